/*
 * Bottom drawer for team recharge statistics, with a today row and a totals row of four count
 * labels each, filled from an AllCount's getToday() and getTotals() parts. initViews binds the
 * eight TextViews, initData writes 0 placeholders, and the single-argument updateData overwrites
 * all eight on every call. The drawer uses px(171) rather than the px(205) of the sibling drawers
 * and sits at the bottom of a RelativeLayout root.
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

import com.xy0.app.main.utils.ConvertUtilsKt;
import com.xy0.app.user.model.TeamRechargeBean;
import com.xy0.app.widget.drawer.AbstractDrawer;
import com.velrifen.vbenf.R;

/**
 * @Description : 我的团队 代理充值记录 抽屉统计
 */
public class TeamRechargeDrawer extends AbstractDrawer<TeamRechargeBean.Data.AllCount> {

    private int mDrawerHeight = ConvertUtilsKt.px(171);

    private TextView tvTodayFirstCount;
    private TextView tvTodayTotalCount;
    private TextView tvTodayRechargeCount;
    private TextView tvFirstTotalPerson;

    private TextView tvTotalPerson;
    private TextView tvTotalRechargeCount;
    private TextView tvTotalCount;
    private TextView tvTotalOrderNumber;

    public TeamRechargeDrawer(Context context) {
        super(context);
    }

    @Override
    protected void initViews(View drawer) {
        tvTodayFirstCount = drawer.findViewById(R.id.tvTodayFirstCount);
        tvTodayTotalCount = drawer.findViewById(R.id.tvTodayTotalCount);
        tvFirstTotalPerson = drawer.findViewById(R.id.tvFirstTotalPerson);
        tvTotalPerson = drawer.findViewById(R.id.tvTotalPerson);

        tvTodayRechargeCount = drawer.findViewById(R.id.tvTodayRechargeCount);
        tvTotalRechargeCount = drawer.findViewById(R.id.tvTotalRechargeCount);
        tvTotalCount = drawer.findViewById(R.id.tvTotalCount);
        tvTotalOrderNumber = drawer.findViewById(R.id.tvTotalOrderNumber);
    }

    /**
     * Colors from just after the first ':' to the end with 0xffd5241d; without a ':' p is -1 and
     * the whole string is colored.
     */
    private void showTextOnPanel(TextView textView, String content) {
        int p = content.indexOf(":");
        SpannableString sp = new SpannableString(content);
        sp.setSpan(new ForegroundColorSpan(0xffd5241d), p + 1, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(sp);
    }

    @Override
    public void initData() {
        showTextOnPanel(tvTodayFirstCount, "首存人数: 0");
        showTextOnPanel(tvTodayTotalCount, "存款总人数: 0");
        showTextOnPanel(tvTodayRechargeCount, "充值笔数: 0");
        // Labels follow these strings, not the field names: tvFirstTotalPerson holds the order
        // count, and below, tvTotalRechargeCount holds the first-deposit count.
        showTextOnPanel(tvFirstTotalPerson, "订单个数: 0");

        showTextOnPanel(tvTotalPerson, "存款总人数: 0");
        showTextOnPanel(tvTotalCount, "充值笔数: 0");
        showTextOnPanel(tvTotalRechargeCount, "首存人数: 0");
        showTextOnPanel(tvTotalOrderNumber, "订单个数: 0");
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
        return R.layout.view_drawer_team_recharge;
    }

    @Override
    public void updateData(TeamRechargeBean.Data.AllCount data) {
        // String.valueOf accepts primitives and objects alike; for an object getter, null becomes
        // "null" instead of throwing. getToday() and getTotals() themselves must be non-null.
        String todayFirstCount = String.valueOf(data.getToday().getToday_first());
        showTextOnPanel(tvTodayFirstCount, "首存人数: " + todayFirstCount);

        String todayTotalCount = String.valueOf(data.getToday().getToday_all());
        showTextOnPanel(tvTodayTotalCount, "存款总人数: " + todayTotalCount);

        String todayRrechurgeCount = String.valueOf(data.getToday().getToday_count());
        showTextOnPanel(tvTodayRechargeCount, "充值笔数: " + todayRrechurgeCount);

        // getPage_order_number() is an order count, already a String. A null value shows as "null".
        String firstTotalPerson = data.getTotals().getPage_order_number();
        showTextOnPanel(tvFirstTotalPerson, "订单个数: " + firstTotalPerson);

        // The totals row's first-deposit figure goes into tvTotalRechargeCount, matching the label
        // that initData gave that view.
        String totalRechargeCount = String.valueOf(data.getTotals().getTotals_first());
        showTextOnPanel(tvTotalRechargeCount, "首存人数: " + totalRechargeCount);

        String totalCount = String.valueOf(data.getTotals().getCount());
        showTextOnPanel(tvTotalCount, "充值笔数: " + totalCount);

        String totalPerson = String.valueOf(data.getTotals().getTotals_all());
        showTextOnPanel(tvTotalPerson, "存款总人数: " + totalPerson);

        // Reads the same getCount() as the recharge-count label above, so both total labels always
        // show the same number.
        String orderNumber = String.valueOf(data.getTotals().getCount());
        showTextOnPanel(tvTotalOrderNumber, "订单个数: " + orderNumber);
    }

    @Override
    public void updateData(TeamRechargeBean.Data.AllCount data, boolean isChangeToday) {
    }
}
