package com.prinora.jackknife.widget.animator;

import android.graphics.Path;

/**
 * Jumps to a point: the path starts (or starts again) there.
 */
public class MoveTo extends PathAction {
    public MoveTo(float x, float y) {
        super(x, y);
    }

    @Override
    void applyTo(Path path) {
        path.moveTo(mX, mY);
    }
}
