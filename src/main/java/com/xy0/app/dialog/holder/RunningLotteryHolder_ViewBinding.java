/*
 * Assigns the holder's randomText field from the item view as a RandomTextView and nulls it on
 * unbind, which may be called only once.
 */
package com.xy0.app.dialog.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xy0.app.widget.RandomTextView;
import com.lottery.app.R;

public class RunningLotteryHolder_ViewBinding implements Unbinder {

    private RunningLotteryHolder target;

    @UiThread
    public RunningLotteryHolder_ViewBinding(RunningLotteryHolder target, View source) {
        this.target = target;
        // Throws if R.id.randomText is missing or is not a RandomTextView, so the layout must use
        // that view class.
        target.randomText = Utils.findRequiredViewAsType(source, R.id.randomText, "field 'randomText'", RandomTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RunningLotteryHolder target = this.target;
        // A second unbind throws because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.randomText = null;
    }
}
