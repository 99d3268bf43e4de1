/*
 * Bottom summary drawer showing two totals, bet amount and profit/loss, each as a label whose
 * value part is colored. initViews binds both TextViews, initData writes zero placeholders, layout
 * pins the drawer to the bottom of a ConstraintLayout root, and the single-argument updateData
 * overwrites both values.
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

import com.xy0.app.main.utils.ConvertUtilsKt;
import com.xy0.app.user.model.ChessListBean;
import com.xy0.app.widget.drawer.AbstractDrawer;
import com.velrifen.vbenf.R;

/**
 * @Description : 电子 游戏记录 抽屉统计
 */
public class OrderDrawer extends AbstractDrawer<ChessListBean.DataBean.ChessTotalStats> {

    private TextView tvTotalBetMoney;
    private TextView tvTotalProfitLoss;

    /**
     * Fixed height from ConvertUtilsKt.px(205); the same value sizes the layout params and is
     * returned by getDrawerHeight, so the two stay equal.
     */
    private int mDrawerHeight = ConvertUtilsKt.px(205);

    public OrderDrawer(Context context) {
        super(context);
    }

    @Override
    protected void initViews(View drawer) {
        tvTotalBetMoney = drawer.findViewById(R.id.tvTotalBetMoney);
        tvTotalProfitLoss = drawer.findViewById(R.id.tvTotalProfitLoss);
    }

    /**
     * Colors everything after the first ':' with 0xffd5241d. For "盈亏: ¥0" (6 chars) p is 2, so the
     * span covers indexes 3 to 6, the text " ¥0" including the space; with no ':' p is -1 and the
     * whole text is colored.
     */
    private void showTextOnPanel(TextView textView, String content) {
        int p = content.indexOf(":");
        SpannableString sp = new SpannableString(content);
        sp.setSpan(new ForegroundColorSpan(0xffd5241d), p + 1, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(sp);
    }

    @Override
    public void initData() {
        showTextOnPanel(tvTotalBetMoney, "投注金额: ¥0");
        showTextOnPanel(tvTotalProfitLoss, "盈亏: ¥0");
    }

    @Override
    public void layout(ViewGroup rootView) {
        super.layout(rootView);
        ConstraintLayout.LayoutParams rlp = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                mDrawerHeight);
        // Anchors the drawer's bottom to the parent's bottom; this constraint applies only when
        // rootView is a ConstraintLayout.
        rlp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        rootView.addView(mDrawer, rlp);
    }

    @Override
    public int getDrawerHeight() {
        return mDrawerHeight;
    }

    @Override
    public void updateData(ChessListBean.DataBean.ChessTotalStats data) {
        // Values are appended by plain string concatenation with no number formatting; the
        // profit/loss label is filled from getTotalWinAmount.
        showTextOnPanel(tvTotalBetMoney, "投注金额: ¥" + data.getTotalBetAmount());
        showTextOnPanel(tvTotalProfitLoss, "盈亏: ¥" + data.getTotalWinAmount());
    }

    @Override
    public void updateData(ChessListBean.DataBean.ChessTotalStats data, boolean isChangeToday) {
        //nothing to do
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_drawer_electron_order;
    }
}
