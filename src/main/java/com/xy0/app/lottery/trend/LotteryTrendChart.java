/*
 * Records a lottery trend table into Pictures held by the base chart: a header corner cell, a
 * column of issue labels, a row of column headers, and a content grid of coloured numbers or
 * balls. The grid can also show repeat-count badges and an optional connecting line. setData must
 * come first: it stores the rows, sizes the label column from the first row's issue text and takes
 * the column count from that row's codes. updateData re-runs initChart against the host view and
 * then forces a redraw and relayout. drawContent, drawBalls and drawTrendLine all reuse the column
 * width that drawXTop computes into mXItemWidth.
 */
package com.xy0.app.lottery.trend;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.xy.libcommon.util.CardNumberUtil;
import com.xy.libcommon.util.Logger;
import com.xy.libcommon.util.ScreenUtil;
import com.xy.libcommon.util.StringUtil;
import com.xy0.app.lottery.model.BetSelection;
import com.xy0.app.widget.ATrendChart;
import com.xy0.app.widget.LottoTrendView;

import java.util.ArrayList;

/**
 * 公共走势图
 */
public class LotteryTrendChart extends ATrendChart {

    /* ******************************* 初始数据设置，供 View 调用 ************************************* */
    private ArrayList<String> xTopName;    //顶部 X
    /**
     * One entry per table row; each row's codes list supplies one cell per column, and a blank
     * code leaves its cell empty.
     */
    private ArrayList<BetSelection> mTrendData; //其他区域
    /**
     * Gates drawTrendLine; when false no connecting path is drawn.
     */
    private boolean tempDrawLine = false;     //是否画连接线

    /**
     * Stays 0 until setData receives a non-empty list, because it is measured there from the first
     * row's issue text.
     */
    private int mYItemWidth;    //Y 轴每项 宽度，也是左上角的宽
    /**
     * Column count, default 10; setData overwrites it with the first row's code count whenever
     * data is non-empty.
     */
    private int count = 10;

    /**
     * True draws each code inside a filled circle with white text; false draws the code as
     * coloured text only.
     */
    private boolean ball;//选盘 走势图 显示的球参数

    public LotteryTrendChart(Context context, LottoTrendView view) {
        super(context, view);
        // Centre alignment is set once here and no method in this class resets it, so all labels
        // depend on it.
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * The width is measured at mLcTextSize, the size used for the "期号" header, not the smaller or
     * larger row label size.
     */
    public void setData(ArrayList<String> topName, ArrayList<BetSelection> data) {
        xTopName = topName;
        mTrendData = data;
        if (mTrendData != null && mTrendData.size() > 0) {
            BetSelection selection = data.get(0);
            String issue = selection.getIssue();
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setTextSize(mLcTextSize);
            mYItemWidth = CardNumberUtil.getTextWidth(mPaint, issue);
            count = selection.getCodes().size();
        }
    }

    public boolean isTempDrawLine() {
        return tempDrawLine;
    }

    public void setTempDrawLine(boolean tempDrawLine) {
        this.tempDrawLine = tempDrawLine;
    }

    /**
     * setData replaces this value whenever it gets rows, so a custom count only survives if set
     * after setData.
     */
    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public void updateData() {
        if (mTrendData == null || mTrendData.size() == 0 || mTrendView == null)
            return;//防止崩溃
        // Uses the view's current size, so an unlaid-out view (width or height 0) is skipped by
        // initChart below.
        initChart(mTrendView.getContext(), mTrendView.getWidth(), mTrendView.getHeight(), mTrendView.getScale());

        Logger.e("============更新走势图===========");
        // Invalidating alone would redraw with old measurements; forceLayout plus requestLayout
        // makes the view remeasure for the new Picture sizes.
        mTrendView.invalidate();
        mTrendView.forceLayout();
        mTrendView.requestLayout();
    }

    @Override
    public void initChart(Context context, int width, int height, float scale) {
        // Passes to the base only with real dimensions and data, so the draw methods that index
        // mTrendData.get(0) never run on an empty list through this path.
        if (width != 0 && height != 0 && mTrendData != null && mTrendData.size() > 0)
            super.initChart(context, width, height, scale);
    }

    //Y 左上角
    @Override
    public void drawFarLeftTop() {
        if (mTrendData != null && mTrendData.size() > 0) {
            // Matches the header row height so the corner cell lines up with the X header.
            Canvas canvas = mPicLeftTop.beginRecording(mYItemWidth, mXItemHeight);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mTopPanelColor);
            mRect.set(0, 0, mYItemWidth, mXItemHeight);
            canvas.drawRect(mRect, mPaint);
            mPaint.setColor(mTopPanelTextColor);
            mPaint.setTextSize(mLcTextSize);
            drawText2Rect("期号", canvas, mRect, mPaint);
            mPicLeftTop.endRecording();
        }
    }

