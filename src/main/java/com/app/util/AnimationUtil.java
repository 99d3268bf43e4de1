/*
 * Slides a view in from above, or out upward, over 300 ms. It uses view-relative
 * TranslateAnimation offsets, where -1 means one full view height above the view's laid-out spot.
 */
package com.app.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * 从上往下滑出显示、从下往上滑回隐藏
 */
public class AnimationUtil {
    private static final long DURATION = 300;

    public static void showUpToDownAnimation(View view) {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0);
        animation.setDuration(DURATION);
        // The view is made visible first, so the slide-in is drawn from its first frame.
        view.setVisibility(View.VISIBLE);
        view.startAnimation(animation);
    }

    public static void hideDownToUpAnimation(View view) {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        animation.setDuration(DURATION);
        view.startAnimation(animation);
        // Visibility is set right after the animation starts, with no end listener, so layout
        // treats the view as GONE from that moment.
        view.setVisibility(View.GONE);
    }
}
