/*
 * Bottom drawer for a team's betting figures, with a today row and an all-time row of five labels
 * each: bet, prize and profit amounts, order count and bettor count. initViews must run before
 * initData or updateData, because both write into the ten TextViews it binds. Values arrive
 * through the two-argument updateData, whose flag decides whether the today row is rewritten; the
 * total row is rewritten on every call. layout pins the drawer to the bottom of a RelativeLayout
 * root at a fixed height.
 */
package com.xy0.app.widget.drawer.impl;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xy.libcommon.util.NumberUtil;
import com.xy0.app.main.utils.ConvertUtilsKt;
import com.xy0.app.user.model.TeamDetailBean;
import com.xy0.app.widget.drawer.AbstractDrawer;
import com.velrifen.vbenf.R;

/**
 * @Description : 我的团队 投注情况 抽屉统计
 */
public class TeamDetailDrawer extends AbstractDrawer<TeamDetailBean.TeamDetailData> {

    private int mDrawerHeight = ConvertUtilsKt.px(205);

    private TextView tvTodayBetMoney;
    private TextView tvTodayWinMoney;
    private TextView tvTodayDetailedMoney;
    private TextView tvTodayOrder;
    private TextView tvPersonNum;

    private TextView tvTotalBetMoney;
    private TextView tvTotalWinMoney;
    private TextView tvTotalDetailedMoney;
    private TextView tvTotalOrder;
    private TextView tvPersonNum2;

    public TeamDetailDrawer(Context context) {
        super(context);
    }

    @Override
    protected void initViews(View drawer) {
        tvTodayBetMoney = drawer.findViewById(R.id.tv_today_bet_money);
        tvTodayWinMoney = drawer.findViewById(R.id.tv_today_win_money);
        tvTodayDetailedMoney = drawer.findViewById(R.id.tv_today_detailed_money);
        tvTodayOrder = drawer.findViewById(R.id.tv_today_order);
        tvPersonNum = drawer.findViewById(R.id.tv_person_num);

        tvTotalBetMoney = drawer.findViewById(R.id.tv_total_bet_money);
        tvTotalWinMoney = drawer.findViewById(R.id.tv_total_win_money);
        tvTotalDetailedMoney = drawer.findViewById(R.id.tv_total_detailed_money);
        tvTotalOrder = drawer.findViewById(R.id.tv_total_order);
        tvPersonNum2 = drawer.findViewById(R.id.tv_person_num2);
    }

    /**
     * indexOf finds the first ':', which is always the label's own, so a ':' inside a formatted
     * value does not move the start of the colored span.
     */
    private void showTextOnPanel(TextView textView, String content) {
        int p = content.indexOf(":");
        SpannableString sp = new SpannableString(content);
        sp.setSpan(new ForegroundColorSpan(0xffd5241d), p + 1, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(sp);
    }

    @Override
    public void initData() {
        // Today placeholders show four decimals, while the total placeholders below show a bare
        // ¥0, so the two rows look different until the first update.
        showTextOnPanel(tvTodayBetMoney, "投注金额: ¥0.0000");
        showTextOnPanel(tvTodayWinMoney, "中奖金额: ¥0.0000");
        showTextOnPanel(tvTodayDetailedMoney, "投注盈亏: ¥0.0000");
        showTextOnPanel(tvTodayOrder, "订单个数: " + 0);
        showTextOnPanel(tvPersonNum, "投注人数: " + 0);

        showTextOnPanel(tvTotalBetMoney, "投注金额: ¥0");
        showTextOnPanel(tvTotalWinMoney, "中奖金额: ¥0");
        showTextOnPanel(tvTotalDetailedMoney, "投注盈亏: ¥0");
        showTextOnPanel(tvTotalOrder, "订单个数: " + 0);
        showTextOnPanel(tvPersonNum2, "投注人数: " + 0);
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

    /**
     * Leaves every label unchanged; this drawer's labels are written only by initData and
     * updateData(data, isChangeToday).
     */
    @Override
    public void updateData(TeamDetailBean.TeamDetailData teamSummaryData) {
    }

    @Override
    public void updateData(TeamDetailBean.TeamDetailData data, boolean isChangeToday) {
        // With isChangeToday false, the today row keeps whatever it last showed and
        // getToday_count() is never read, so it may be null then. getTotal_count() is read on
        // every call and must be non-null.
        if (isChangeToday) {
            showTextOnPanel(tvTodayBetMoney, "投注金额: ¥" + NumberUtil.getMoneyStr(data.getToday_count().getToday_amount() ));
            showTextOnPanel(tvTodayWinMoney, "中奖金额: ¥" + NumberUtil.getMoneyStr(data.getToday_count().getToday_prize()));
            showTextOnPanel(tvTodayDetailedMoney, "投注盈亏: ¥" + NumberUtil.getMoneyStr(data.getToday_count().getToday_profit()));
            showTextOnPanel(tvTodayOrder, "订单个数: " + data.getToday_count().getToday_count());
            // TextUtils.isEmpty is true for null as well as for an empty string, so a missing
            // bettor count shows as 0. The total line below tests the same condition with its
            // branches swapped.
            showTextOnPanel(tvPersonNum, "投注人数: " + (TextUtils.isEmpty(data.getToday_count().getToday_user())?"0":data.getToday_count().getToday_user()));
        }
        showTextOnPanel(tvTotalBetMoney, "投注金额: ¥" + NumberUtil.getMoneyStr(data.getTotal_count().getTotal_amount()));
        showTextOnPanel(tvTotalWinMoney, "中奖金额: ¥" + NumberUtil.getMoneyStr(data.getTotal_count().getTotal_prize()));
        showTextOnPanel(tvTotalDetailedMoney, "投注盈亏: ¥" + NumberUtil.getMoneyStr(data.getTotal_count().getTotal_profit()));
        showTextOnPanel(tvTotalOrder, "订单个数: " + data.getTotal_count().getTotal_count());
        showTextOnPanel(tvPersonNum2, "投注人数: " + (!TextUtils.isEmpty(data.getTotal_count().getTotal_user())?data.getTotal_count().getTotal_user():"0"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_drawer_team_detail;
    }
}
