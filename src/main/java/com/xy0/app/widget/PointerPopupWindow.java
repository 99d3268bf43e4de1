package com.xy0.app.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup of a fixed width shown over the view it points at. CENTER_FIX centres it on that view,
 * moved in to keep mMarginScreen pixels from the screen edges; DEFAULT lines up its left edge with
 * the view's.
 */
public class PointerPopupWindow extends PopupWindow {
    public enum AlignMode {
        DEFAULT,
        CENTER_FIX
    }

    private final int mWidth;
    private AlignMode mAlignMode = AlignMode.DEFAULT;
    private int mMarginScreen;

    public PointerPopupWindow(Context context, int width) {
        super(context);
        mWidth = width;
        setWidth(width);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void setAlignMode(AlignMode alignMode) {
        mAlignMode = alignMode;
    }

    public void setmMarginScreen(int marginScreen) {
        mMarginScreen = marginScreen;
    }

    /** Shows the popup just above the anchor (below it when there is no room above). */
    public void showAsPointer(View anchor) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int screenWidth = anchor.getResources().getDisplayMetrics().widthPixels;
        int x = location[0];
        if (mAlignMode == AlignMode.CENTER_FIX) {
            x = location[0] + anchor.getWidth() / 2 - mWidth / 2;
        }
        x = Math.max(mMarginScreen, Math.min(x, screenWidth - mWidth - mMarginScreen));
        View content = getContentView();
        int height = 0;
        if (content != null) {
            content.measure(View.MeasureSpec.makeMeasureSpec(mWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
            height = content.getMeasuredHeight();
        }
        int y = location[1] - height;
        if (y < 0) {
            y = location[1] + anchor.getHeight();
        }
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }
}
