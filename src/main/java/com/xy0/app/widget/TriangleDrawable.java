/*
 * Fills a triangle with its base along the bottom of the bounds and its tip at the top centre. The
 * colour comes from the constructor, and alpha and colour filter are set on the paint. size only
 * sets the intrinsic width and height; draw always uses the current bounds.
 */
package com.xy0.app.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * An arrow of one colour pointing up, filling its bounds (the pointer of a popup). size is its
 * intrinsic width and height.
 */
public class TriangleDrawable extends Drawable {
    private final int mSize;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TriangleDrawable(int size, int color) {
        mSize = size;
        mPaint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        // The path is built on every draw, so it follows any change of bounds.
        Path path = new Path();
        // From bottom-left to top centre to bottom-right; close() draws the base.
        path.moveTo(b.left, b.bottom);
        path.lineTo(b.exactCenterX(), b.top);
        path.lineTo(b.right, b.bottom);
        path.close();
        canvas.drawPath(path, mPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        return mSize;
    }

    @Override
    public int getIntrinsicHeight() {
        return mSize;
    }

    @Override
    public void setAlpha(int alpha) {
        // Replaces the paint's alpha, including the alpha of the colour passed in.
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // The pixels outside the triangle are left transparent, so the drawable is never opaque.
        return PixelFormat.TRANSLUCENT;
    }
}
