/*
 * Hosts an IChart and turns touch input into scroll offsets and a zoom scale, which it hands to
 * the chart's draw call. One-finger drags and flings go through a GestureDetector and a Scroller;
 * two-finger moves go through a pinch handler. Each change of position is clamped to the range the
 * chart reports, an array of min X, max X, min Y and max Y. A fling moves forward only inside
 * onDraw, which keeps posting invalidations while the Scroller runs. onTouch ignores all events
 * until setChart is called, so the gesture callbacks never see a null chart.
 */
package com.xy0.app.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

public class ScrollChartView extends View implements GestureDetector.OnDoubleTapListener, GestureDetector.OnGestureListener, View.OnTouchListener {
    private GestureDetector mGestureDetector;
    private Scroller mScroller;
    private IChart mChart;

    final int mMinDistance = 10;//双指移动大于十时才认为移动
    private float mNowX = 0;
    private float mNowY = 0;
    private float mScale = 1;//表示缩放等级
    /**
     * Finger spacing at the last accepted pinch step; zero means no pinch is in progress.
     */
    private float mLastDistance = 0;

    public ScrollChartView(Context context) {
        this(context, null);
    }

    public ScrollChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void setChart(IChart chart) {
        this.mChart = chart;
    }

    public void setNowX(float nowX) {
        this.mNowX = nowX;
        refreshPos();
    }

    public void setNowY(float nowY) {
        this.mNowY = nowY;
        refreshPos();
    }

    /**
     * Clamps the scale to the chart's [min, max] range when the chart allows zooming, then
     * re-clamps the offsets for the new scale.
     */
    public void setScale(float scale) {
        this.mScale = scale;
        if (mChart != null && mChart.canScale()) {
            //给予scale约束
            float[] r = mChart.getScaleRange();
            mScale = Math.max(r[0], Math.min(mScale, r[1]));
        }
        refreshPos();
    }

    public float getScale() {
        return mScale;
    }

