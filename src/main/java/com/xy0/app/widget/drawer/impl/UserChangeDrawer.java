/*
 * Shows one running total in a drawer pinned to the bottom of its parent. initViews binds the
 * TextView, initData writes a zero total, and updateData replaces it with the given string. Each
 * write goes through showTextOnPanel, which colors the value part.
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

public class UserChangeDrawer extends AbstractDrawer<String> {

    /**
     * Used both for the layout params in layout and as the value getDrawerHeight reports, so the
     * two always agree.
     */
    private int mDrawerHeight = ConvertUtilsKt.px(205);

    public UserChangeDrawer(Context context) {
        super(context);
    }

    private TextView tvTotalName;

    @Override
    protected void initViews(View contextView) {
        tvTotalName = contextView.findViewById(R.id.tvTotalName);
    }

    /**
     * Colors everything after the first ':' in a fixed ARGB color. For "总账变金额: 0" the span starts
     * at the space after the colon and runs to the end. With no colon, indexOf gives -1, so the
     * span starts at 0 and the whole text is colored.
     */
    private void showTextOnPanel(TextView tv, String text) {
        int startColon = text.indexOf(":");
        SpannableString ss = new SpannableString(text);
        ss.setSpan(new ForegroundColorSpan(0xFFD5241D), startColon + 1, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv.setText(ss);
    }

    @Override
    public void initData() {
        showTextOnPanel(tvTotalName, "总账变金额: " + "0");
    }

    @Override
    public void layout(ViewGroup rootView) {
        super.layout(rootView);
        // Full-width, fixed-height params aligned to the parent's bottom; these rules take effect
        // when rootView is a RelativeLayout.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mDrawerHeight);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        rootView.addView(mDrawer, lp);
    }

    @Override
    public int getDrawerHeight() {
        return mDrawerHeight;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_drawer_user_change;
    }

    @Override
    public void updateData(String data, boolean hasNext) {

    }

    @Override
    public void updateData(String data) {
        // The string is appended as-is after the label, so a null value is shown as "null".
        showTextOnPanel(tvTotalName, "总账变金额: " + data);
    }
}
