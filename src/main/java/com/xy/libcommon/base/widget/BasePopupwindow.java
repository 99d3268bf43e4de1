/*
 * Wraps a PopupWindow built in the constructor from the subclass's layout and its size and
 * animation hooks; the other methods pass straight through to it. The window is focusable and
 * closes on outside touch, and show places it below an anchor.
 */
package com.xy.libcommon.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 弹出窗基类：构造时加载 getLayoutId() 的布局，大小取 getWidth/getHeight，点外部关闭；
 * show(anchor) 显示在 anchor 下方
 */
public abstract class BasePopupwindow {
    private final Context context;
    private final View view;
    private final PopupWindow popupWindow;

    public BasePopupwindow(Context context) {
        this.context = context;
        // getLayoutId and the other hooks run from this constructor, before subclass field
        // initialisers have run, so overrides must not read subclass fields.
        view = LayoutInflater.from(context).inflate(getLayoutId(), null);
        // true makes the window focusable, so it takes key events such as back.
        popupWindow = new PopupWindow(view, getWidth(), getHeight(), true);
        popupWindow.setOutsideTouchable(true);
        // A background drawable must be set for outside touches to dismiss the window; transparent
        // keeps the layout's own look.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 0 means no custom animation, so the window keeps its default one.
        if (getWindowAnimations() != 0) {
            popupWindow.setAnimationStyle(getWindowAnimations());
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

    public void show(View anchor) {
        // Places the window below the anchor, aligned to its left edge.
        popupWindow.showAsDropDown(anchor);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    public boolean isShow() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public void setWidth(int width) {
        popupWindow.setWidth(width);
    }

    public void setHeight(int height) {
        popupWindow.setHeight(height);
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        popupWindow.setOnDismissListener(listener);
    }
}
