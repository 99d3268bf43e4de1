/*
 * Bottom drawer with a single profit label fed by a ready-made String. initData writes a 0
 * placeholder, the single-argument updateData replaces it, and layout attaches the drawer to the
 * bottom of a RelativeLayout root at a fixed height.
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
import com.xy0.app.widget.drawer.AbstractDrawer;
import com.velrifen.vbenf.R;

/**
 * @Description : 我的团队 投注盈亏 抽屉统计
 */
public class TeamProfitDrawer extends AbstractDrawer<String> {

    private int mDrawerHeight = ConvertUtilsKt.px(205);

    private TextView tv_bet_money;

    public TeamProfitDrawer(Context context) {
        super(context);
    }

    @Override
    protected void initViews(View drawer) {
        tv_bet_money = drawer.findViewById(R.id.tv_bet_money);
    }

    /**
     * Colors the text after the first ':'. For "投注盈亏: 0" p is 4, so indexes 5 to 7, the space and
     * the digit, get the span.
     */
    private void showTextOnPanel(TextView textView, String content) {
        int p = content.indexOf(":");
        SpannableString sp = new SpannableString(content);
        sp.setSpan(new ForegroundColorSpan(0xffd5241d), p + 1, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(sp);
    }

    @Override
    public void initData() {
        showTextOnPanel(tv_bet_money, "投注盈亏: 0");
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
    public void updateData(String teamSummaryData) {
        // The string is appended exactly as given, with no currency sign or formatting; a null
        // argument shows as "null".
        showTextOnPanel(tv_bet_money, "投注盈亏: " + teamSummaryData);
    }

    @Override
    public void updateData(String data, boolean isChangeToday) {
        //nothing to do
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_drawer_team_profit;
    }
}
