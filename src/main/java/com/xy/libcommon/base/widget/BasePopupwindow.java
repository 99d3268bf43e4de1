package com.xy.libcommon.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 弹出窗基类：构造时加载 getLayoutId() 的布局，点外部关闭
 */
public abstract class BasePopupwindow extends PopupWindow {
    private final View view;
    private final Context context;

    public BasePopupwindow(Context context) {
        super(context);
        this.context = context;
        view = LayoutInflater.from(context).inflate(getLayoutId(), null);
        setContentView(view);
        setWidth(getWidth());
        setHeight(getHeight());
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (getWindowAnimations() != 0) {
            setAnimationStyle(getWindowAnimations());
        }
    }

    public View getView() {
        return view;
    }

    public Context getContext() {
        return context;
    }

    protected abstract int getLayoutId();

    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    protected int getWindowAnimations() {
        return 0;
    }
}
