/*
 * Assigns the four TextView fields of a SendRedBagItemHolder from an inflated row, and clears them
 * again on unbind. A lookup throws when an id is missing or its view is not a TextView.
 */
package com.xy0.app.chat.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrifen.vbenf.R;

public class SendRedBagItemHolder_ViewBinding implements Unbinder {
    private SendRedBagItemHolder target;

    @UiThread
    public SendRedBagItemHolder_ViewBinding(SendRedBagItemHolder target, View source) {
        this.target = target;

        target.tvRedBagType = Utils.findRequiredViewAsType(source, R.id.tvRedBagType, "field 'tvRedBagType'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.receive_money = Utils.findRequiredViewAsType(source, R.id.receive_money, "field 'receive_money'", TextView.class);
        target.tvRedBagStatus = Utils.findRequiredViewAsType(source, R.id.tvRedBagStatus, "field 'tvRedBagStatus'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling target before the fields makes unbind single-use: a second call finds null and
        // throws.
        SendRedBagItemHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this the holder's text fields read as null, so it cannot write to the old row
        // views.
        target.tvRedBagType = null;
        target.tvTime = null;
        target.receive_money = null;
        target.tvRedBagStatus = null;
    }
}