    //Y 最左边全部
    @Override
    public void drawFarLeftItem() {
        if (mTrendData != null && mTrendData.size() > 0) {
            // One mYItemHeight strip per row; the label column scrolls with the content only if
            // its rows match the content's mXItemHeight strips.
            Canvas canvas = mPicY.beginRecording(mYItemWidth, mYItemHeight * mTrendData.size());
            mPaint.setStyle(Paint.Style.FILL);

            String type;
            BetSelection temTrendBean;
            for (int i = 0, length = mTrendData.size(); i < length; i++) {
                int yPos = i * mYItemHeight;
                mRect.set(0, yPos, mYItemWidth, yPos + mYItemHeight);
                temTrendBean = mTrendData.get(i);
                type = temTrendBean.getIssue();
                // Even rows get mEvenPanelColor and odd rows mOddPanelColor, the same banding
                // drawContent uses.
                if (i % 2 == 0) {
                    mPaint.setColor(mEvenPanelColor);
                } else {
                    mPaint.setColor(mOddPanelColor);
                }
                canvas.drawRect(mRect, mPaint);
                mPaint.setColor(mCYText);
                mPaint.setTextSize(mYTextSize);
                drawText2Rect(type, canvas, mRect, mPaint);
            }
            mPicY.endRecording();
        }
    }

    //最下边 Y 
    @Override
    public void drawLeftBottom() {
    }

