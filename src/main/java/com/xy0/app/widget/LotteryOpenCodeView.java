/*
 * Shows lottery draw numbers in three phases, using views taken from an adapter: a default view,
 * then a column of item views scrolling upward in an endless loop, then a result view. start()
 * calls init to build the views and runs a ValueAnimator whose value sets mSlideOutPos, and
 * dispatchDraw shifts the column by that offset. stop() cancels the loop and swaps in the result
 * view, and restart() resets the state and starts again. The view is one item row tall. init only
 * builds views when an adapter is set, so setAdapter comes before start.
 */
package com.xy0.app.widget;

import android.animation.Animator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import com.xy.libcommon.util.Logger;
import com.xy0.app.widget.adapter.opencode.ILotteryOpenCodeAdapter;

/**
 * 开奖号码滚动视图：先显示默认视图，循环滚动各项，停止后显示结果视图
 */
public class LotteryOpenCodeView extends ViewGroup implements ILotteryOpenCodeAdapter {


    /**
     * True until the first onDraw paints the default view. After that, dispatchDraw paints the
     * scrolling column and onDraw removes the default view.
     */
    private boolean mShowDefault = true;

    /**
     * Set by stop once the result view has replaced the other children. It makes onLayout and
     * dispatchDraw place and paint the result view.
     */
    private boolean mShowResult = false;


    private View mDefaultView;
    private View mResultView;
    private LinearLayout mLinearLayout;

    private ValueAnimator mAnimator;
    /**
     * 动画起始比例
     */
    private float mRatio;

    /**
     * 滚动列表的纵向偏移
     */
    private float mSlideOutPos;

    /**
     * 每秒的毫秒数
     */
    private int MILLISECONDS_IN_SECOND = 1000;

    /**
     * Supplies the default, result and item views, and every interface method here forwards to it.
     */
    private ILotteryOpenCodeAdapter mAdapter;

    public LotteryOpenCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LotteryOpenCodeView(Context context) {
        this(context, null);
    }

    public LotteryOpenCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setAdapter(ILotteryOpenCodeAdapter adapter) {
        mAdapter = adapter;
    }

    /**
     * Clears the children and adds only the default view. It then fills a new vertical column with
     * one view per item, kept in mLinearLayout, which this class measures, lays out and draws with
     * drawChild itself.
     */
    private void init(Context context) {

        if (mAdapter != null) {
            setBackgroundColor(Color.WHITE);
            mDefaultView = mAdapter.getDefaultView();
            mResultView = mAdapter.getResultView();
            mLinearLayout = new LinearLayout(context);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            mLinearLayout.setLayoutParams(params);
            mLinearLayout.setOrientation(LinearLayout.VERTICAL);
            removeAllViews();
            addView(mDefaultView);
            for (int i = 0; i < mAdapter.getItemCount(); i++) {
                View view = mAdapter.getItemView(i);
                mLinearLayout.addView(view);
            }
        }
    }

