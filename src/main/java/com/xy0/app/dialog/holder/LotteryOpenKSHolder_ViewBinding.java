/*
 * Fills all five view fields of LotteryOpenKSHolder from the item view and nulls them on unbind;
 * every lookup must succeed before the holder's constructor configures runLotteryCode.
 */
package com.xy0.app.dialog.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lottery.app.R;

public class LotteryOpenKSHolder_ViewBinding implements Unbinder {

    private LotteryOpenKSHolder target;

    @UiThread
    public LotteryOpenKSHolder_ViewBinding(LotteryOpenKSHolder target, View source) {
        this.target = target;
        // Each lookup throws if its id is missing from the layout or the found view has another
        // type, and the message names the field.
        target.tvPeriods = Utils.findRequiredViewAsType(source, R.id.tvPeriods, "field 'tvPeriods'", TextView.class);
        target.runLotteryCode = Utils.findRequiredViewAsType(source, R.id.runLotteryCode, "field 'runLotteryCode'", RecyclerView.class);
        target.tvOpenTotal = Utils.findRequiredViewAsType(source, R.id.tvOpenTotal, "field 'tvOpenTotal'", TextView.class);
        target.tvOpenTotal2 = Utils.findRequiredViewAsType(source, R.id.tvOpenTotal2, "field 'tvOpenTotal2'", TextView.class);
        target.tvOpenTotal3 = Utils.findRequiredViewAsType(source, R.id.tvOpenTotal3, "field 'tvOpenTotal3'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LotteryOpenKSHolder target = this.target;
        // unbind may run only once: the first call nulls target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so afterwards the binding holds no reference to the
        // holder.
        this.target = null;
        target.tvPeriods = null;
        target.runLotteryCode = null;
        target.tvOpenTotal = null;
        target.tvOpenTotal2 = null;
        target.tvOpenTotal3 = null;
    }
}
