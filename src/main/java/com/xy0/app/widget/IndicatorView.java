/*
 * Measures itself to fit mCount dots of 3 dp radius spaced 8 dp apart, plus padding, and draws
 * them centred in its width. The dot at mCurrent gets the highlight colour and the others get the
 * grey one.
 */
package com.xy0.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots, one a page of a pager, the current page's dot highlighted.
 */
public class IndicatorView extends View {
    private static final int COLOR_NORMAL = 0xFFCCCCCC;
    private static final int COLOR_CURRENT = 0xFFD22018;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private final float mGap;
    private int mCount;
    private int mCurrent;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mRadius = 3 * density;
        mGap = 8 * density;
    }

    public void setIndicatorCount(int count) {
        mCount = count;
        // Moves the current dot back to 0 when the count shrinks below it; a count of 0 leaves it
        // at 0 and draws nothing.
        if (mCurrent >= count) {
            mCurrent = 0;
        }
        // The measured width depends on the count, so layout has to run again as well as drawing.
        requestLayout();
        invalidate();
    }

    public void setCurrentIndicator(int position) {
        // The position is not checked; a value outside 0 to count-1 leaves every dot grey.
        mCurrent = position;
        invalidate();
    }

    public int getIndicatorCount() {
        return mCount;
    }

    public int getCurrentIndicator() {
        return mCurrent;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For 3 dots at density 2 (radius 6, gap 16): 3*12 + 2*16 = 68 px plus the left and right
        // padding; 0 dots give just the padding.
        int width = (int) (mCount * mRadius * 2 + Math.max(0, mCount - 1) * mGap) + getPaddingLeft() + getPaddingRight();
        int height = (int) (mRadius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float total = mCount * mRadius * 2 + Math.max(0, mCount - 1) * mGap;
        // Centres the row in the whole width: x begins at the first dot's centre, half the spare
        // width plus one radius in from the left.
        float x = (getWidth() - total) / 2 + mRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < mCount; i++) {
            mPaint.setColor(i == mCurrent ? COLOR_CURRENT : COLOR_NORMAL);
            canvas.drawCircle(x, y, mRadius, mPaint);
            x += mRadius * 2 + mGap;
        }
    }
}
