/*
 * Bottom drawer for team withdrawal totals with two labels: a withdrawal amount, built with
 * NumberUtil and a string resource through mContext, and an order count. initData writes
 * placeholders, the single-argument updateData overwrites both from getTotals(), and layout pins
 * the drawer to the bottom of a RelativeLayout root at a fixed height.
 */
package com.xy0.app.widget.drawer.impl;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xy.libcommon.util.NumberUtil;
import com.xy0.app.main.utils.ConvertUtilsKt;
import com.xy0.app.user.model.TeamWithDrawBean;
import com.xy0.app.widget.drawer.AbstractDrawer;
import com.velrifen.vbenf.R;

/**
 * @Description : 我的团队 提现记录 抽屉统计
 */
public class TeamWithdrawDrawer extends AbstractDrawer<TeamWithDrawBean.TeamWithDrawSummary> {

    private int mDrawerHeight = ConvertUtilsKt.px(205);
    /**
     * Holds the withdrawal-amount label; tvProfitLoss holds the order count.
     */
    private TextView tvBetMoney;
    private TextView tvProfitLoss;

    public TeamWithdrawDrawer(Context context) {
        super(context);
    }

    @Override
    protected void initViews(View drawer) {
        tvBetMoney = drawer.findViewById(R.id.tvBetMoney);
        tvProfitLoss = drawer.findViewById(R.id.tvProfitLoss);
    }

    /**
     * Coloring starts after the first ':', so the label's colon fixes the span start whatever
     * characters the formatted amount contains.
     */
    private void showTextOnPanel(TextView textView, String content) {
        int p = content.indexOf(":");
        SpannableString sp = new SpannableString(content);
        sp.setSpan(new ForegroundColorSpan(0xffd5241d), p + 1, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(sp);
    }

    @Override
    public void initData() {
        showTextOnPanel(tvBetMoney, "提现金额: ¥0.0000");
        showTextOnPanel(tvProfitLoss, "订单个数: " + 0);
    }

    @Override
    public void layout(ViewGroup rootView) {
        super.layout(rootView);
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                mDrawerHeight);
        rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        rootView.addView(mDrawer, rlp);
    }

    @Override
    public int getDrawerHeight() {
        return mDrawerHeight;
    }



    @Override
    public int getLayoutId() {
        return R.layout.view_drawer_team_withdraw;
    }

    @Override
    public void updateData(TeamWithDrawBean.TeamWithDrawSummary data) {
        // getCount() is taken as a String and appended unchanged; getTotals() must be non-null,
        // because both lines read from it.
        String personFee = data.getTotals().getCount();
        // The amount passes through NumberUtil.getNumber, then get2Decimal, then into
        // R.string.strRMB, which adds the "¥" prefix.
        String teamReturnFee = mContext.getString(R.string.strRMB, NumberUtil.get2Decimal(NumberUtil.getNumber(data.getTotals().getTotal_real_amount())));
        // Since the label text comes first, p is 4 here, and the span begins at index 5, the space
        // after the colon.
        showTextOnPanel(tvBetMoney, "提现金额: "+teamReturnFee);
        showTextOnPanel(tvProfitLoss, "订单个数: "+personFee);
    }

    @Override
    public void updateData(TeamWithDrawBean.TeamWithDrawSummary data, boolean isChangeToday) {

    }
}
