/*
 * Renders a lottery trend table onto recorded pictures: a left column of issue labels, a top
 * header of column names, a top-left corner label, and a content grid where each drawn code
 * appears as a ball, a filled square or a decoded bitmap. setData stores the rows, measures the
 * first issue string to size the left column and takes the column count from the first row's
 * codes. updateData then re-runs initChart with the host view's size and invalidates the view.
 * drawXTop computes mXItemWidth, which drawContent, drawCodeCells and drawTempLine read, so it has
 * to run before them. The shared mPaint and mRect are changed by every draw step, so each step
 * sets its own style, color and text size.
 */
package com.xy0.app.lottery.trend;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.xy.libcommon.util.AppContext;
import com.xy.libcommon.util.CardNumberUtil;
import com.xy.libcommon.util.ScreenUtil;
import com.xy.libcommon.util.StringUtil;
import com.xy0.app.lottery.model.BetSelection;
import com.xy0.app.widget.ATrendChart;
import com.xy0.app.widget.LottoTrendView;

import java.util.ArrayList;

/**
 * 走势图Chart
 *
 */
public class LottoTrendChart extends ATrendChart {

    /**
     * Rows of the table, one per issue; each row's codes list maps index to column, and an empty
     * string leaves that cell blank.
     */
    private ArrayList<BetSelection> mTrendData;

    /**
     * Width in pixels of the left issue column, measured from the first row's issue text at
     * mLcTextSize.
     */
    private int mYItemWidth;

    /**
     * Optional header labels; when the list is empty, drawXTop generates numeric labels instead.
     */
    private ArrayList<String> xTopName;

    /**
     * Column count for the content grid; setData replaces it with the first row's code count.
     */
    private int count = 10;
    /**
     * 临时线，连接选号中的点
     */
    private boolean tempDrawLine;
    /**
     * 数字用球形
     */
    private boolean ball;
    /**
     * 数字用图片
     */
    private boolean image;


