/*
 * Draws a bead-road grid: six rows, with columns that run across several view widths, and one ball
 * or rounded square per entry that shows its code. setDataFromPromo supplies three data pages, and
 * mCurrPage picks which page initChart sizes and drawBalls paints. updateData re-initialises the
 * chart and asks for a redraw. On the next pre-draw pass it also moves the host ScrollChartView's
 * offset through refreshToRightPos. drawContent records the grid lines first and the balls second
 * into mPicContent, so the balls cover the lines.
 */
package com.xy0.app.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.ViewTreeObserver;

import com.xy.libcommon.util.Logger;

import java.util.ArrayList;

/**
 * 路珠图
 */
public class LuzhuChart extends AChart {
    private int mContentWidth;
    private int mContentHeight;
    /**
     * Cell size left over after every divider is taken out of the content size; drawContent
     * computes it and each drawing helper uses it.
     */
    private float mItemWidth;
    private float mItemHeight;

    /**
     * Columns that fit in one view width; drawContent scales the view width by mColumnCount over
     * this value.
     */
    private int mPageColumnCount = 21;//每页显示列数

    /**
     * initChart replaces this from the current page's column indexes and then recomputes the
     * divider count to match.
     */
    private int mColumnCount = 50;//列数
    /**
     * There is one more divider than there are cells, so both outer edges get a line.
     */
    private int mColumnDivideCount = mColumnCount + 1;//列分隔线
    private int mRowCount = 6;//行数
    private int mRowDivideCount = mRowCount + 1;//行分隔线
    private final float DEFAULT_CODE_TEXT_SIZE = 25f;
    private float mTextSize = DEFAULT_CODE_TEXT_SIZE;
    private int mCurrPage;//当前页面
    private Paint mBallPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * True draws a circle for each entry, false a rounded rectangle that fills the cell; the
     * constructor sets it to true.
     */
    private boolean mBall;//是否是圆球

    private ViewTreeObserver viewTreeObserver;

    public LuzhuChart(Context context, ScrollChartView chartView) {
        super(context, chartView);
        setBall(true);
        mTextPaint.setTextSize(mTextSize);
        mDividePaint.setStrokeWidth(mDivideWidth);
        mBallPaint.setDither(true);
        mBallPaint.setStyle(Paint.Style.FILL);
        mBallPaint.setStrokeCap(Paint.Cap.ROUND);
        viewTreeObserver = mChartView.getViewTreeObserver();
    }

    /**
     * Replaces the pages in order, so list positions 0, 1 and 2 become the pages mCurrPage
     * selects; nothing is redrawn until updateData runs.
     */
    public void setDataFromPromo(AbstractLuzhuChartDataPromo promo) {
        mData.clear();
        IChartData chartData1 = promo.createChartData1();
        IChartData chartData2 = promo.createChartData2();
        IChartData chartData3 = promo.createChartData3();
        mData.add(chartData1);
        mData.add(chartData2);
        mData.add(chartData3);
    }

