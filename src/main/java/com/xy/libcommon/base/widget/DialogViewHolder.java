/*
 * Dialog base that inflates the subclass's layout in the constructor and sizes and places its
 * window from the width, height, gravity and y hooks. The defaults give a full-width,
 * content-height dialog centred on the screen.
 */
package com.xy.libcommon.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 对话框基类：构造时加载 getLayoutId() 的布局，窗口按 getWidth/getHeight/getGravity/getY 摆放
 */
public abstract class DialogViewHolder extends Dialog {
    private final View view;

    public DialogViewHolder(Context context) {
        super(context);
        // Must come before setContentView, because the platform refuses feature requests once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The hooks are called during construction, before subclass field initialisers run, so
        // overrides cannot rely on subclass fields.
        view = LayoutInflater.from(context).inflate(getLayoutId(), null);
        setContentView(view);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own shape and corners show.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = getWidth();
            params.height = getHeight();
            params.gravity = getGravity();
            // y is an offset from the gravity position; with CENTER it moves the dialog away from
            // the middle.
            params.y = getY();
            window.setAttributes(params);
        }
    }

    public View getView() {
        return view;
    }

    public boolean isShow() {
        return isShowing();
    }

    protected abstract int getLayoutId();

    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    protected int getGravity() {
        return Gravity.CENTER;
    }

    protected int getY() {
        return 0;
    }
}
