/*
 * Connects SendPrimaryRedBagActivity's view fields and click handler to its layout, and undoes
 * that in unbind. The constructor looks up five required views into the activity's fields. It
 * wraps the send and close buttons in debouncing listeners that call the activity's onClick, so
 * each click passes the debouncer and then SingleClickAspect. unbind can run once per binding; it
 * nulls the fields and detaches both listeners.
 */
package com.xy0.app.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chatroom.app.R;

public class SendPrimaryRedBagActivity_ViewBinding implements Unbinder {
    private SendPrimaryRedBagActivity target;

    private View viewSendRedBag;
    private View viewCloseButton;

    @UiThread
    public SendPrimaryRedBagActivity_ViewBinding(SendPrimaryRedBagActivity target) {
        // The decor view is searched, so the activity's content view must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SendPrimaryRedBagActivity_ViewBinding(final SendPrimaryRedBagActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the id is missing or the view has another type, and
        // names the quoted field in its message.
        target.et_total_money = Utils.findRequiredViewAsType(source, R.id.et_total_money, "field 'et_total_money'", EditText.class);
        target.tvMoneyText = Utils.findRequiredViewAsType(source, R.id.tvMoneyText, "field 'tvMoneyText'", TextView.class);
        target.et_remarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'et_remarks'", EditText.class);
        target.tvMark = Utils.findRequiredViewAsType(source, R.id.tvMark, "field 'tvMark'", TextView.class);
        target.et_money_psd = Utils.findRequiredViewAsType(source, R.id.et_money_psd, "field 'et_money_psd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.send_red_bag, "method 'onClick'");
        // The button is kept so that unbind can remove its listener.
        viewSendRedBag = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.close_button, "method 'onClick'");
        viewCloseButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SendPrimaryRedBagActivity target = this.target;
        // A second call throws, because the first call clears target just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.et_total_money = null;
        target.tvMoneyText = null;
        target.et_remarks = null;
        target.tvMark = null;
        target.et_money_psd = null;
        // Detaching the listeners stops a late click from calling onClick on a finished activity.
        viewSendRedBag.setOnClickListener(null);
        viewSendRedBag = null;
        viewCloseButton.setOnClickListener(null);
        viewCloseButton = null;
    }
}
