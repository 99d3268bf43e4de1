/*
 * Draws the four Pictures of an ATrendChart as frozen panes. The content pane scrolls both ways,
 * the xTop heads scroll only across, the y column scrolls only down, and the leftTop corner stays
 * fixed. Each move event shifts the scroll offsets by the finger's movement and clamps them to the
 * content's size. onDraw then paints each picture clipped to its pane and translated by those
 * offsets. setChart resets the offsets to 0.
 */
package com.xy0.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows an {@link ATrendChart} as frozen panes: the corner stays, the column heads scroll
 * sideways, the issue column scrolls up and down, the cells both ways (dragging).
 */
public class LottoTrendView extends View {
    private ATrendChart mChart;
    private float mScale = 1f;
    /**
     * Pixels of content hidden past the left and top edges; never negative.
     */
    private int mScrollX;
    private int mScrollY;
    private float mLastX;
    private float mLastY;
    private final Rect mClip = new Rect();

    public LottoTrendView(Context context) {
        this(context, null);
    }

    public LottoTrendView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChart(ATrendChart chart) {
        mChart = chart;
        mScrollX = 0;
        mScrollY = 0;
        invalidate();
    }

    public ATrendChart getChart() {
        return mChart;
    }

    public float getScale() {
        return mScale;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mChart != null && w > 0 && h > 0) {
            // Asks the chart to update its data once the view has a real size.
            mChart.updateData();
        }
    }

    /**
     * The frozen column is as wide as the wider of the corner and the y pictures.
     */
    private int leftWidth() {
        return Math.max(mChart.leftTop().getWidth(), mChart.y().getWidth());
    }

    /**
     * The frozen head row is as tall as the taller of the corner and the xTop pictures.
     */
    private int topHeight() {
        return Math.max(mChart.leftTop().getHeight(), mChart.xTop().getHeight());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mChart == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Furthest scroll: the content's size minus the room left beside the frozen panes.
                // With content 1000 px wide, a 400 px view and a 100 px column, this is 1000 - 300
                // = 700; content that fits gives 0.
                int maxX = Math.max(0, mChart.content().getWidth() - (getWidth() - leftWidth()));
                int maxY = Math.max(0, mChart.content().getHeight() - (getHeight() - topHeight()));
                // Dragging the finger left makes mLastX - x positive, which scrolls the content
                // left.
                mScrollX = Math.max(0, Math.min(maxX, mScrollX + (int) (mLastX - event.getX())));
                mScrollY = Math.max(0, Math.min(maxY, mScrollY + (int) (mLastY - event.getY())));
                // Each move is measured from the previous event, not from the down point.
                mLastX = event.getX();
                mLastY = event.getY();
                invalidate();
                return true;
            default:
                // Claiming every event keeps the rest of the gesture coming to this view.
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mChart == null) {
            return;
        }
        int left = leftWidth();
        int top = topHeight();
        // Content goes first, so the heads and the column paint over it; the corner goes last, on
        // top of both.
        draw(canvas, mChart.content(), left, top, getWidth(), getHeight(), left - mScrollX, top - mScrollY);
        draw(canvas, mChart.xTop(), left, 0, getWidth(), top, left - mScrollX, 0);
        draw(canvas, mChart.y(), 0, top, left, getHeight(), 0, top - mScrollY);
        draw(canvas, mChart.leftTop(), 0, 0, left, top, 0, 0);
    }

    private void draw(Canvas canvas, Picture picture, int clipLeft, int clipTop, int clipRight, int clipBottom, int x, int y) {
        // Skips a picture with nothing recorded, so an empty pane draws nothing.
        if (picture.getWidth() <= 0 || picture.getHeight() <= 0) {
            return;
        }
        // save/restore keeps each pane's clip and translation from affecting the next pane.
        canvas.save();
        mClip.set(clipLeft, clipTop, clipRight, clipBottom);
        canvas.clipRect(mClip);
        canvas.translate(x, y);
        canvas.drawPicture(picture);
        canvas.restore();
    }
}
