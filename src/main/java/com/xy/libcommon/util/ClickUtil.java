/*
 * Debounces clicks through one static timestamp shared by all callers, so a click on one view can
 * block a click on another.
 */
package com.xy.libcommon.util;

/**
 * 防连点：距上一次点击不足 MIN_DELAY 毫秒为快速点击
 */
public class ClickUtil {
    private static final int MIN_DELAY = 500;
    private static long lastClickTime;

    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < MIN_DELAY;
        // Only accepted clicks move the timestamp, so a run of fast taps does not keep extending
        // the blocked window.
        if (!fast) {
            lastClickTime = now;
        }
        return fast;
    }
}
