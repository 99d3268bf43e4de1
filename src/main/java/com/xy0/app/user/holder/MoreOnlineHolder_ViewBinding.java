/*
 * Assigns MoreOnlineHolder's image and text views by id under the root view, and nulls them on
 * unbind. A missing or mistyped view makes the constructor throw. A second unbind throws because
 * the target is cleared on the first call.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lottery.app.R;

public class MoreOnlineHolder_ViewBinding implements Unbinder {
    private MoreOnlineHolder target;

    @UiThread
    public MoreOnlineHolder_ViewBinding(MoreOnlineHolder target, View source) {
        this.target = target;

        // The quoted description appears only in the exception text if the lookup fails.
        target.more_online_service_img = Utils.findRequiredViewAsType(source, R.id.more_online_service_img, "field 'more_online_service_img'", ImageView.class);
        target.textViewOnline = Utils.findRequiredViewAsType(source, R.id.textViewOnline, "field 'textViewOnline'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreOnlineHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the fields means a repeated unbind throws at the null check
        // above.
        this.target = null;

        target.more_online_service_img = null;
        target.textViewOnline = null;
    }
}
