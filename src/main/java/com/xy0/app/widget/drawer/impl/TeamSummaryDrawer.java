/*
 * Bottom drawer for a team overview made of twelve labels, eight money amounts and four person
 * counts, each with its value part colored. initViews binds the twelve TextViews, initData writes
 * placeholders into them, and layout attaches the drawer to the bottom of a RelativeLayout root at
 * a fixed height.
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
import com.xy0.app.user.model.TeamSummaryBean;
import com.xy0.app.widget.drawer.AbstractDrawer;
import com.velrifen.vbenf.R;

/**
 * @Description : 我的团队总览 抽屉统计
 */
public class TeamSummaryDrawer extends AbstractDrawer<TeamSummaryBean> {

    /**
     * Returned as-is by getDrawerHeight and used as the layout height, so changing it here changes
     * both.
     */
    private int mDrawerHeight = ConvertUtilsKt.px(205);

    private TextView tvBetMoney;//投注金额
    private TextView tvWinMoney;//中奖金额
    private TextView tvDiscountMoney;//优惠彩金
    private TextView tvTeamReturnPoint;//团队返点
    private TextView tvTeamProfit;//团队盈利
    private TextView tvRechargeMoney;//充值金额
    private TextView tvReflectMoney;//提现金额
    private TextView tvFirstRechargeMoney;//首充金额
    private TextView tvFirstNumber;//首存人数
    private TextView tvRegisterNumber;//注册人数
    private TextView tvBetNumber;//投注人数
    private TextView tvSubordinateNumber;//下级人数

    public TeamSummaryDrawer(Context context) {
        super(context);
    }

    @Override
    protected void initViews(View drawer) {
        tvBetMoney = drawer.findViewById(R.id.tv_bet_money);
        tvWinMoney = drawer.findViewById(R.id.tv_win_money);
        tvDiscountMoney = drawer.findViewById(R.id.tv_discount_money);
        tvTeamReturnPoint = drawer.findViewById(R.id.tv_team_return_point);
        tvTeamProfit = drawer.findViewById(R.id.tv_team_profit);
        tvRechargeMoney = drawer.findViewById(R.id.tv_recharge_money);
        tvReflectMoney = drawer.findViewById(R.id.tv_reflect_money);
        tvFirstRechargeMoney = drawer.findViewById(R.id.tv_first_recharge_money);
        tvFirstNumber = drawer.findViewById(R.id.tv_first_number);
        tvRegisterNumber = drawer.findViewById(R.id.tv_register_number);
        tvBetNumber = drawer.findViewById(R.id.tv_bet_number);
        tvSubordinateNumber = drawer.findViewById(R.id.tv_subordinate_number);
    }

    /**
     * Builds a SpannableString so only the part after the first ':' takes color 0xffd5241d.
     * SPAN_INCLUSIVE_EXCLUSIVE makes text inserted later at the span start take the color, but not
     * text inserted at its end.
     */
    private void showTextOnPanel(TextView textView, String content) {
        int p = content.indexOf(":");
        SpannableString sp = new SpannableString(content);
        sp.setSpan(new ForegroundColorSpan(0xffd5241d), p + 1, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(sp);
    }

    @Override
    public void initData() {
        // Money placeholders use ¥ and four decimals; the four count placeholders below
        // concatenate the int 0, giving text such as "注册人数: 0".
        showTextOnPanel(tvBetMoney, "投注金额: ¥0.0000");
        showTextOnPanel(tvWinMoney, "中奖金额: ¥0.0000");
        showTextOnPanel(tvDiscountMoney, "优惠彩金: ¥0.0000");
        showTextOnPanel(tvTeamReturnPoint, "团队返点: ¥0.0000");
        showTextOnPanel(tvTeamProfit, "团队盈利: ¥0.0000");
        showTextOnPanel(tvRechargeMoney, "充值金额: ¥0.0000");
        showTextOnPanel(tvReflectMoney, "提现金额: ¥0.0000");
        showTextOnPanel(tvFirstRechargeMoney, "首充金额: ¥0.0000");
        showTextOnPanel(tvFirstNumber, "首存人数: " + 0);
        showTextOnPanel(tvRegisterNumber, "注册人数: " + 0);
        showTextOnPanel(tvBetNumber, "投注人数: " + 0);
        showTextOnPanel(tvSubordinateNumber, "下级人数: " + 0);
    }

    @Override
    public void layout(ViewGroup rootView) {
        // super.layout runs first; then mDrawer, inherited from AbstractDrawer, is added at full
        // width and the fixed height.
        super.layout(rootView);
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                mDrawerHeight);
        // ALIGN_PARENT_BOTTOM is honored only when rootView is a RelativeLayout, which these
        // params assume.
        rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        rootView.addView(mDrawer, rlp);
    }

    @Override
    public int getDrawerHeight() {
        return mDrawerHeight;
    }

    @Override
    public void updateData(TeamSummaryBean teamSummaryData) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_drawer_team_summary;
    }

    @Override
    public void updateData(TeamSummaryBean data, boolean isChangeToday) {

    }
}
