/*
 * Builds a dialog in code that sits at the bottom of the screen: a bar with a cancel button and a
 * confirm button, above a vertical container that subclasses fill through addContent. Confirm
 * calls onConfirm() and then dismisses the dialog; cancel only dismisses it. When an
 * OnDismissListener is set, it gets this picker on each dismissal of the dialog.
 */
package com.xy0.app.widget.picker.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xy0.app.widget.picker.listener.OnDismissListener;

/**
 * A picker shown at the bottom of the screen: a bar with 取消 and 确定 over the subclass's wheels.
 * 确定 calls {@link #onConfirm()} and closes the picker, 取消 just closes it.
 */
public abstract class BasePickerView {
    protected final Context context;
    /**
     * Subclasses stack their labels and wheels here, each at full width, in the order they are
     * added.
     */
    protected final LinearLayout contentContainer;
    private final Dialog dialog;
    private OnDismissListener onDismissListener;

    public BasePickerView(Context context) {
        this.context = context;
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        FrameLayout bar = new FrameLayout(context);
        bar.setBackgroundColor(0xFFF5F5F5);
        // 14 dp converted to pixels, which gives each button a touch area larger than its text.
        int padding = (int) (14 * density);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setPadding(padding, padding, padding, padding);
        cancel.setOnClickListener(v -> dismiss());
        bar.addView(cancel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START));
        TextView submit = new TextView(context);
        submit.setText("确定");
        submit.setTextColor(0xFFD22018);
        submit.setPadding(padding, padding, padding, padding);
        submit.setOnClickListener(v -> {
            // onConfirm runs before dismiss, so the subclass reads its wheels while the dialog is
            // still open, and its report comes before the dismiss listener's call.
            onConfirm();
            dismiss();
        });
        bar.addView(submit, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        root.addView(contentContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog(context);
        // Must come before setContentView; it removes the dialog's title bar.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        // Runs however the dialog is dismissed, whether by cancel, by confirm or in any other way.
        dialog.setOnDismissListener(d -> {
            if (onDismissListener != null) {
                onDismissListener.onDismiss(this);
            }
        });
        // getWindow may return null, hence the check. With a window, the dialog spans the full
        // width at the bottom, and its transparent background leaves only root's white.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** 确定 was tapped: report what the wheels show. */
    protected abstract void onConfirm();

    protected void addContent(View view) {
        contentContainer.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
