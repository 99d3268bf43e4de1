/*
 * Popup menu for picking a lottery type, built on TrendMenuPopup with a height that wraps its
 * content and a width of one third of the screen, so 360px on a 1080px screen.
 */
package com.xy0.app.widget;

import android.content.Context;
import android.view.ViewGroup;

import com.app.dialog.TrendMenuPopup;
import com.xy.libcommon.util.ScreenUtil;

public class LotteryTypeMenuPopup extends TrendMenuPopup {
    public LotteryTypeMenuPopup(Context context) {
        super(context);
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getWidth() {
        return ScreenUtil.getScreenWidth(getContext()) / 3;
    }
}