    /**
     * Places each visible child at the top-left corner. The column gets its measured size only
     * while the animator runs and an empty rectangle otherwise.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mShowDefault) mDefaultView.layout(0, 0, mDefaultView.getMeasuredWidth(), mDefaultView.getMeasuredHeight());
        if (mShowResult) mResultView.layout(0, 0, mResultView.getMeasuredWidth(), mResultView.getMeasuredHeight());
        if (mAnimator.isRunning()) {
            mLinearLayout.layout(0, 0, mLinearLayout.getMeasuredWidth(), mLinearLayout.getMeasuredHeight());
        } else {
            mLinearLayout.layout(0, 0, 0, 0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mShowDefault) measureChild(mDefaultView, widthMeasureSpec, heightMeasureSpec);
        measureChild(mResultView, widthMeasureSpec, heightMeasureSpec);
        measureChild(mLinearLayout, widthMeasureSpec, heightMeasureSpec);
        // The height is the column height divided by the item count, so one row shows: five 40px
        // items give 200 / 5 = 40.
        setMeasuredDimension(widthMeasureSpec,
                mLinearLayout.getMeasuredHeight() / getItemCount());
    }

    /**
     * Posts the switch to run 5 ms later. The runnable cancels the loop, sets the result flag,
     * leaves the result view as the only child and asks for a new layout. Nothing happens if start
     * was never called.
     */
    public void stop() {
        if (mAnimator != null) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mAnimator.cancel();
                    mShowResult = true;
                    removeAllViews();
                    addView(mResultView);
                    requestLayout();
                }
            }, 5);

        }
    }

    /**
     * Clears the flags and the scroll state so the sequence begins again from the default view,
     * has the adapter refresh that view, and then lets start build a new animator.
     */
    public void restart() {
        mShowDefault = true;
        mShowResult = false;
        mSlideOutPos = 0;
        mRatio = 0;
        removeView(mDefaultView);
        removeView(mResultView);
        init(getContext());
        updateDefaultView();
        start();
    }

    @Override
    public View getItemView(int position) {
        View view = null;
        if (mAdapter != null) {
            view = mAdapter.getItemView(position);
        }
        return view;
    }

    /**
     * Returns 1 when no adapter is set, which keeps the divisor in onMeasure above zero.
     */
    @Override
    public int getItemCount() {
        int count = 1;
        if (mAdapter != null) {
            count = mAdapter.getItemCount();
        }
        return count;
    }

    @Override
    public View getDefaultView() {
        View view = null;
        if (mAdapter != null) {
            view = mAdapter.getDefaultView();
        }
        return view;
    }

    @Override
    public View getResultView() {
        View view = null;
        if (mAdapter != null) {
            view = mAdapter.getResultView();
        }
        return view;
    }

    @Override
    public void updateDefaultView() {
        if (mAdapter != null) {
            mAdapter.updateDefaultView();
        }
    }

    /**
     * Runs a Float from mRatio to 1 over 5000 ms after a 500 ms delay, at a steady rate and
     * repeating without end. Each frame sets mSlideOutPos to minus the column height times the
     * value: with a 200px column, a value of 0.5 moves it up 100px. Android calls onAnimationEnd
     * on cancel too, so stop leaves mRatio at 1 until restart resets it.
     */
    public void start() {
        init(getContext());
        mAnimator = ValueAnimator.ofObject(new AnimationEvaluator(), mRatio, 1f);
        mAnimator.setStartDelay(500);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float ratio = (Float) animation.getAnimatedValue();
                mSlideOutPos = -mLinearLayout.getMeasuredHeight() * ratio;
                Logger.d("logratio = " + ratio + ", out_pos = " + mSlideOutPos);
                invalidate();

            }
        });
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setRepeatMode(ValueAnimator.RESTART);
        mAnimator.setDuration(MILLISECONDS_IN_SECOND * 5L).start();
        mAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mRatio = 1;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Paints the default view on the first draw only. The flag then flips, and every later draw
     * removes that view.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mShowDefault) {
            mDefaultView.draw(canvas);
            mShowDefault = false;
        } else {
            removeView(mDefaultView);
        }
    }

    /**
     * Draws the column moved up by mSlideOutPos. The save and restore calls keep that shift from
     * reaching the result view drawn after it.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mShowDefault == false) {
            canvas.save();
            canvas.translate(0, mSlideOutPos);
            drawChild(canvas, mLinearLayout, mLinearLayout.getDrawingTime());
            canvas.restore();
        }
        if (mShowResult) {
            drawChild(canvas, mResultView, mResultView.getDrawingTime());
        }
    }

    /**
     * Interpolates in a straight line in either direction: from 0 to 1 at fraction 0.3 it gives
     * 0.3, and from 1 to 0 it gives 0.7.
     */
    private class AnimationEvaluator implements TypeEvaluator<Float> {
        @Override
        public Float evaluate(float fraction, Float startValue, Float endValue) {
            return endValue > startValue ? startValue + (endValue - startValue) * fraction : startValue - (startValue - endValue) * fraction;
        }
    }
}
