/*
 * Draws a single horizontal row of dice images, one for each Dice2 in mDices, each fitted into a
 * square twice mDiceRadius wide, with mDiceSpan before, between and around them. Radius and span
 * come from the LotteryView attributes and together fix the view's height, while the width is
 * whatever the parent offers. The list changes through addDice, addDices or setDices. None of
 * these requests a redraw or relayout; the new dice appear on the next draw pass.
 */
package com.xy0.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.xy.libcommon.util.ScreenUtil;
import com.xy0.app.StyleableAttrs;
import com.velrifen.vbenf.R;
import com.xy0.app.gamepiece.Dice2;

import java.util.ArrayList;
import java.util.List;

public class DiceView extends View {

    /**
     * setDices replaces this list with the caller's own list, so later addDice calls add to that
     * list.
     */
    private List<Dice2> mDices = new ArrayList<>();
    private TextPaint mTextPaint;
    private Paint mCirclePaint;
    private float mDiceRadius;
    private float mDiceSpan;

    public DiceView(Context context) {
        this(context, null);
    }

    public DiceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        TypedArray array = context.obtainStyledAttributes(attrs, StyleableAttrs.LotteryView);
        // getDimension returns pixels, so the defaults are 20 px and 10 px.
        mDiceRadius = array.getDimension(R.styleable.LotteryView_lotteryview_radius, 20);
        mDiceSpan = array.getDimension(R.styleable.LotteryView_lotteryview_span, 10);
        array.recycle();

        initPaints();
    }

    public void setDiceRadius(float radius) {
        this.mDiceRadius = radius;
    }

    public void setDiceSpan(float span) {
        this.mDiceSpan = span;
    }

    public void addDice(Dice2 dice2) {
        this.mDices.add(dice2);
    }

    public void addDices(List<Dice2> dice2s) {
        this.mDices.addAll(dice2s);
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setDices(List<Dice2> dice2s) {
        this.mDices = dice2s;
    }

    private void initPaints() {
        mTextPaint = new TextPaint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mTextPaint.setTextSize(ScreenUtil.sp2px(20f));

        mCirclePaint = new Paint();
        mCirclePaint.setAntiAlias(true);
        mCirclePaint.setColor(Color.RED);
        mCirclePaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //计算View的宽高
        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * Accepts the offered width whatever the measure mode.
     */
    private int measureWidth(int measureSpec) {
        return MeasureSpec.getSize(measureSpec);
    }

    /**
     * Ignores the height spec. The height is one die plus a span above and below, e.g. radius 20
     * and span 10 give (20 + 10) * 2 = 60 px.
     */
    private int measureHeight(int heightMeasureSpec) {
        return (int) ((mDiceRadius + mDiceSpan) * 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = mDices.size();
        // An empty list draws nothing.
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                Dice2 dice = mDices.get(i);
                // Each die's drawable is looked up from its resource id on every draw.
                Drawable drawable = getContext().getResources().getDrawable(dice.getDrawableResId());
                // Centre x is i+1 spans plus i diameters plus one radius. With radius 20 and span
                // 10, dice 0, 1 and 2 centre at 30, 80 and 130.
                int xStart = (int) ((i + 1) * mDiceSpan + mDiceRadius + mDiceRadius * 2 * i);
                // Every die shares centre y at span + radius, the middle of the measured height.
                int yStart = (int) (mDiceSpan + mDiceRadius);
                drawable.setBounds(xStart - (int) mDiceRadius,
                        yStart - (int) mDiceRadius,
                        xStart + (int) mDiceRadius,
                        yStart + (int) mDiceRadius);
                drawable.draw(canvas);
            }
        }
    }
}
