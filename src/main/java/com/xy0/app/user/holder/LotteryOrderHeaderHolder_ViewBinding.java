/*
 * Connects LotteryOrderHeaderHolder's view fields to the views found by id under a root view, and
 * releases them again. The constructor looks up each field with ButterKnife's
 * findRequiredViewAsType, which throws if a view is missing or has the wrong type. unbind clears
 * the holder reference first and then nulls every field, so a second call fails instead of
 * silently passing.
 */
package com.xy0.app.user.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lottery.app.R;

public class LotteryOrderHeaderHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks bindings that have already been
     * released.
     */
    private LotteryOrderHeaderHolder target;

    @UiThread
    public LotteryOrderHeaderHolder_ViewBinding(LotteryOrderHeaderHolder target, View source) {
        this.target = target;

        // The quoted field description is used only in the error message when the id is missing or
        // the view has another type.
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'tvOrderNum'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
        target.ivLotteryIcon = Utils.findRequiredViewAsType(source, R.id.ivLotteryIcon, "field 'ivLotteryIcon'", ImageView.class);
        target.tvLotteryName = Utils.findRequiredViewAsType(source, R.id.tvLotteryName, "field 'tvLotteryName'", TextView.class);
        target.tvBetPeriods = Utils.findRequiredViewAsType(source, R.id.tvBetPeriods, "field 'tvBetPeriods'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
        target.tvOpenCode = Utils.findRequiredViewAsType(source, R.id.tvOpenCode, "field 'tvOpenCode'", TextView.class);
        target.tvSingleNote = Utils.findRequiredViewAsType(source, R.id.tvSingleNote, "field 'tvSingleNote'", TextView.class);
        target.tvBetModel = Utils.findRequiredViewAsType(source, R.id.tvBetModel, "field 'tvBetModel'", TextView.class);
        target.tvTimesNote = Utils.findRequiredViewAsType(source, R.id.tvTimesNote, "field 'tvTimesNote'", TextView.class);
        target.tvIsTrace = Utils.findRequiredViewAsType(source, R.id.tvIsTrace, "field 'tvIsTrace'", TextView.class);
        target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTotalMoney, "field 'tvTotalMoney'", TextView.class);
        target.tvWinMoney = Utils.findRequiredViewAsType(source, R.id.tvWinMoney, "field 'tvWinMoney'", TextView.class);
        target.tvRebate = Utils.findRequiredViewAsType(source, R.id.tvRebate, "field 'tvRebate'", TextView.class);
        target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tvProfit, "field 'tvProfit'", TextView.class);
        target.tableParent = Utils.findRequiredViewAsType(source, R.id.tableParent, "field 'tableParent'", TableLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LotteryOrderHeaderHolder target = this.target;
        // Reading and clearing target before touching any field makes a repeated unbind throw at
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the holder keeps no references to views from the item layout.
        target.tvOrderNum = null;
        target.tvState = null;
        target.ivLotteryIcon = null;
        target.tvLotteryName = null;
        target.tvBetPeriods = null;
        target.tvCreateTime = null;
        target.tvOpenCode = null;
        target.tvSingleNote = null;
        target.tvBetModel = null;
        target.tvTimesNote = null;
        target.tvIsTrace = null;
        target.tvTotalMoney = null;
        target.tvWinMoney = null;
        target.tvRebate = null;
        target.tvProfit = null;
        target.tableParent = null;
    }
}
