package com.app.util;

import android.view.View;

/**
 * A click listener that tells a single tap from a repeated one: a tap within MIN_CLICK_DELAY_TIME
 * of the last accepted one goes to onFastClick, any other to onSingleClick.
 */
public abstract class SingleClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime;

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (lastClickTime != 0 && now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            onFastClick();
        } else {
            lastClickTime = now;
            onSingleClick();
        }
    }

    protected abstract void onSingleClick();

    protected abstract void onFastClick();
}
