/*
 * Drawer listing the total bet amount and profit/loss from ChessTotalStats in two TextViews, laid
 * out at a fixed px(205) height along the bottom of a ConstraintLayout parent. initViews finds the
 * views, initData writes zero amounts, and updateData replaces them with the stats.
 * showTextOnPanel colours each value after its colon.
 */
package com.xy0.app.widget.drawer.impl;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.xy0.app.main.utils.ConvertUtilsKt;
import com.xy0.app.user.model.ChessListBean;
import com.xy0.app.widget.drawer.AbstractDrawer;
import com.app.client.R;

public class ChessOrderDrawer extends AbstractDrawer<ChessListBean.DataBean.ChessTotalStats> {

    private TextView tvTotalBetMoney;
    private TextView tvTotalProfitLoss;

    /**
     * Returned by getDrawerHeight as well as used for the layout params, so the animation's
     * collapsed offset is known before the view is measured.
     */
    private int mDrawerHeight = ConvertUtilsKt.px(205);

    public ChessOrderDrawer(Context context) {
        super(context);
    }

    @Override
    protected void initViews(View mDrawer) {
        //一般初始化控件在这里
        tvTotalBetMoney = mDrawer.findViewById(R.id.tvTotalBetMoney);
        // Both ids must exist in view_drawer_ky_chess_order. A missing one leaves its field null,
        // so writing text to it throws.
        tvTotalProfitLoss = mDrawer.findViewById(R.id.tvTotalProfitLoss);
    }

    private void showTextOnPanel(TextView textView, String string) {
        // In "投注金额: ¥0" the colon sits at index 4, so indices 5 to 8 (" ¥0") get the colour. With
        // no colon the start becomes 0 and the whole string is coloured.
        int colon = string.indexOf(":");//获取冒号的位置
        SpannableString styledText = new SpannableString(string);
        styledText.setSpan(new ForegroundColorSpan(0xFFD5241D), colon + 1, string.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(styledText);
    }

    @Override
    public void initData() {
        //显示初始数据
        showTextOnPanel(tvTotalBetMoney, "投注金额: ¥0");
        showTextOnPanel(tvTotalProfitLoss, "盈亏: ¥0");
    }

    @Override
    public void layout(ViewGroup parent) {
        // super.layout fills mDrawer, which addView below needs, so it must come first.
        super.layout(parent);
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mDrawerHeight);
        // Pins the drawer to the parent's bottom edge; this constraint applies only inside a
        // ConstraintLayout.
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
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
        return R.layout.view_drawer_ky_chess_order;
    }

    @Override
    public void updateData(ChessListBean.DataBean.ChessTotalStats data) {
        // A null data argument throws here. Each value is concatenated unformatted after the
        // currency sign.
        showTextOnPanel(tvTotalBetMoney, 	"投注金额: ¥" + data.getTotalBetAmount());
        showTextOnPanel(tvTotalProfitLoss,  "盈亏: ¥" + data.getTotalWinAmount());
    }

    @Override
    public void updateData(ChessListBean.DataBean.ChessTotalStats data, boolean isSession) {

    }
}
