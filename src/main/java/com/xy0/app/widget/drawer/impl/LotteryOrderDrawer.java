/*
 * Drawer with four lines from BetReport: the today bet amount and win, and the all-time bet amount
 * and win. It has a fixed px(137) height aligned to the bottom of a RelativeLayout parent.
 * initViews binds the four TextViews and initData shows four decimal zeros. updateData copies the
 * four strings from the report, and showTextOnPanel colours each value after its colon.
 */
package com.xy0.app.widget.drawer.impl;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xy0.app.main.utils.ConvertUtilsKt;
import com.xy0.app.user.model.BetReport;
import com.xy0.app.widget.drawer.AbstractDrawer;
import com.app.client.R;

/**
 * 订单列表控制条
 */
public class LotteryOrderDrawer extends AbstractDrawer<BetReport> {

    /**
     * Today's pair is filled from getTodayTotalAmount and getTodayTotalWin.
     */
    private TextView tv_show_BetAmount;
    private TextView tv_show_ProfitLoss;
    /**
     * The total pair is filled from getAllTotalAmount and getAllTotalWin.
     */
    private TextView tv_show_total_BetAmount;
    private TextView tv_show_total_ProfitLoss;


    /**
     * Shorter than the other order drawers. It sets both the layout height and the getDrawerHeight
     * value that the animation uses for the collapsed offset.
     */
    private int mDrawerHeight = ConvertUtilsKt.px(137);

    public LotteryOrderDrawer(Context context) {
        super(context);
    }

    @Override
    protected void initViews(View mDrawer) {
        // All four ids must exist in view_drawer_lottery_order, or the matching field stays null
        // and the text updates throw.
        tv_show_BetAmount = mDrawer.findViewById(R.id.tv_show_BetAmount);
        tv_show_ProfitLoss = mDrawer.findViewById(R.id.tv_show_ProfitLoss);
        tv_show_total_BetAmount = mDrawer.findViewById(R.id.tv_show_total_BetAmount);
        tv_show_total_ProfitLoss = mDrawer.findViewById(R.id.tv_show_total_ProfitLoss);
    }

    private void showTextOnPanel(TextView textView, String string) {
        // In "投注金额: ¥0.0000" the colon is at index 4 and the length is 13, so indices 5 to 13 ("
        // ¥0.0000") are coloured. A missing colon gives -1 and colours the whole text.
        int colon = string.indexOf(":");//获取冒号的位置
        SpannableString styledText = new SpannableString(string);
        styledText.setSpan(new ForegroundColorSpan(0xFFD5241D), colon + 1, string.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(styledText);
    }

    @Override
    public void initData() {
        //显示初始数据
        showTextOnPanel(tv_show_BetAmount, "投注金额: ¥0.0000");
        // The initial zeros use four decimals; after updateData the report's strings appear
        // exactly as returned.
        showTextOnPanel(tv_show_ProfitLoss, "盈亏: ¥0.0000");
        showTextOnPanel(tv_show_total_BetAmount, "投注金额: ¥0.0000");
        showTextOnPanel(tv_show_total_ProfitLoss, "盈亏: ¥0.0000");
    }

    @Override
    public void layout(ViewGroup parent) {
        // Runs first so mDrawer is assigned before it is added to the parent.
        super.layout(parent);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mDrawerHeight);
        // ALIGN_PARENT_BOTTOM is a RelativeLayout rule, so parent is expected to be a
        // RelativeLayout here rather than the ConstraintLayout the other drawers use.
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        parent.addView(mDrawer, params);
    }

    @Override
    public int getDrawerHeight() {
        return mDrawerHeight;
    }

    /**
     * 布局
     */
    @Override
    public int getLayoutId() {
        return R.layout.view_drawer_lottery_order;
    }

    @Override
    public void updateData(BetReport data) {
        // A null report throws here. A null string from one of these getters is shown as "null" by
        // the concatenation below.
        String todayTotalAmount = data.getTodayTotalAmount();
        String todayTotalWin = data.getTodayTotalWin();
        String allTotalAmount = data.getAllTotalAmount();
        String allTotalWin = data.getAllTotalWin();
        showTextOnPanel(tv_show_BetAmount,"投注金额: ¥" + todayTotalAmount);
        showTextOnPanel(tv_show_ProfitLoss,"盈亏: ¥" + todayTotalWin);
        showTextOnPanel(tv_show_total_BetAmount,"投注金额: ¥" + allTotalAmount);
        showTextOnPanel(tv_show_total_ProfitLoss,"盈亏: ¥" + allTotalWin);
    }

    @Override
    public void updateData(BetReport data, boolean isSession) {

    }
}
