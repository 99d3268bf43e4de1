/*
 * Immutable pair of x and y scale factors that ActionWrapper reads as one key frame for scaleX and
 * scaleY.
 */
package com.prinora.jackknife.widget.animator;

/**
 * One key frame of a view's scale.
 */
public class ScaleAction {
    private final float mScaleX;
    private final float mScaleY;

    public ScaleAction(float scaleX, float scaleY) {
        mScaleX = scaleX;
        mScaleY = scaleY;
    }

    public float getScaleX() {
        return mScaleX;
    }

    public float getScaleY() {
        return mScaleY;
    }
}
