/*
 * Assigns MWGameItemHolder's icon and name views by id under the root view, and nulls them again
 * on unbind. unbind clears its target first, so a second call throws instead of running twice.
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

public class MWGameItemHolder_ViewBinding implements Unbinder {
    private MWGameItemHolder target;

    @UiThread
    public MWGameItemHolder_ViewBinding(MWGameItemHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not the expected type.
        target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
        target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MWGameItemHolder target = this.target;
        // A null target means unbind already ran once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivGameIcon = null;
        target.tvGameName = null;
    }
}
