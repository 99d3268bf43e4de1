/*
 * Draws count evenly spaced dots centred in the view, with the dot at index current in dark grey
 * and the rest in light grey. initIndicator sets the count and triggers a re-measure, while
 * playByStartPointToNext only moves the highlight.
 */
package com.xy0.app.chat.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The row of dots under the emoji pages: one dot a page, the current page's dot dark.
 */
public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float gap;
    /**
     * Number of dots; with 0, only the padding and one dot's height are measured and no dots are
     * drawn.
     */
    private int count;
    private int current;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 3 * density;
        gap = 8 * density;
    }

    /** count dots, the first one current. */
    public void initIndicator(int count) {
        this.count = count;
        this.current = 0;
        // requestLayout is needed because the measured width depends on count.
        requestLayout();
        invalidate();
    }

    /** The current dot moves from startPosition to nextPosition. */
    public void playByStartPointToNext(int startPosition, int nextPosition) {
        // startPosition is ignored; an index outside 0..count-1 leaves the highlight where it is.
        if (nextPosition < 0 || nextPosition >= count) {
            return;
        }
        current = nextPosition;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is the dots plus the gaps between them: 3 dots at density 2 give 3*12 + 2*16 =
        // 68px before padding. The max keeps 0 dots from producing a negative gap.
        int width = (int) (count * radius * 2 + Math.max(0, count - 1) * gap) + getPaddingLeft() + getPaddingRight();
        int height = (int) (radius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float total = count * radius * 2 + Math.max(0, count - 1) * gap;
        // The first centre sits half the free width in, plus one radius, which centres the whole
        // row.
        float x = (getWidth() - total) / 2 + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? Color.parseColor("#666666") : Color.parseColor("#CCCCCC"));
            canvas.drawCircle(x, y, radius, paint);
            x += radius * 2 + gap;
        }
    }
}
