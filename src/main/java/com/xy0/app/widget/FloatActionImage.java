/*
 * Draws a logo bitmap inside a rectangle inset by the close-mark radius on the right and top, with
 * an optional oval background behind it and a round close mark with an X straddling the
 * rectangle's top-right corner. Sizes come from the screen density, and getCloseX/getCloseY give
 * the left and bottom edges of the close mark's square. The status value is only stored and
 * returned here; drawing does not read it.
 */
package com.xy0.app.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * The floating advert's logo: its picture with a close mark in the top right corner. A touch
 * released right of {@link #getCloseX()} and above {@link #getCloseY()} is on the close mark.
 * The status (0 shown, 2 tucked at the screen edge) belongs to the window that moves it.
 */
public class FloatActionImage extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mImageRect = new RectF();
    private final float mCloseRadius;
    private final int mSize;
    private Bitmap mBitmap;
    private int mBgColor;
    private boolean mDrawDarkBg;
    private int mStatus;

    public FloatActionImage(Context context, Bitmap bitmap) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // Radius of the close mark: 8 dp, so 16 px at density 2.
        mCloseRadius = 8 * density;
        // Edge of the picture in pixels: 60 dp, so 120 px at density 2.
        mSize = (int) (60 * density);
        mBitmap = bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        invalidate();
    }

    public void setBgColor(int color) {
        mBgColor = color;
        invalidate();
    }

    public void setDrawDarkBg(boolean drawDarkBg) {
        mDrawDarkBg = drawDarkBg;
        invalidate();
    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        mStatus = status;
    }

    public float getCloseX() {
        // The close circle spans from width minus two radii to the right edge, so this is the left
        // edge of its bounding square.
        return getWidth() - mCloseRadius * 2;
    }

    public float getCloseY() {
        return mCloseRadius * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Adds one radius so the close mark can stick out past the picture: at density 2 this asks
        // for 136 x 136 px, and the picture gets 120 x 120.
        int size = mSize + (int) mCloseRadius;
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The picture fills the view less one radius on the right and the top; at 136 px that is
        // 0,16 to 120,136.
        mImageRect.set(0, mCloseRadius, getWidth() - mCloseRadius, getHeight());
        if (mDrawDarkBg) {
            mPaint.setColor(mBgColor);
            canvas.drawOval(mImageRect, mPaint);
        }
        if (mBitmap != null) {
            // A null source rect draws the whole bitmap, scaled to fit the rectangle.
            canvas.drawBitmap(mBitmap, null, mImageRect, null);
        }
        // The close mark is centred one radius in from the right and top, so it covers a quarter
        // of the picture's top-right corner.
        float cx = getWidth() - mCloseRadius;
        mPaint.setColor(0x99000000);
        canvas.drawCircle(cx, mCloseRadius, mCloseRadius, mPaint);
        mPaint.setColor(0xFFFFFFFF);
        mPaint.setStrokeWidth(mCloseRadius / 4);
        // The X arms run half a radius each way from the centre, with a stroke a quarter of the
        // radius wide.
        float d = mCloseRadius / 2;
        canvas.drawLine(cx - d, mCloseRadius - d, cx + d, mCloseRadius + d, mPaint);
        canvas.drawLine(cx - d, mCloseRadius + d, cx + d, mCloseRadius - d, mPaint);
    }
}
