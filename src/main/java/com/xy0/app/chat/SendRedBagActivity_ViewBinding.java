/*
 * Wires SendRedBagActivity's tvRedBagKind view to the activity's onClick through a debouncing
 * listener, and removes that listener in unbind. Only this one view is bound, and no fields of the
 * activity are set.
 */
package com.xy0.app.chat;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chatroom.app.R;

public final class SendRedBagActivity_ViewBinding implements Unbinder {
    private SendRedBagActivity target;

    private View viewRedBagKind;

    @UiThread
    public SendRedBagActivity_ViewBinding(SendRedBagActivity target) {
        // The decor view is searched, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SendRedBagActivity_ViewBinding(final SendRedBagActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tvRedBagKind, "method 'onClick'");
        viewRedBagKind = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SendRedBagActivity target = this.target;
        // Calling unbind twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        viewRedBagKind.setOnClickListener(null);
        viewRedBagKind = null;
    }
}