    //X 右上角
    @Override
    public void drawXTop() {
        // xNum is how many header cells exist, and xItemNum is how many fit across the screen.
        // xTopName is read without a null check, so setData must have been given a list.
        int xNum = count;
        int xItemNum = count;
        if (xTopName.size() > 0) {
            xNum = xTopName.size();
        }
        // With names and more than 10 columns, the visible count is capped at 10; with names and
        // 10 or fewer, it equals the name count. Example: 12 names, count 12 gives xNum 12 and
        // xItemNum 10.
        if (xTopName.size() > 0) {
            if (xItemNum > 10)
                xItemNum = 10;
            else
                xItemNum = xTopName.size();

        }

        int screenWidth = ScreenUtil.getScreenWidth(getContext());
        int xAreaWidth = screenWidth - mYItemWidth;

        // Derived from screen width, not view width. Example: 1080 screen, mYItemWidth 120,
        // xItemNum 10 gives 96 per column, and a 1152-wide header for 12 cells, so it scrolls.
        mXItemWidth = xAreaWidth / xItemNum;

        int xRightTopWidth = mXItemWidth * xNum;
        Canvas canvas = mPicXTop.beginRecording(xRightTopWidth, mXItemHeight);
        mRect.set(0, 0, xRightTopWidth, mXItemHeight);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mTopPanelColor);
        canvas.drawRect(mRect, mPaint);
        mPaint.setTextSize(mLcTextSize);
        for (int i = 0; i < xNum; i++) {
            // Cell i spans i*width to (i+1)*width, and its divider is drawn on its left edge.
            int xPos = (i + 1) * mXItemWidth;
            int previousXPos = i * mXItemWidth;
            mPaint.setColor(mCDiv);
            canvas.drawLine(previousXPos, 0, previousXPos, mXItemHeight, mPaint);
            mRect.set(xPos - mXItemWidth, 0, xPos, mXItemHeight);
            mPaint.setColor(mTopPanelTextColor);
            // Without names, indices are used, zero-padded only when more than 10 columns: 12
            // columns give "00".."11", 10 give "0".."9".
            drawText2Rect(xTopName.size() > 0 ? xTopName.get(i) : (xNum <= 10 ? i + "" : i < 10 ? "0" + i : "" + i), canvas, mRect, mPaint);
        }
        mPicXTop.endRecording();
    }

    @Override
    protected CharSequence getKuaiPingLeftTime() {
        return null;
    }

    //左下角
    @Override
    public void drawXBottom() {
    }

    //右下角
    @Override
    public void drawContent() {
        BetSelection temData = mTrendData.get(0);
        ArrayList<String> testt = temData.getCodes();
        // Shrinks columns when names exist but the first row's code count differs from them and is
        // at most 10. Example: 96 with count 4 becomes 24.
        if (xTopName.size() > 0 && testt.size() != xTopName.size() && testt.size() <= 10 && count != 0) {
            mXItemWidth /= count;
        }

        int dataWidth = mXItemWidth * count;
        // mDivHeight adds room below the last row.
        Canvas canvas = mPicContent.beginRecording(dataWidth, mYItemHeight * mTrendData.size() + mDivHeight);
        mPaint.setTextSize(mCTextSize);
        mPaint.setStyle(Paint.Style.FILL);
        //画背景，间隔色
        for (int i = 0, size = mTrendData.size(); i < size; i++) {
            mPaint.setTextSize(mCTextSize);
            // Row bands use mXItemHeight while the label column uses mYItemHeight; rows line up
            // only when the two heights are equal.
            int yPos = i * mXItemHeight;
            mRect.set(0, yPos, dataWidth, yPos + mXItemHeight);
            if (i % 2 == 0)
                mPaint.setColor(mEvenPanelColor);
            else
                mPaint.setColor(mOddPanelColor);
            canvas.drawRect(mRect, mPaint);
            // Only the first row gets a top border line.
            if (i == 0) {
                mPaint.setColor(mCDiv);
                mPaint.setTextSize(10);
                canvas.drawLine(0, yPos, dataWidth, yPos, mPaint);
            }
        }

        int contentHeight = mTrendData.size() * mYItemHeight;
        // Dividers sit on each column's left edge, so no line closes the right side of the last
        // column.
        for (int i = 0; i < count; i++) {//分割线
            int xxPos = i * mXItemWidth;
            mPaint.setColor(mCDiv);//画一列列球 之间的空行之间的线
            mPaint.setTextSize(10);
            canvas.drawLine(xxPos, 0, xxPos, contentHeight, mPaint);
        }
        mPaint.setTextSize(mCTextSize);

        drawBalls(canvas);

        drawTrendLine(canvas);
        mPicContent.endRecording();
    }

    private void drawBalls(Canvas canvas) {
        BetSelection temData;
        ArrayList<String> codes;
        ArrayList<Integer> colors;
        ArrayList<Integer> ballColors;
        String temText;
        int temColorIndex;
        mPaint.setStyle(Paint.Style.FILL);

        for (int i = 0, size = mTrendData.size(); i < size; i++) {
            temData = mTrendData.get(i);
            codes = temData.getCodes();
            colors = temData.getColors();
            ballColors = temData.getBallColors();
            int yPos = i * mXItemHeight;
            // Loops over each row's own codes rather than count, so a row with fewer codes simply
            // leaves trailing cells empty.
            for (int j = 0; j < codes.size(); j++) {

                if (!TextUtils.isEmpty(codes.get(j))) {
                    mRect.set(j * mXItemWidth, yPos, (j + 1) * mXItemWidth, yPos + mXItemHeight);
                    // Colour lists hold resource ids resolved per column. When a list is empty,
                    // mCBallBlue keeps the previous cell's colour, and that shared field also
                    // feeds the trend line.
                    if (isBall()) {
                        if (ballColors.size() > 0) {
                            mCBallBlue = ContextCompat.getColor(getContext(), ballColors.get(j));
                        }
                        mPaint.setColor(mCBallBlue);
                        canvas.drawCircle(mRect.exactCenterX(), mRect.centerY(), mDefBallSize, mPaint);
                        mPaint.setColor(Color.WHITE);
                    } else {
                        if (colors.size() > 0) {
                            mCBallBlue = ContextCompat.getColor(getContext(), colors.get(j));
                        }
                        mPaint.setColor(mCBallBlue);
                    }
                    temText = codes.get(j);
                    // Codes may be "number@repeats"; only the number part is drawn in the cell.
                    if (temText.contains("@")) {//号码@重复次数
                        temText = temText.split("@")[0];
                    }
                    drawText2Rect(temText, canvas, mRect, mPaint);//球里面的 号码

                    temText = codes.get(j);
                    if (temText.contains("@")) {
                        mRect.set(j * mXItemWidth, yPos, (j + 1) * mXItemWidth, yPos + mXItemHeight);
                        /* 右上角 写 重复的次数 */
                        temText = temText.split("@")[1];
                        // The part after "@" must be an integer, or parseInt throws. Badges appear
                        // only for repeats above 1.
                        temColorIndex = Integer.parseInt(temText);
                        if (temColorIndex > 1) {
                            // Moves the badge a fifth of the cell right and up. Example: cell
                            // 0..100 by 0..100 becomes 20..120 by -20..80, centre (70,30), near
                            // the top-right corner.
                            mRect.set(mRect.left + (mRect.right - mRect.left) / 5, mRect.top - (mRect.bottom - mRect.top) / 5, mRect.right + (mRect.right - mRect.left) / 5, mRect.bottom - (mRect.bottom - mRect.top) / 5);
                            mPaint.setColor(mCDiv);
                            canvas.drawCircle(mRect.centerX(), mRect.centerY(), (mDefBallSize / 2) + 1, mPaint);
                            mPaint.setColor(Color.WHITE);
                            canvas.drawCircle(mRect.centerX(), mRect.centerY(), (mDefBallSize / 2), mPaint);
                            mPaint.setColor(mTopPanelTextColor);
                            mPaint.setTextSize(mRepeatTextSize);
                            drawText2Rect(String.valueOf(temColorIndex), canvas, mRect, mPaint);
                        }
                    }
                }
            }
        }
    }

    private void drawTrendLine(Canvas canvas) {
        if (isTempDrawLine()) {
            float xAxis, yAxis;
            Path mPathPoint = new Path();
            mScaleRange = new float[]{0, 2};
            for (int i = 0, size = mTrendData.size(); i < size; i++) {
                BetSelection temData = mTrendData.get(i);
                ArrayList<String> codes = temData.getCodes();
                for (int j = 0; j < codes.size(); j++) {
                    if (!StringUtil.isEmpty(codes.get(j))) {
                        // Points sit at cell centres, using mXItemHeight as the row height like
                        // drawBalls does.
                        xAxis = (j + 0.5f) * mXItemWidth;
                        yAxis = (i + 0.5f) * mXItemHeight;
                        // Every non-empty code in the first row starts a new subpath, and each
                        // later point is joined to the previous one in row-then-column order.
                        if (i == 0) {
                            mPathPoint.moveTo(xAxis, yAxis);
                        } else {
                            mPathPoint.lineTo(xAxis, yAxis);
                        }
                    }
                }
            }
            mPaint.setStyle(Paint.Style.STROKE);
            // Drawn after drawBalls, so the line takes whatever colour the last coloured cell left
            // in mCBallBlue.
            mPaint.setColor(mCBallBlue);
            canvas.drawPath(mPathPoint, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
        }

    }

    /**
     * @return the ball
     */
    public boolean isBall() {
        return ball;
    }

    /**
     * @param ball the ball to set
     */
    public void setBall(boolean ball) {
        this.ball = ball;
    }
}
