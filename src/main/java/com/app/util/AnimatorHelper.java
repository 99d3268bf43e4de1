/*
 * Wraps one ValueAnimator of floats. setValueAnimator must run first, because the listener and
 * start methods all dereference the animator it creates. Calling it again replaces the animator
 * along with any listeners already added.
 */
package com.app.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

/**
 * 数值动画：从起始值到结束值，逐帧回调当前值，结束时回调一次
 */
public class AnimatorHelper {
    private ValueAnimator animator;

    public interface UpdateListener {
        void progress(float progress);
    }

    public interface EndListener {
        void endUpdate(Animator animator);
    }

    public void setValueAnimator(float from, float to, long duration) {
        animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(duration);
    }

    public void addUpdateListener(UpdateListener listener) {
        // Each frame's animated value is unboxed from the Float that ofFloat produces and passed
        // to the listener.
        animator.addUpdateListener(animation -> listener.progress((Float) animation.getAnimatedValue()));
    }

    public void addEndListner(EndListener listener) {
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                listener.endUpdate(animation);
            }
        });
    }

    public void startAnimator() {
        animator.start();
    }
}
