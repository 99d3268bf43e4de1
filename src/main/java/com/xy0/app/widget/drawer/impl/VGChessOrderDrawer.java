/*
 * Shows two bet totals, stake and profit/loss, in a drawer pinned to the bottom of a
 * ConstraintLayout. initViews must run before initData or updateData, since both write through the
 * TextViews it binds. Each value is shown through showTextOnPanel, which colors the part after the
 * colon.
 */
package com.xy0.app.widget.drawer.impl;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.xy0.app.main.utils.ConvertUtilsKt;
import com.xy0.app.user.model.BetTotalsLite;
import com.xy0.app.widget.drawer.AbstractDrawer;
import com.velrifen.vbenf.R;

public class VGChessOrderDrawer extends AbstractDrawer<BetTotalsLite> {

    /**
     * Used both for the layout params in layout and as the value getDrawerHeight reports.
     */
    private int mDrawerHeight = ConvertUtilsKt.px(205);

    public VGChessOrderDrawer(Context context) {
        super(context);
    }

    private TextView tvTotalBetMoney;
    private TextView tvTotalProfitLoss;

    @Override
    protected void initViews(View contextView) {
        tvTotalBetMoney = contextView.findViewById(R.id.tvTotalBetMoney);
        tvTotalProfitLoss = contextView.findViewById(R.id.tvTotalProfitLoss);
    }

    /**
     * For "盈亏: ¥0" the colored span covers " ¥0", the text after the ASCII colon. A label without
     * ':' would be colored in full, since indexOf returns -1.
     */
    private void showTextOnPanel(TextView tv, String text) {
        int startColon = text.indexOf(":");
        SpannableString ss = new SpannableString(text);
        ss.setSpan(new ForegroundColorSpan(0xFFD5241D), startColon + 1, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv.setText(ss);
    }

    @Override
    public void initData() {
        showTextOnPanel(tvTotalBetMoney, "投注金额: ¥0");
        showTextOnPanel(tvTotalProfitLoss, "盈亏: ¥0");
    }

    @Override
    public void layout(ViewGroup rootView) {
        super.layout(rootView);
        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mDrawerHeight);
        // Only the bottom edge is constrained to the parent. With no top constraint, the drawer's
        // height comes solely from mDrawerHeight.
        lp.bottomToBottom = ConstraintSet.PARENT_ID;
        rootView.addView(mDrawer, lp);
    }

    @Override
    public int getDrawerHeight() {
        return mDrawerHeight;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_drawer_vg_chess_order;
    }

    @Override
    public void updateData(BetTotalsLite data, boolean hasNext) {

    }

    @Override
    public void updateData(BetTotalsLite data) {
        // data must be non-null. Each getter's value is appended after "¥" with no formatting, so
        // its string form is shown unchanged.
        showTextOnPanel(tvTotalBetMoney, "投注金额: ¥" + data.getTotalBetAmount());
        showTextOnPanel(tvTotalProfitLoss, "盈亏: ¥" + data.getTotalWinAmount());
    }
}