    public void setCodeTextSize(float textSize) {
        mTextSize = textSize;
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
        return mPageColumnCount;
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

    public int getCurrPage() {
        return mCurrPage;
    }

    public void setCurrPage(int currPage) {
        this.mCurrPage = currPage;
    }

    public boolean isBall() {
        return mBall;
    }

    public void setBall(boolean ball) {
        this.mBall = ball;
    }

    @Override
    public void updateData() {
        // Does nothing without data or a host view. The listener is registered before invalidate,
        // so it fires on the frame that follows.
        if (mData == null || mData.size() <= 0 || mChartView == null) return;
        viewTreeObserver = mChartView.getViewTreeObserver();
        viewTreeObserver.addOnPreDrawListener(onDrawListener);
        initChart(mChartView.getContext(), mChartView.getWidth(), mChartView.getHeight(), mChartView.getScale());
        mChartView.invalidate();
        Logger.info(TAG + "chart invalidate");
    }

    @Override
    public void initChart(Context context, int width, int height, float scale) {
        if (mData == null || mData.size() <= 0) return;
        // The current page's last column index plus one gives the column count, so colIndexes must
        // be non-empty and must end with its highest column. For example, a last index of 30 gives
        // 31 before the clamp against 50 and the page column count.
        LuzhuChartData tempData = (LuzhuChartData) mData.get(mCurrPage);
        ArrayList<Integer> colIndexes = tempData.getColIndexes();
        mColumnCount = colIndexes.get(colIndexes.size() - 1) + 1;
        mColumnCount = (int) clamp(mColumnCount, 50f, mPageColumnCount);
        mColumnDivideCount = mColumnCount + 1;
        super.initChart(context, width, height, scale);
    }

    @Override
    public void drawContent() {
        // Integer math on the view width: a 1050 px view with 50 columns and 21 per page gives
        // 1050 * 50 / 21 = 2500 px of content.
        mContentWidth = mChartView.getWidth() * mColumnCount / mPageColumnCount;
        mContentHeight = mChartView.getHeight();
        // Keeps the two cell-size divisions below from dividing by zero.
        if (mColumnCount <= 0 || mRowCount <= 0) return;
        // With 2500 px, 51 dividers of 1 px and 50 columns, each cell is (2500 - 51) / 50 = 48.98
        // px wide.
        mItemWidth = (mContentWidth - mColumnDivideCount * mDivideWidth) / mColumnCount;
        mItemHeight = (mContentHeight - mRowDivideCount * mDivideWidth) / mRowCount;
        Canvas myCanvas = mPicContent.beginRecording(mContentWidth, mContentHeight);
        drawHorizontalLines(myCanvas);
        drawVerticalLines(myCanvas);
        drawBalls(myCanvas);
        mPicContent.endRecording();
    }

    private void drawBalls(Canvas canvas) {
        LuzhuChartData tempData = (LuzhuChartData) mData.get(mCurrPage);
        ArrayList<String> codes = tempData.getCodes();
        ArrayList<Integer> codeColors = tempData.getCodeColors();
        ArrayList<Integer> ballColors = tempData.getBallColors();
        ArrayList<Integer> rowIndexes = tempData.getRowIndexes();
        ArrayList<Integer> colIndexes = tempData.getColIndexes();

        // The five lists are parallel: entry i of each describes one ball. An empty list skips
        // drawing. The loop runs to the code count, so the other lists must be at least that long.
        if (codes.size() <= 0 || codeColors.size() <= 0 || ballColors.size() <= 0 || rowIndexes.size() <= 0 || colIndexes.size() <= 0)
            return;

        for (int i = 0; i < codes.size(); i++) {
            drawBall(codes.get(i), codeColors.get(i), ballColors.get(i), rowIndexes.get(i), colIndexes.get(i), canvas);
        }
    }

    private void drawBall(String code, int codeColor, int ballColor, int rowIndex, int colIndex, Canvas canvas) {
        mTextPaint.setColor(codeColor);
        mBallPaint.setColor(ballColor);
        // With 1 px dividers and 48 px cells, column 2 is centred at 1 + 49 * 2 + 24 = 123.
        float ax = mDivideWidth, bx = mItemWidth;
        float ay = mDivideWidth, by = mItemHeight;
        float rx = bx / 2;
        //单元格左边位置:mDivideWidth + ((mDivideWidth + mItemWidth) * colIndex)，
        //再加上半个格宽得到中心位置
        float centerX = ax + (ax + bx) * colIndex + rx;
        //同理求cy坐标
        float centerY = ay + (ay + by) * rowIndex + by / 2;

        if (mBall) {
            // The radius is half the cell width.
            canvas.drawCircle(centerX, centerY, bx / 2, mBallPaint);
        } else {
            // The rectangle covers exactly one cell, with corners rounded at a 10 px radius.
            RectF rect = new RectF();
            rect.left = centerX - bx / 2;
            rect.top = centerY - by / 2;
            rect.right = rect.left + bx;
            rect.bottom = rect.top + by;
            canvas.drawRoundRect(rect, 10, 10, mBallPaint);
        }

        //文字居中的代码，基准点在x居中，y偏下
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        float fontTotalHeight = fontMetrics.bottom - fontMetrics.top;
        // Places the baseline so the font's top-to-bottom box is centred on centerY: half the box
        // height below the centre, less the descent.
        float baseY = fontTotalHeight / 2 + centerY - fontMetrics.bottom;

        float measureWidth = mTextPaint.measureText(code);
        float cellLeft = ax + (ax + bx) * colIndex;
        // Centres the measured text across the cell width, whichever shape was drawn.
        float leftStartX = cellLeft + (bx - measureWidth) / 2;

        canvas.drawText(code, leftStartX, baseY, mTextPaint);
    }

    /**
     * 画水平线。
     */
    private void drawHorizontalLines(Canvas canvas) {
        //drawLines每四个数字为一组，按照AB为一条线的顺序，最终数组大小应为行分隔线数*4
        float[] pts = new float[mRowDivideCount * 4];
        // Each group of four values is x0, y0, x1, y1. Group k is a full-width line at y = k *
        // (divider + cell height), so with 1 px dividers and 40 px rows the line for k = 3 sits at
        // y = 123.
        for (int i = 0; i < pts.length; i++) {
            if (i % 4 == 0) {
                pts[i] = 0;
            } else if (i % 4 == 2) {
                pts[i] = mContentWidth;
            } else {
                pts[i] = (i / 4) * (mDivideWidth + mItemHeight);
            }
        }
        canvas.drawLines(pts, mDividePaint);
    }

    /**
     * 画竖线。
     */
    private void drawVerticalLines(Canvas canvas) {
        //drawLines每四个数字为一组，按照AB为一条线的顺序，最终数组大小应为列分隔线数*4
        float[] pts = new float[mColumnDivideCount * 4];
        // The same layout turned sideways: group k runs from y 0 to the content height at x = k *
        // (divider + cell width).
        for (int i = 0; i < pts.length; i++) {
            if (i % 4 == 1) {
                pts[i] = 0;
            } else if (i % 4 == 3) {
                pts[i] = mContentHeight;
            } else {
                pts[i] = (i / 4) * (mDivideWidth + mItemWidth);
            }
        }
        canvas.drawLines(pts, mDividePaint);
    }

    /**
     * Removes itself on first use, so it runs once for each updateData call, and then moves the
     * host view's offset. Returning false cancels that drawing pass; refreshToRightPos invalidates
     * when the chart can scroll, which asks for a new pass.
     */
    private ViewTreeObserver.OnPreDrawListener onDrawListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            mChartView.getViewTreeObserver().removeOnPreDrawListener(this);
            mChartView.refreshToRightPos();
            return false;
        }
    };
}
