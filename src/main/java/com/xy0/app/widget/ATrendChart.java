package com.xy0.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Picture;
import android.graphics.Rect;
import android.util.DisplayMetrics;

/**
 * A trend chart drawn into four pictures that a {@link LottoTrendView} lays out as frozen panes:
 * the corner (mPicLeftTop), the column heads (mPicXTop), the issue column (mPicY) and the cells
 * (mPicContent). Subclasses record each picture from their data; {@link #initChart} records them
 * all, the column heads before the cells (drawing the heads works out the column width).
 */
public abstract class ATrendChart {
    private final Context mContext;
    protected final LottoTrendView mTrendView;

    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Rect mRect = new Rect();
    protected final Picture mPicLeftTop = new Picture();
    protected final Picture mPicXTop = new Picture();
    protected final Picture mPicY = new Picture();
    protected final Picture mPicContent = new Picture();
    protected float[] mScaleRange = new float[]{1f, 1f};

    /** Width of a column and height of the head row. */
    protected int mXItemWidth;
    protected int mXItemHeight;
    /** Height of a row. */
    protected int mYItemHeight;
    protected int mDivHeight;
    /** Radius of a number ball. */
    protected int mDefBallSize;

    protected float mLcTextSize;
    protected float mYTextSize;
    protected float mCTextSize;
    protected float mRepeatTextSize;

    protected int mTopPanelColor = 0xFFF4F4F4;
    protected int mTopPanelTextColor = 0xFF303030;
    protected int mEvenPanelColor = Color.WHITE;
    protected int mOddPanelColor = 0xFFF9F9F9;
    protected int mCYText = 0xFF666666;
    protected int mCDiv = 0xFFE0E0E0;
    protected int mCBallBlue = 0xFF2F7BF5;

    public ATrendChart(Context context, LottoTrendView view) {
        mContext = context;
        mTrendView = view;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        mXItemWidth = (int) (30 * metrics.density);
        mXItemHeight = (int) (30 * metrics.density);
        mYItemHeight = (int) (30 * metrics.density);
        mDivHeight = (int) metrics.density;
        mDefBallSize = (int) (10 * metrics.density);
        mLcTextSize = 13 * metrics.scaledDensity;
        mYTextSize = 12 * metrics.scaledDensity;
        mCTextSize = 12 * metrics.scaledDensity;
        mRepeatTextSize = 8 * metrics.scaledDensity;
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public Context getContext() {
        return mContext;
    }

    public float[] getScaleRange() {
        return mScaleRange;
    }

    /** Rebuilds the pictures from the data and shows them. */
    public abstract void updateData();

    /** Records every picture for a view of width x height. */
    public void initChart(Context context, int width, int height, float scale) {
        drawFarLeftTop();
        drawXTop();
        drawFarLeftItem();
        drawContent();
        drawLeftBottom();
        drawXBottom();
    }

    /** The corner over the issue column. */
    public abstract void drawFarLeftTop();

    /** The column heads. */
    public abstract void drawXTop();

    /** The issue column. */
    public abstract void drawFarLeftItem();

    /** The cells. */
    public abstract void drawContent();

    /** Under the issue column. */
    public abstract void drawLeftBottom();

    /** Under the cells. */
    public abstract void drawXBottom();

    /** Time left of a quick-draw lottery, for charts that show it. */
    protected abstract CharSequence getKuaiPingLeftTime();

    /** Draws text centred in rect with paint (whatever its alignment). */
    protected void drawText2Rect(String text, Canvas canvas, Rect rect, Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float y = rect.exactCenterY() - (metrics.ascent + metrics.descent) / 2;
        float x = rect.exactCenterX();
        if (paint.getTextAlign() == Paint.Align.LEFT) {
            x -= paint.measureText(text) / 2;
        } else if (paint.getTextAlign() == Paint.Align.RIGHT) {
            x += paint.measureText(text) / 2;
        }
        canvas.drawText(text, x, y, paint);
    }

    Picture leftTop() {
        return mPicLeftTop;
    }

    Picture xTop() {
        return mPicXTop;
    }

    Picture y() {
        return mPicY;
    }

    Picture content() {
        return mPicContent;
    }
}