    public LottoTrendChart(Context context, LottoTrendView view) {
        super(context, view);
        // Every text draw in this chart relies on the centered alignment set once here.
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Both lists are kept by reference; a null or empty data list leaves the previous width and
     * count in place.
     */
    public void setData(ArrayList<String> xName, ArrayList<BetSelection> data) {
        xTopName = xName;
        this.mTrendData = data;
        if (mTrendData != null && mTrendData.size() > 0) {
            BetSelection tempData = data.get(0);
            String issue = tempData.getIssue();
            mPaint.setStyle(Style.FILL);
            mPaint.setTextSize(mLcTextSize);
            mYItemWidth = CardNumberUtil.getTextWidth(mPaint, issue);
            count = tempData.getCodes().size();
        }
    }


    public boolean isTempDrawLine() {
        return tempDrawLine;
    }

    public void setTempDrawLine(boolean tempDrawLine) {
        this.tempDrawLine = tempDrawLine;
    }


    public void setCount(int count) {
        this.count = count;
    }

    @Override
    protected CharSequence getKuaiPingLeftTime() {
        return null;
    }


    @Override
    public void updateData() {
        // With no rows there is nothing to lay out, so the view is not invalidated either.
        if (mTrendData == null || mTrendData.size() == 0) {
            return;
        }

        if (mTrendView != null) {
            initChart(mTrendView.getContext(), mTrendView.getWidth(), mTrendView.getHeight(),
                    mTrendView.getScale());
            mTrendView.invalidate();
        }
    }


    @Override
    public void initChart(Context context, int width, int height, float scale) {
        // A zero-sized view, as before layout, skips initialization, so nothing is recorded until
        // a real size arrives.
        if (width == 0 || height == 0) {
            return;
        }
        if (mTrendData != null && mTrendData.size() > 0) {
            super.initChart(context, width, height, scale);
        }
    }

    @Override
    public void drawFarLeftItem() {
        if (mTrendData == null || mTrendData.size() <= 0) {
            return;
        }
        // The picture height is one mYItemHeight per row, and its width equals the measured issue
        // text width.
        Canvas temCan = mPicY.beginRecording(mYItemWidth, mYItemHeight * mTrendData.size());
        mPaint.setStyle(Style.FILL);
        BetSelection data;
        for (int i = 0, length = mTrendData.size(); i < length; i++) {
            int top = i * mYItemHeight;
            mRect.set(0, top, mYItemWidth, top + mYItemHeight);
            data = mTrendData.get(i);
            String type = data.getIssue();
            // Rows alternate between the even and odd panel colors, starting with the even color
            // at index 0.
            if (i % 2 == 0) {
                mPaint.setColor(mEvenPanelColor);
            } else {
                mPaint.setColor(mOddPanelColor);
            }
            temCan.drawRect(mRect, mPaint);
            mPaint.setColor(mCYText);
            mPaint.setTextSize(mYTextSize);
            drawText2Rect(type, temCan, mRect, mPaint);
        }
        mPicY.endRecording();
    }

    @Override
    public void drawLeftBottom() {

    }

    @Override
    public void drawFarLeftTop() {
        if (mTrendData == null || mTrendData.size() <= 0) {
            return;
        }
        Canvas temCan = mPicLeftTop.beginRecording(mYItemWidth, mXItemHeight);
        mPaint.setStyle(Style.FILL);
        mPaint.setColor(mTopPanelColor);
        mRect.set(0, 0, mYItemWidth, mXItemHeight);
        temCan.drawRect(mRect, mPaint);
        mPaint.setColor(mTopPanelTextColor);
        mPaint.setTextSize(mLcTextSize);
        drawText2Rect("期号", temCan, mRect, mPaint);
        mPicLeftTop.endRecording();
    }

    @Override
    public void drawXTop() {
        // num is how many header cells are drawn, and max is how many cells share the screen
        // width.
        int num = count;
        int max = count;
        if (xTopName.size() > 0) {
            num = xTopName.size();
        }
        if (xTopName.size() > 0) {
            // Once header names exist, max becomes 10 if count exceeds 10 and otherwise the number
            // of names; e.g. 12 names, count 12, a 1080 px screen and a 120 px issue column give
            // 960/10 = 96 px cells and a 1152 px header that scrolls past the screen.
            max = max > 10 ? 10 : xTopName.size();
        }
        int temWidth = ScreenUtil.getScreenWidth(getContext()) - mYItemWidth;
        // The cell width comes from the full screen width, not the view width.
        mXItemWidth = temWidth / max;

        int ttWidth = mXItemWidth * num;
        Canvas temCan = mPicXTop.beginRecording(ttWidth, mXItemHeight);
        mRect.set(0, 0, ttWidth, mXItemHeight);
        mPaint.setStyle(Style.FILL);
        mPaint.setColor(mTopPanelColor);
        temCan.drawRect(mRect, mPaint);
        mPaint.setTextSize(mLcTextSize);
        for (int i = 0; i < num; i++) {
            int temRight = (i + 1) * mXItemWidth;
            int temLeft = i * mXItemWidth;
            mPaint.setColor(mCDiv);
            temCan.drawLine(temLeft, 0, temLeft, mXItemHeight, mPaint);
            mRect.set(temRight - mXItemWidth, 0, temRight, mXItemHeight);
            mPaint.setColor(mTopPanelTextColor);
            String temType;
            if (xTopName.size() > 0) {
                temType = xTopName.get(i);
            } else {
                // Up to 10 generated columns are labeled 0..9; with more, single digits get a
                // leading zero, so 00..09 line up with 10, 11 and so on.
                if (num <= 10) {
                    temType = i + "";
                } else {
                    if (i < 10) {
                        temType = "0" + i;
                    } else {
                        temType = i + "";
                    }

                }
            }

            drawText2Rect(temType, temCan, mRect, mPaint);
        }
        mPicXTop.endRecording();
    }

    @Override
    public void drawXBottom() {

    }

    @Override
    public void drawContent() {
        BetSelection temData = mTrendData.get(0);
        ArrayList<String> temCode = temData.getCodes();
        // When header names exist, the first row's code count differs from them and is at most 10,
        // the column width is divided again by count; e.g. 96 px with count 6 becomes 16 px.
        if (xTopName.size() > 0 && temCode.size() != xTopName.size()) {
            if (temCode.size() <= 10) {
                mXItemWidth = mXItemWidth / count;
            }
        }
        int ttWidth = mXItemWidth * count;
        // The extra mDivHeight leaves room below the last row.
        int height = mYItemHeight * mTrendData.size() + mDivHeight;
        Canvas temCan = mPicContent.beginRecording(ttWidth, height);
        mPaint.setStyle(Style.FILL);
        for (int i = 0, length = mTrendData.size(); i < length; i++) {
            mPaint.setTextSize(mCTextSize);
            // Content rows step by mXItemHeight, the same step drawCodeCells and drawTempLine use,
            // so stripes and cells line up.
            int bottom = i * mXItemHeight;
            int top = bottom + mXItemHeight;
            mRect.set(0, bottom, ttWidth, top);
            if (i % 2 == 0) {
                mPaint.setColor(mEvenPanelColor);
            } else {
                mPaint.setColor(mOddPanelColor);
            }
            temCan.drawRect(mRect, mPaint);

            // Only the first row gets a divider along its top edge.
            if (i == 0) {
                mPaint.setColor(mCDiv);
                mPaint.setTextSize(10);
                temCan.drawLine(0, bottom, ttWidth, bottom, mPaint);
            }
        }


        height = mTrendData.size() * mYItemHeight;
        // One vertical divider sits at each column's left edge; no line is drawn at the right edge
        // of the last column.
        for (int i = 0; i < count; i++) {
            int tLeft = i * mXItemWidth;
            int tTop = 0;
            int tRight = tLeft;
            int tBottom = height;
            mPaint.setColor(mCDiv);
            mPaint.setTextSize(10);
            temCan.drawLine(tLeft, tTop, tRight, tBottom, mPaint);
        }
        // Restores the content text size after the grid loops set it to 10.
        mPaint.setTextSize(mCTextSize);
        drawCodeCells(temCan);
        drawTempLine(temCan);
        mPicContent.endRecording();
    }


    /**
     * 画多个点
     */
    private void drawCodeCells(Canvas temCan) {
        int size = mTrendData.size();
        mPaint.setStyle(Style.FILL);
        BetSelection data;
        for (int i = 0; i < size; i++) {
            data = mTrendData.get(i);
            ArrayList<String> codes = data.getCodes();
            ArrayList<Integer> ballColors = data.getBallColors();
            int bTop = i * mXItemHeight;

            for (int m = 0; m < codes.size(); m++) {
                String temCode = codes.get(m);
                // An empty code string leaves its cell showing only the row background.
                if (TextUtils.isEmpty(temCode))
                    continue;
                mRect.set(m * mXItemWidth, bTop, (m + 1) * mXItemWidth, bTop
                        + mXItemHeight);
                // A non-empty ballColors list holds color resource IDs indexed like codes; the
                // resolved color overwrites mCBallBlue, so later cells and the trend line keep the
                // last color resolved.
                if(ballColors.size()>0){
                     mCBallBlue=ContextCompat.getColor(getContext(), ballColors.get(m));
                }
                mPaint.setColor(mCBallBlue);

                if (isBall()) {
                    temCan.drawCircle(mRect.exactCenterX(), mRect.centerY(), mDefBallSize,
                            mPaint);
                    // White is used for the code text drawn on top of the ball.
                    mPaint.setColor(Color.WHITE);
                } else if (isImage()) {
                    String tmpCode = codes.get(m);
                    // Codes may carry an "@n" suffix; only the part before "@" names the image,
                    // looked up as "poker" joined with that part.
                    if (tmpCode.contains("@")) {
                        tmpCode = tmpCode.split("@")[0];
                    }
                    Bitmap temBitmap = BitmapFactory.decodeResource(getContext().getResources(),
                            AppContext.getResourcesId(StringUtil.builder("poker", tmpCode)));
                    // The image is inset by a quarter of the width and a fifth of the height on
                    // each side; a 96x100 cell gives a 48x60 box.
                    mRect.set(m * mXItemWidth + mXItemWidth / 4, bTop + mXItemHeight / 5, (m + 1) * mXItemWidth - mXItemWidth / 4, bTop + mXItemHeight - mXItemHeight / 5);
                    temCan.drawBitmap(temBitmap, null, mRect, mPaint);
                } else {
                    temCan.drawRect(mRect, mPaint);
                    mPaint.setColor(Color.WHITE);
                }


                String tmpCode = codes.get(m);
                // Image cells get no text; other cells show the code without its "@n" suffix.
                if (!isImage()) {
                    if (tmpCode.contains("@")) {
                        tmpCode = tmpCode.split("@")[0];
                    }
                    drawText2Rect(tmpCode, temCan, mRect, mPaint);
                }


                // A code such as "7@3" shows 7 in the cell and a small 3 badge; a count of 1 draws
                // no badge, and the suffix must parse as an integer.
                tmpCode = codes.get(m);
                if (tmpCode.contains("@")) {
                    mRect.set(m * mXItemWidth, bTop, (m + 1) * mXItemWidth, bTop
                            + mXItemHeight);
                    int times = Integer.parseInt(tmpCode.split("@")[1]);
                    if (times > 1) {
                        // Shifts the rect right by a quarter width and up by a quarter height, so
                        // the badge sits toward the upper right; a 96x100 cell at the origin moves
                        // its center from (48,50) to (72,25).
                        mRect.set(mRect.left + (mRect.right - mRect.left) / 4, mRect.top - (mRect.bottom - mRect.top) / 4, mRect.right + (mRect.right - mRect.left) / 4, mRect.bottom - (mRect.bottom - mRect.top) / 4);
                        mPaint.setColor(mCDiv);
                        // A ring one pixel larger in the divider color is drawn first, and the
                        // white disc over it leaves an outline.
                        temCan.drawCircle(mRect.centerX(), mRect.centerY(), mDefBallSize / 2 + 1,
                                mPaint);
                        mPaint.setColor(Color.WHITE);
                        temCan.drawCircle(mRect.centerX(), mRect.centerY(), mDefBallSize / 2,
                                mPaint);
                        mPaint.setColor(mTopPanelTextColor);
                        mPaint.setTextSize(mRepeatTextSize);
                        drawText2Rect(String.valueOf(times), temCan, mRect, mPaint);
                    }
                }

            }
        }
    }


    /**
     * 画走势点直线
     */
    private void drawTempLine(Canvas temCan) {
        // The path joins the center of every non-empty cell in row order; in row 0 each cell
        // starts a new subpath with moveTo, and later rows extend the last one, e.g. row 0 column
        // 3 to row 1 column 5 with 96x100 cells goes from (336,50) to (528,150).
        if (isTempDrawLine()) {
            Path pathPoint = new Path();
            mScaleRange = new float[]{0, 2};
            for (int m = 0; m < mTrendData.size(); m++) {
                BetSelection data = mTrendData.get(m);
                ArrayList<String> split = data.getCodes();
                for (int j = 0; j < split.size(); j++) {
                    if (!StringUtil.isEmpty(split.get(j))) {
                        float temX = (j + 0.5f) * mXItemWidth;
                        float temY = (m + 0.5f) * mXItemHeight;
                        if (m == 0) {
                            pathPoint.moveTo(temX, temY);
                        } else {
                            pathPoint.lineTo(temX, temY);
                        }
                    }
                }
            }
            // The path is drawn as a stroke, and FILL is restored afterward because later draws
            // expect it.
            mPaint.setStyle(Style.STROKE);
            mPaint.setColor(mCBallBlue);
            temCan.drawPath(pathPoint, mPaint);
            mPaint.setStyle(Style.FILL);
        }

    }

    public boolean isBall() {
        return ball;
    }

    public void setBall(boolean ball) {
        this.ball = ball;
    }

    public void setImage(boolean image) {
        this.image = image;
    }

    public boolean isImage() {
        return image;
    }
}
