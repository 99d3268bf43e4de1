/*
 * Looks up the tvMenu view in the holder's item view, assigns it to the holder's field and clears
 * it again on unbind; the lookup must happen before bindViewHolder touches tvMenu.
 */
package com.xy0.app.dialog.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lottery.app.R;

public class HomeMenuListDialogHolder_ViewBinding implements Unbinder {

    private HomeMenuListDialogHolder target;

    @UiThread
    public HomeMenuListDialogHolder_ViewBinding(HomeMenuListDialogHolder target, View source) {
        this.target = target;
        // Throws if the layout lacks R.id.tvMenu or that view is not a TextView.
        target.tvMenu = Utils.findRequiredViewAsType(source, R.id.tvMenu, "field 'tvMenu'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeMenuListDialogHolder target = this.target;
        // Only one unbind is allowed: the first call nulls target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvMenu = null;
    }
}
