package com.prinora.jackknife.widget.animator;

import android.graphics.Path;

/**
 * Goes in a straight line from the last point to this one.
 */
public class LineTo extends PathAction {
    public LineTo(float x, float y) {
        super(x, y);
    }

    @Override
    void applyTo(Path path) {
        path.lineTo(mX, mY);
    }
}
