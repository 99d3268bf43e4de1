package com.prinora.jackknife.widget.animator;

import android.graphics.Path;

/**
 * One step of a path that a view's translation follows: a point and how the path reaches it.
 */
public abstract class PathAction {
    protected final float mX;
    protected final float mY;

    protected PathAction(float x, float y) {
        mX = x;
        mY = y;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    /** Adds this step to the path. */
    abstract void applyTo(Path path);
}
