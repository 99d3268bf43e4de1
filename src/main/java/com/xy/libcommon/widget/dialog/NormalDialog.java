/*
 * Builds a rounded white dialog in code with a title, a content line and a button row. The setters
 * only store values or set text, while show rebuilds the buttons from btnNum, btnTexts and
 * listeners each time it runs, so those settings take effect at the next show.
 */
package com.xy.libcommon.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xy.libcommon.widget.dialog.base.OnBtnClickL;

/**
 * 提示框：可选标题、内容和一到两个按钮；点任一按钮先回调对应的监听，再关闭
 */
public class NormalDialog extends Dialog {
    private final TextView tvTitle;
    private final TextView tvContent;
    private final LinearLayout llButtons;
    /**
     * Defaults: two buttons labelled cancel and confirm, and no listeners.
     */
    private int btnNum = 2;
    private String[] btnTexts = {"取消", "确定"};
    private OnBtnClickL[] listeners = new OnBtnClickL[0];

    public NormalDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(6 * density);
        root.setBackground(background);
        tvTitle = new TextView(context);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setTextSize(17);
        tvTitle.setTextColor(Color.BLACK);
        tvTitle.setPadding(padding, padding, padding, 0);
        tvTitle.setText("温馨提示");
        root.addView(tvTitle);
        tvContent = new TextView(context);
        tvContent.setGravity(Gravity.CENTER);
        tvContent.setTextSize(15);
        tvContent.setTextColor(Color.DKGRAY);
        tvContent.setPadding(padding, padding, padding, padding);
        root.addView(tvContent);
        llButtons = new LinearLayout(context);
        llButtons.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(llButtons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (45 * density)));
        setContentView(root);
        if (getWindow() != null) {
            // The transparent window background lets the rounded corners show; the width is 85% of
            // the screen, 918 px on a 1080 px display.
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.85f), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public NormalDialog isTitleShow(boolean show) {
        tvTitle.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public NormalDialog title(String title) {
        tvTitle.setText(title);
        return this;
    }

    public NormalDialog content(String content) {
        tvContent.setText(content);
        return this;
    }

    public NormalDialog btnNum(int num) {
        // Clamped to 1 or 2: 0 becomes 1, and 5 becomes 2.
        btnNum = Math.max(1, Math.min(2, num));
        return this;
    }

    /**
     * 按按钮顺序给出文字；一个按钮时默认为"确定"
     */
    public NormalDialog btnText(String... texts) {
        // No arguments give an empty array, which show fills with the default labels.
        btnTexts = texts;
        return this;
    }

    /**
     * 按按钮顺序给出监听
     */
    public void setOnBtnClickL(OnBtnClickL... listeners) {
        this.listeners = listeners == null ? new OnBtnClickL[0] : listeners;
    }

    @Override
    public void show() {
        // Cleared first so a second show does not add a second set of buttons.
        llButtons.removeAllViews();
        for (int i = 0; i < btnNum; i++) {
            TextView button = new TextView(getContext());
            button.setGravity(Gravity.CENTER);
            button.setTextSize(15);
            // Only the last button, the right one or the sole one, is red.
            button.setTextColor(i == btnNum - 1 ? Color.parseColor("#E53935") : Color.DKGRAY);
            // One button with exactly one text uses that text, and one button with zero or two
            // texts shows the confirm label; with two buttons a missing text falls back to cancel
            // for the first and confirm for the second, so btnText with one label gives that
            // label, then confirm.
            String text = btnNum == 1 && btnTexts.length != 1 ? (btnTexts.length == 1 ? btnTexts[0] : "确定")
                    : (i < btnTexts.length ? btnTexts[i] : (i == 0 ? "取消" : "确定"));
            button.setText(text);
            final int index = i;
            button.setOnClickListener(v -> {
                // A missing or null listener at this index just closes the dialog.
                if (index < listeners.length && listeners[index] != null) {
                    listeners[index].onBtnClick();
                }
                dismiss();
            });
            llButtons.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        super.show();
    }
}
