/*
 * Splits clicks by ClickUtil.isFastClick: a click it reports as fast goes to onFastClick, any
 * other goes to onSingleClick, so every click reaches exactly one of them.
 */
package com.app.util;

import android.view.View;

import com.xy.libcommon.util.ClickUtil;

/**
 * 区分快速连点和正常点击：连点交给 onFastClick，正常点击交给 onSingleClick
 */
public abstract class SingleClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        if (ClickUtil.isFastClick()) {
            onFastClick();
        } else {
            onSingleClick();
        }
    }

    protected abstract void onFastClick();

    protected abstract void onSingleClick();
}
