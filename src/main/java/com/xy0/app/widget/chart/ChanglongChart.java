/*
 * Draws ChanglongBean rows as a one-column bordered table recorded into a Picture. updateData
 * calls initChart, which takes the row count from the first data entry and then goes through
 * AChart.initChart to drawContent and setInitPosition. drawContent sizes the table, records the
 * lines and the text, and calcScroll allows vertical scrolling only when the scaled content is
 * taller than the view.
 */
package com.xy0.app.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.xy.libcommon.util.Logger;

import java.util.List;

public class ChanglongChart extends AChart {
    private final float DEFAULT_CODE_TEXT_SIZE = 30f;
    private float mTextSize = DEFAULT_CODE_TEXT_SIZE;

    private int mContentWidth;
    private int mContentHeight;

    /**
     * Five rows fill one view height, so the content height scales by the row count divided by
     * five.
     */
    private int mPageRowCount = 5;
    private int mPageRowDivideCount = mPageRowCount + 1;

    private int mColumnCount = 1;
    private int mColumnDivideCount = mColumnCount + 1;

    private int mRowCount;
    private int mRowDivideCount;

    private float mItemWidth;
    private float mItemHeight;

    public ChanglongChart(Context context, ScrollChartView chartView) {
        super(context, chartView);
        mTextPaint.setTextSize(mTextSize);
        mDividePaint.setStrokeWidth(mDivideWidth);

    }

    public void setCodeTextSize(float mTextSize) {
        this.mTextSize = mTextSize;
        mTextPaint.setTextSize(mTextSize);
    }

    public int getContentWidth() {
        return mContentWidth;
    }

    public int getContentHeight() {
        return mContentHeight;
    }

    public float getItemWidth() {
        return mItemWidth;
    }

    public float getItemHeight() {
        return mItemHeight;
    }

    public float getDivideWidth() {
        return mDivideWidth;
    }

    public int getPageColumnCount() {
        return mPageRowCount;
    }

    public int getColumnCount() {
        return mColumnCount;
    }

    public int getColumnDivideCount() {
        return mColumnDivideCount;
    }

    public int getRowCount() {
        return mRowCount;
    }

    public int getRowDivideCount() {
        return mRowDivideCount;
    }


    @Override
    public void updateData() {
        // With no data the chart is not rebuilt and not invalidated.
        if ((mData == null) || (mData.size() <= 0))
            return;

        if (mChartView != null) {
            initChart(mChartView.getContext(), mChartView.getWidth(), mChartView.getHeight(), mChartView.getScale());
            mChartView.invalidate();
            Logger.i(TAG + "chart invalidate");
        }
    }

    @Override
    public void initChart(Context context, int width, int height, float scale) {
        if ((mData == null) || (mData.size() <= 0))
            return;

        // The row count is taken from the first data entry only.
        ChanglongChartData tempData = (ChanglongChartData) mData.get(0);
        List<ChanglongBean> temp = tempData.getData();
        mRowCount = temp.size();
        mRowDivideCount = mRowCount + 1;

        super.initChart(context, width, height, scale);
    }

    @Override
    public void calcScroll(float scale, int viewWidth, int viewHeight) {
        // scroll
        mCanScroll[1] = mPicContent.getHeight() * scale > viewHeight;
        mScrollRange[2] = (int) ((viewHeight - mPicContent.getHeight() + 1) * scale);
        mScrollRange[3] = (int) (0 * scale);
        float minHeightScale = (float) viewHeight / mPicContent.getHeight();
        mScaleRange[0] = clamp(minHeightScale, mScaleRange[0], 0.1f);

        mCanScroll[0] = false;
        mScrollRange[0] = (int) ((viewWidth - mPicContent.getWidth() + 1) * scale);
        mScrollRange[1] = (int) (0 * scale);
        float minWidthScale = (float) viewWidth / mPicContent.getWidth();
        mScaleRange[0] = clamp(minWidthScale, mScaleRange[0], 0.1f);
    }

    @Override
    public void drawContent() {
        mContentWidth = mChartView.getWidth();
        // Integer arithmetic: with a 1000px view height and 8 rows the content height is 1000*8/5
        // = 1600.
        mContentHeight = (mChartView.getHeight() * mRowCount) / mPageRowCount;

        mItemWidth = mContentWidth - mDivideWidth * 2;
        // Subtracts one divider per row boundary; for example, (1600 - 1*9)/8 = 198.875 per row.
        mItemHeight = (mContentHeight - mDivideWidth * mRowDivideCount) / mRowCount;

        Canvas mCanvas = mPicContent.beginRecording(mContentWidth, mContentHeight);

        drawHorizontalLines(mCanvas);
        drawVerticalLines(mCanvas);

        drawTexts(mCanvas);

        mPicContent.endRecording();
    }

    private void drawHorizontalLines(Canvas c) {
        float[] points = new float[mRowDivideCount * 4];
        for (int i = 0; i < points.length; i++) {
            if (i % 4 == 0) {
                points[i] = 0;
            } else if (i % 4 == 2) {
                points[i] = mContentWidth;
            } else {
                points[i] = (i / 4) * (mDivideWidth + mItemHeight);
            }
        }
        c.drawLines(points, mDividePaint);
    }

    private void drawVerticalLines(Canvas c) {
        // Only the two outer borders are drawn; the three text columns have no dividers between
        // them.
        c.drawLine(0, 0, 0, mContentHeight, mDividePaint);
        c.drawLine(mContentWidth, 0, mContentWidth, mContentHeight, mDividePaint);
    }

    private void drawTexts(Canvas c) {
        for (int i = 0; i < mData.size(); i++) {
            ChanglongChartData tempData = (ChanglongChartData) mData.get(i);

            List<ChanglongBean> temp = tempData.getData();
            for (int j = 0, size = temp.size(); j < size; j++) {
                ChanglongBean tempBean = temp.get(j);
                String groupName = tempBean.getGroup_name()+" - "+tempBean.getMethod_name();
                String value = tempBean.getValue();
                int count = tempBean.getNumber();

                Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
                // Moves to the centre of row j and then down by half the text height minus the
                // descent, which centres the text vertically on the baseline.
                float offsetY = mDivideWidth * (j + 1)+ j * mItemHeight + mItemHeight / 2 + (fontMetrics.bottom - fontMetrics.top) / 2f - fontMetrics.bottom;

                // Resets the colour to black for every row, because the count column below
                // switches the paint to blue.
                mTextPaint.setColor(Color.BLACK);
                // Centres each string in its third of the width; with width 1080 (itemWidth 1078)
                // and 200px-wide text, x = 360 - (359.33+200)/2 ≈ 80.3, which puts the text's
                // centre near 180.
                c.drawText(groupName, mContentWidth / 3 - (mItemWidth / 3 + mTextPaint.measureText(groupName)) / 2f, offsetY, mTextPaint);
                c.drawText(value, (mContentWidth / 3 * 2) - (mItemWidth / 3 + mTextPaint.measureText(value)) / 2f, offsetY, mTextPaint);

                // The count column uses the opaque ARGB colour 0xFF75C8EB, and 期 is appended
                // before measuring so the whole string is centred.
                mTextPaint.setColor(0xFF75C8EB);
                c.drawText(count+"期", mContentWidth - (mItemWidth / 3 + mTextPaint.measureText(count+"期")) / 2f, offsetY, mTextPaint);

            }
        }
    }

}
