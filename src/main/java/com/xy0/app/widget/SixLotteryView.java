/*
 * Draws a row of lottery balls: each is a filled circle in the ball's own colour, with its number
 * in white at the centre and its zodiac text in black below it. The seventh ball is pushed one
 * slot to the right, and a black "+" is drawn in the gap. Ball radius and gap come from XML
 * attributes or the setters, and both feed the measured height and every drawing coordinate. Balls
 * arrive through the add and set methods, but only a list of exactly seven is drawn. No setter
 * calls invalidate or requestLayout, so callers must trigger the redraw or relayout themselves.
 */
package com.xy0.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.xy.libcommon.util.ScreenUtil;
import com.xy0.app.StyleableAttrs;
import com.velrifen.vbenf.R;
import com.xy0.app.gamepiece.ZodiacInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 摇奖自定义摇奖view
 *
 */
public class SixLotteryView extends View {
    /**
     * setLotteryBalls swaps in the caller's own list, so later addLotteryBall calls write into
     * that caller's list.
     */
    private List<ZodiacInfo> mBalls = new ArrayList<>();
    private TextPaint mCodePaint;
    private Paint mCirclePaint;
    private TextPaint mZodiacPaint;
    /**
     * Radius and gap are in pixels; without attributes they default to 15 and 10 pixels, as raw
     * getDimension defaults.
     */
    private float mBallRadius;
    private float mBallSpan;

    public SixLotteryView(Context context) {
        this(context, null);
    }

    public SixLotteryView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableAttrs.LotteryView);
        // 0: 球半径, 1: 球间距
        mBallRadius = ta.getDimension(R.styleable.LotteryView_lotteryview_radius, 15);
        mBallSpan = ta.getDimension(R.styleable.LotteryView_lotteryview_span, 10);
        // The TypedArray is recycled only after both dimensions have been read from it.
        ta.recycle();
        initPaints();
    }

    public void setBallRadius(float radius) {
        mBallRadius = radius;
    }

    public void setBallSpan(float span) {
        mBallSpan = span;
    }

    public void addLotteryBall(ZodiacInfo ball) {
        mBalls.add(ball);
    }

    public void addLotteryBalls(List<ZodiacInfo> balls) {
        mBalls.addAll(balls);
    }

    public void setLotteryBalls(List<ZodiacInfo> balls) {
        mBalls = balls;
    }

    private void initPaints() {
        mCodePaint = new TextPaint();
        mCodePaint.setAntiAlias(true);
        mCodePaint.setTypeface(Typeface.DEFAULT_BOLD);
        mCodePaint.setTextSize(ScreenUtil.sp2px(20f));
        mCirclePaint = new Paint();
        mCirclePaint.setAntiAlias(true);
        mCirclePaint.setColor(0xffff0000);
        mCirclePaint.setStyle(Paint.Style.FILL);
        mZodiacPaint = new TextPaint();
        mZodiacPaint.setColor(Color.BLACK);
        mZodiacPaint.setAntiAlias(true);
        mZodiacPaint.setTextSize(ScreenUtil.sp2px(12f));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measureWidth = measureWidth(widthMeasureSpec);
        int measureHeight = measureHeight(heightMeasureSpec);
        setMeasuredDimension(measureWidth, measureHeight);
    }

    /**
     * Takes the spec's size whatever its mode, so under wrap_content the view fills the width the
     * parent offers.
     */
    private int measureWidth(int measureSpec) {
        return MeasureSpec.getSize(measureSpec);
    }

    /**
     * The spec is ignored and the height is built up from the sizes. With radius 15 and gap 10
     * this gives 25 + 25 + 20 + dp2px(20) + the zodiac paint's text height.
     */
    private int measureHeight(int measureSpec) {
        Rect textBounds = new Rect();
        mZodiacPaint.getTextBounds(" ", 0, " ".length(), textBounds);
        float measureHeight = 0;
        measureHeight += mBallRadius + mBallSpan;
        measureHeight += (mBallRadius + mBallSpan);
        measureHeight += mBallSpan * 2;
        measureHeight += ScreenUtil.dp2px(20f);
        measureHeight += textBounds.height();
        return (int) measureHeight;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // Any count other than seven leaves the view blank.
        int loops = mBalls.size();//遍历球集合
        //获取圆圈信息
        if (loops == 7) {
            Paint.FontMetrics fontMetrics = mCodePaint.getFontMetrics();
            for (int i = 0; i < loops; i++) {
                // White is set again on each pass because the "+" below leaves the paint black
                // after the previous draw.
                mCodePaint.setColor(Color.WHITE);
                mCirclePaint.setColor(mBalls.get(i).getColor());
                // Text baseline that centres the number in a circle at y = gap + radius, plus half
                // a radius, cut to an int; subtracting the negative top then moves it one text
                // height lower for the zodiac line.
                float y0 = (((int) (mBallRadius + (fontMetrics.bottom - fontMetrics.top) / 2
                        - fontMetrics.bottom + mBallSpan + mBallRadius / 2)));//计算出绘制文本的y坐标值
                y0 -= fontMetrics.top;
                if (i < 6) {
                    // Ball i is centred at x = (i+1)*gap + radius + 2i*radius, so each ball sits
                    // 2*radius + gap further right; with 15/10, ball 0 is at 25 and ball 1 at 65.
                    canvas.drawCircle((i + 1) * mBallSpan + (mBallRadius + i * mBallRadius * 2), mBallSpan + mBallRadius, mBallRadius, mCirclePaint);
                    canvas.drawText(mBalls.get(i).getText(), (mBallRadius + i * mBallRadius * 2) + (i + 1) * mBallSpan - mCodePaint.measureText(mBalls.get(i).getText()) / 2, mBallRadius + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom + mBallSpan, mCodePaint);
                    canvas.drawText(mBalls.get(i).getZodiac(), (mBallRadius + i * mBallRadius * 2) + (i + 1) * mBallSpan - mZodiacPaint.measureText(mBalls.get(i).getZodiac()) / 2, y0, mZodiacPaint);
                } else {
                    // The seventh ball (i = 6) uses i+1 and i+2, which skips one slot; with 15/10
                    // its centre is 305 instead of 265.
                    canvas.drawCircle((i + 2) * mBallSpan + (mBallRadius + (i + 1) * mBallRadius * 2), mBallSpan + mBallRadius, mBallRadius, mCirclePaint);
                    canvas.drawText(mBalls.get(i).getText(), (mBallRadius + (i + 1) * mBallRadius * 2) + (i + 2) * mBallSpan - mCodePaint.measureText(mBalls.get(i).getText()) / 2, mBallRadius + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom + mBallSpan, mCodePaint);
                    canvas.drawText(mBalls.get(i).getZodiac(), (mBallRadius + (i + 1) * mBallRadius * 2) + (i + 2) * mBallSpan - mZodiacPaint.measureText(mBalls.get(i).getZodiac()) / 2, y0, mZodiacPaint);
                }
            }
            mCodePaint.setColor(0xff000000);
            // The "+" is centred on the skipped slot, at 7*gap + 13*radius (265 with 15/10), and
            // its baseline sits at half the measured height.
            canvas.drawText("+", mBallSpan * 7 + (mBallRadius + 6 * mBallRadius * 2) - mCodePaint.measureText("+") / 2, getMeasuredHeight() / 2, mCodePaint);
        }
    }
}
