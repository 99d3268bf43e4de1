/*
 * Loading dialog built entirely in code: a dark rounded vertical panel holding a spinner and a
 * caption below it, on a transparent window. The caption starts hidden, and setTitleText shows it
 * only for non-empty text.
 */
package com.xy.libcommon.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 请求中的加载框：转圈加一行可选的文字
 */
public class LoadingDialog extends Dialog {
    private final TextView tvTitle;

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Padding and corner radius are given in dp and converted with the screen density: at
        // density 3, 20 dp is 60 px.
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        // Black at about 80% opacity, since 0xCC is 204 of 255.
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        layout.setBackground(background);
        layout.addView(new ProgressBar(context));
        tvTitle = new TextView(context);
        tvTitle.setTextColor(Color.WHITE);
        tvTitle.setPadding(0, padding / 2, 0, 0);
        layout.addView(tvTitle);
        setContentView(layout);
        if (getWindow() != null) {
            // Removes the default window frame so only the rounded panel shows.
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        setTitleText(null);
    }

    /**
     * 文字为空时只显示转圈
     */
    public void setTitleText(String text) {
        tvTitle.setText(text);
        // Both null and "" hide the caption; GONE also frees its space, so the spinner stays
        // centred.
        tvTitle.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
