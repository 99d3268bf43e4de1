/*
 * Base for charts shown in a ScrollChartView. A subclass records its content once into mPicContent
 * in drawContent. initChart triggers that recording and resets the scroll position. draw replays
 * the picture scaled and offset by the current scroll, clipped to the view. calcScroll fills the
 * scroll bounds and minimum scale, which the view reads back through getScrollRange and
 * getScaleRange.
 */
package com.xy0.app.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Picture;
import android.graphics.Rect;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class AChart implements IChart {
    private final Context mContext;
    protected boolean mCanScale = false;
    protected final String TAG = getClass().getSimpleName();
    protected ScrollChartView mChartView;
    protected List<? super IChartData> mData;

    protected float mDivideWidth = 1.0f;
    /**
     * Index 0 is horizontal scrolling and index 1 is vertical scrolling.
     */
    protected boolean[] mCanScroll = new boolean[]{false, false};
    protected Paint mDividePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected TextPaint mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    protected final Picture mPicContent = new Picture();

    protected Rect mContentRect = new Rect();

    /**
     * Holds the minimum and maximum scale; calcScroll only ever adjusts the minimum.
     */
    protected float[] mScaleRange = new float[]{0.1f, 2.0f};
    /**
     * Holds the scroll bounds as min X, max X, min Y, max Y; the minimums turn negative when the
     * scaled content is larger than the view.
     */
    protected int[] mScrollRange = new int[4];

    protected int mDivideColor = Color.GRAY;

    public AChart(Context context, ScrollChartView chartView) {
        mChartView = chartView;
        mContext = context;

        mDividePaint.setDither(true);
        mDividePaint.setColor(mDivideColor);
        mDividePaint.setStrokeJoin(Paint.Join.MITER);

        mTextPaint.setDither(true);
        mTextPaint.setSubpixelText(true);
        mTextPaint.clearShadowLayer();

        mData = new ArrayList<>();

        chartView.setChart(this);
        chartView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public void setDivideColor(int color) {
        mDivideColor = color;
        mDividePaint.setColor(color);
    }

    /**
     * Replaces the list reference only; nothing is redrawn until updateData runs.
     */
    public void setData(List<? super IChartData> data) {
        this.mData = data;

    }

    public abstract void updateData();

    @Override
    public void initChart(Context context, int width, int height, float scale) {
        // Does nothing until the view has a non-zero size, so no picture is recorded before
        // layout.
        if (width <= 0 || height <= 0)
            return;
        drawContent();
        setInitPosition();
    }

    @Override
    public void draw(Canvas canvas, int nowX, int nowY, int viewWidth, int viewHeight, float scale) {
        if (viewWidth <= 0 || viewHeight <= 0)
            return;
        // Scales the recorded picture size; for example, a 1000x500 picture at scale 0.5 with nowX
        // -100 is drawn into the rect (-100,0,400,250).
        int width = (int) (mPicContent.getWidth() * scale);
        int height = (int) (mPicContent.getHeight() * scale);

        canvas.save();

        mContentRect.set(0, 0, viewWidth, viewHeight);
        canvas.clipRect(mContentRect);
        mContentRect.set(nowX, nowY, width + nowX, height + nowY);
        canvas.drawPicture(mPicContent, mContentRect);

        canvas.restore();
    }

    @Override
    public boolean canScale() {
        return mCanScale;
    }

    @Override
    public boolean[] canScroll() {
        return mCanScroll;
    }

    /**
     * The argument order is value, max, min, and min wins when it exceeds max; calcScroll passes
     * the current minimum scale as max and 0.1 as min.
     */
    public float clamp(float value, float max, float min) {
        return Math.max(Math.min(value, max), min);
    }

    @Override
    public void calcScroll(float scale, int viewWidth, int viewHeight) {
        // scroll
        mCanScroll[1] = false;
        mScrollRange[2] = (int) ((viewHeight - mPicContent.getHeight()) * scale);
        mScrollRange[3] = (int) (0 * scale);
        // With a zero-height picture this float division yields infinity, and the clamp then keeps
        // the current minimum.
        float minHeightScale = (float) viewHeight / mPicContent.getHeight();
        mScaleRange[0] = clamp(minHeightScale, mScaleRange[0], 0.1f);

        mCanScroll[0] = true;
        mScrollRange[0] = (int) ((viewWidth - mPicContent.getWidth()) * scale);
        mScrollRange[1] = (int) (0 * scale);
        float minWidthScale = (float) viewWidth / mPicContent.getWidth();
        mScaleRange[0] = clamp(minWidthScale, mScaleRange[0], 0.1f);
    }

    @Override
    public void setInitPosition() {
        if (mChartView != null) {
            mChartView.setNowX(0);
            mChartView.setNowY(0);
        }
    }

    @Override
    public int[] getScrollRange() {
        return mScrollRange;
    }

    @Override
    public float[] getScaleRange() {
        return mScaleRange;
    }

    @Override
    public boolean onClick(MotionEvent e, float nowX, float nowY, int width, int height, float scale) {
        return false;
    }

    @Override
    public boolean onLongClick(MotionEvent e, float nowX, float nowY, int width, int height, float scale) {
        return false;
    }

    protected abstract void drawContent();

    public Context getContext() {
        return mContext;
    }
}
