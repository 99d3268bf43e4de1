/*
 * Forwards a click to onReallyRetry only when ClickUtil.isFastClick returns false, so clicks it
 * reports as fast are dropped.
 */
package com.app.util;

import android.view.View;

import com.xy.libcommon.util.ClickUtil;

/**
 * 出错页"重试"的点击：连点只算一次，真正的重试在 onReallyRetry
 */
public abstract class PageRetryListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        if (!ClickUtil.isFastClick()) {
            onReallyRetry();
        }
    }

    protected abstract void onReallyRetry();
}