    private void initView() {
        mGestureDetector = new GestureDetector(getContext(), this);
        mGestureDetector.setOnDoubleTapListener(this);
        mScroller = new Scroller(getContext());
        setOnTouchListener(this);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Re-initialises the chart with the new size and the current scale before it is drawn.
        if (mChart != null) {
            mChart.initChart(getContext(), w, h, mScale);
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mChart instanceof LuzhuChart) {
            LuzhuChart luzhuChart = (LuzhuChart) mChart;
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            //如果是Wrap_content
            if (heightMode == MeasureSpec.AT_MOST) {
                int width = getMeasuredWidth();
                float divideWidth = luzhuChart.getDivideWidth();
                int pcCount = luzhuChart.getPageColumnCount();
                int rowCount = luzhuChart.getRowCount();
                int rowDivideCount = luzhuChart.getRowDivideCount();
                // Width minus the page column count minus one, divided by the page column count in
                // integer math, times the rows, plus the row dividers. A 1080 px width with 21
                // columns, 6 rows and 7 dividers of 1 px gives (1058 / 21 = 50) * 6 + 7 = 307 px.
                int height = (int) ((width - pcCount - 1) / pcCount * rowCount + rowDivideCount * divideWidth);
                setMeasuredDimension(width, height);
            }
        } else if (mChart instanceof ChanglongChart) {
            //长龙图保持默认测量
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mChart != null) {
            // While a fling runs, copies the Scroller position onto each axis the chart lets
            // scroll, then asks for another frame so the animation keeps going.
            if (mScroller.computeScrollOffset()) {
                boolean[] canScroll = mChart.canScroll();
                if (canScroll[0]) {
                    mNowX = mScroller.getCurrX();
                }
                if (canScroll[1]) {
                    mNowY = mScroller.getCurrY();
                }
                this.postInvalidate();
            }
            mChart.draw(canvas, (int) mNowX, (int) mNowY, getWidth(), getHeight(), mScale);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (mChart == null) return false;
        if (mChart.canScale() && event.getPointerCount() == 2 && event.getAction() == MotionEvent.ACTION_MOVE) {
            float x = event.getX(0) - event.getX(1);
            float y = event.getY(0) - event.getY(1);
            float distance = (float) Math.sqrt(x * x + y * y);// 计算两点的距离
            // The first two-finger move only records the spacing. Changes of 10 px or less are
            // ignored without updating mLastDistance, so slow pinches still add up.
            if (mLastDistance == 0) {
                mLastDistance = distance;
                return true;
            }
            if (Math.abs(distance - mLastDistance) <= mMinDistance) return true;
            float[] scaleRange = mChart.getScaleRange();
            // The scale is multiplied by this distance over the last one, then clamped; 300 after
            // 250 gives 1.2 times the scale so far.
            if (mChart.canScale()) {
                mScale = Math.max(scaleRange[0], Math.min(mScale * distance / mLastDistance, scaleRange[1]));
            }
            mLastDistance = distance;
            refreshPos();
            return true;
        } else if (event.getPointerCount() < 2) {
            mLastDistance = 0;
        }
        return mGestureDetector.onTouchEvent(event);
    }

    /**
     * 手指按下的时候调用，返回true表示接收手势事件
     */
    @Override
    public boolean onDown(MotionEvent e) {
        // Stops a running fling so a new touch holds the content still; returning true lets the
        // detector keep delivering the gesture.
        if (!mScroller.isFinished()) {
            mScroller.forceFinished(true);
        }
        mLastDistance = 0;
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Redraws only when the chart reports that it handled the tap.
        boolean result = mChart.onClick(e, mNowX, mNowY, getWidth(), getHeight(), mScale);
        if (!result) return false;
        invalidate();
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        boolean[] canScroll = mChart.canScroll();
        if (!canScroll[0] && !canScroll[1]) return false;
        int[] scrollRange = mChart.getScrollRange();
        if (canScroll[0]) {
            // distanceX is the previous position minus the current one, so dragging right by 30 px
            // takes mNowX from 100 to 130 before the clamp.
            mNowX -= distanceX;
            mNowX = Math.max(scrollRange[0], Math.min(mNowX, scrollRange[1]));
        }
        if (canScroll[1]) {
            mNowY -= distanceY;
            mNowY = Math.max(scrollRange[2], Math.min(mNowY, scrollRange[3]));
        }
        invalidate();
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        boolean result = mChart.onLongClick(e, mNowX, mNowY, getWidth(), getHeight(), mScale);
        if (!result) return;
        invalidate();
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Any earlier fling is dropped. The new one is bounded by the chart's scroll range, and
        // its position is read back in onDraw.
        mScroller.forceFinished(true);
        int[] r = mChart.getScrollRange();
        mScroller.fling((int) mNowX, (int) mNowY, (int) velocityX, (int) velocityY, r[0], r[1], r[2], r[3]);
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return false;
    }

    /**
     * 双击屏幕时调用
     */
    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // Resets the zoom to 1 and re-clamps the offsets; the chart's scale range is not applied
        // here.
        mScale = 1;
        refreshPos();
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    public static void setHardwareAccelerated(final View view, final boolean hardwareAccelerated) {
        // A separately started thread posts the layer-type change back to the view's own thread
        // through view.post.
        new Thread(new Runnable() {
            @Override
            public void run() {
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        if (hardwareAccelerated) {
                            view.setLayerType(View.LAYER_TYPE_HARDWARE, null);//硬件加速
                        } else {
                            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);//不使用硬件加速
                        }
                    }
                });
            }
        }).start();
    }

    public void refreshPos() {
        // Stops any fling, lets the chart recompute its scroll range for the current scale and
        // size, then pulls both offsets back into that range.
        mScroller.forceFinished(true);
        if (mChart != null) {
            mChart.calcScroll(mScale, getWidth(), getHeight());
            int[] scrollRange = mChart.getScrollRange();
            mNowX = Math.min(scrollRange[1], Math.max(scrollRange[0], mNowX));
            mNowY = Math.min(scrollRange[3], Math.max(scrollRange[2], mNowY));
            invalidate();
        }
    }

    public void refreshToRightPos() {
        mScroller.forceFinished(true);
        if (mChart != null) {
            mChart.calcScroll(mScale, getWidth(), getHeight());
            int[] scrollRange = mChart.getScrollRange();
            boolean[] canScroll = mChart.canScroll();
            // Returns without redrawing when neither axis can scroll.
            if (!canScroll[0] && !canScroll[1]) return;
            if (canScroll[0]) {
                // When scrollRange[0] <= scrollRange[1], this always yields scrollRange[0]. With a
                // range of -1450 to 0 and mNowX at -200, max gives 0 and min gives -1450. The Y
                // offset is left as it is.
                mNowX = Math.min(scrollRange[0], Math.max(mNowX, scrollRange[1]));
            }
            invalidate();
        }
    }
}
