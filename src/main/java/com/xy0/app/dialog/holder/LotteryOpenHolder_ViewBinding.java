/*
 * Assigns LotteryOpenHolder's three view fields from the item view and nulls them on unbind; the
 * holder's constructor configures runLotteryCode, so this lookup has to happen before that code
 * runs.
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

public class LotteryOpenHolder_ViewBinding implements Unbinder {

    private LotteryOpenHolder target;

    @UiThread
    public LotteryOpenHolder_ViewBinding(LotteryOpenHolder target, View source) {
        this.target = target;
        target.tvPeriods = Utils.findRequiredViewAsType(source, R.id.tvPeriods, "field 'tvPeriods'", TextView.class);
        // R.id.runLotteryCode must be a RecyclerView; a missing view or a view of another type
        // makes the lookup throw, and the message names the field.
        target.runLotteryCode = Utils.findRequiredViewAsType(source, R.id.runLotteryCode, "field 'runLotteryCode'", RecyclerView.class);
        target.tvOpenTotal = Utils.findRequiredViewAsType(source, R.id.tvOpenTotal, "field 'tvOpenTotal'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LotteryOpenHolder target = this.target;
        // Guards against a second unbind: target is nulled below, so a repeat call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvPeriods = null;
        target.runLotteryCode = null;
        target.tvOpenTotal = null;
    }
}
