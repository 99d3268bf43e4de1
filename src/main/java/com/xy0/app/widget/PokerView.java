/*
 * Draws one horizontal row of poker images, one per Poker2 in list order, each fitted into a
 * square whose side is twice the radius. Radius and gap come from the LotteryView attributes or
 * from the setters. The list is filled through the add and set methods, and onDraw reads the list,
 * radius and gap at draw time to place each image.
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
import com.xy0.app.gamepiece.Poker2;

import java.util.ArrayList;
import java.util.List;

/**
 * 展示用的Poker，暂时只支持横向
 */
public class PokerView extends View {

    //所有的poker，会根据顺序摆放
    private List<Poker2> mPokers = new ArrayList<>();

    private Paint mCirclePaint;
    private TextPaint mTextPaint;

    private float mPokerRadius; //poker半径
    private float mPokerSpan; //poker之间的距离

    public PokerView(Context context) {
        this(context,null);
    }

    public PokerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Reads the LotteryView attributes. The defaults of 15 and 10 are raw pixel values, not
        // dp, because getDimension returns the default unchanged.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.LotteryView);
        mPokerRadius = typedArray.getDimension(R.styleable.LotteryView_lotteryview_radius, 15);
        mPokerSpan = typedArray.getDimension(R.styleable.LotteryView_lotteryview_span, 10);
        typedArray.recycle();
        initPaints();
    }

    public void setPokerRadius(float pokerRadius) {
        mPokerRadius = pokerRadius;
    }

    public void setPokerSpan(float pokerSpan) {
        mPokerSpan = pokerSpan;
    }

    public void addPoker(Poker2 poker){
        mPokers.add(poker);
    }

    public void addPokers(List<Poker2> pokers){
        mPokers.addAll(pokers);
    }

    /**
     * Keeps the caller's list rather than a copy, so later changes the caller makes show up here,
     * and addPoker then adds to the caller's list.
     */
    public void setPokers(List<Poker2> pokers){
        mPokers = pokers;
    }

    private void initPaints(){
        mTextPaint = new TextPaint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mTextPaint.setTextSize(ScreenUtil.sp2px(20));

        mCirclePaint =new Paint();
        mCirclePaint.setAntiAlias(true);
        mCirclePaint.setColor(Color.RED);
        mCirclePaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measureWidth = measureWidth(widthMeasureSpec);
        int measureHeight = measureHeight(heightMeasureSpec);
        setMeasuredDimension(measureWidth, measureHeight);
    }

    private int measureWidth(int widthMeasureSpec) {
        return MeasureSpec.getSize(widthMeasureSpec);
    }

    /**
     * Ignores the height spec and fits one row with a gap above and below: radius 15 and span 10
     * give (15 + 10) * 2 = 50 pixels.
     */
    private int measureHeight(int heightMeasureSpec) {
        return (int) ((mPokerRadius + mPokerSpan) *2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = mPokers.size();

        Poker2 poker;
        if ( n > 0){
            for (int i =0; i < n; i++){
                poker = mPokers.get(i);
                Drawable pokerDrawable = getContext().getResources().getDrawable((poker.getDrawableResId()));
                // Each center steps by one span plus one diameter. With radius 15 and span 10, the
                // first center is at x 25 and the second at 65, and cy is 25, so the first image
                // fills 10 to 40 on both axes.
                int cx = (int) ((i + 1) * mPokerSpan + mPokerRadius + i*2*mPokerRadius);
                int cy = (int) (mPokerSpan + mPokerRadius);
                int drawX = (int) mPokerRadius;
                pokerDrawable.setBounds(cx - drawX, cy - drawX, cx + drawX, cy + drawX);
                pokerDrawable.draw(canvas);
            }
        }
    }
}
