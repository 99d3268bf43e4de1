/*
 * Scrolls its content down by eachRollLength pixels every speed ms. When the scroll position nears
 * the roll height, it smoothly returns to the top and keeps going. A Timer thread only posts each
 * tick; the scroll is read and moved on the UI thread. Whether this view intercepts touches is set
 * by setScrollEnable. eachRollLength and height are read on every tick, so changes apply at once.
 * speed is read only when the timer is scheduled.
 */
package com.xy0.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 自动滚动控件， 可以在预定的长度之后，再滚动到顶部。重新滚动。
 */
public class AutoScrollView extends ScrollView {

    /**
     * 滚动速度
     */
    private long speed = 50;
    /**
     * 每次滚动的高度
     */
    private int eachRollLength = 1;
    /**
     * 滚动定时器
     */
    private Timer timer;
    private TimerTask timerTask;
    /**
     * 该控件是否可以滚动
     */
    private boolean scrollEnable = false;
    /**
     * 需要滚动到此高度后，重新回到顶部！
     */
    private int height = 600;

    public AutoScrollView(Context context) {
        this(context,null);
    }

    public AutoScrollView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public AutoScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }



    //这个ScrollView是否可以滚动可以进行设置
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves touches with the children; true makes this view take over the
        // gesture.
        return scrollEnable;
    }

    /**
     * 开始滚动
     */
    public void startRoll() {
        // Stops any running timer and returns to the top, so each start begins at the top with a
        // single timer.
        cancelRoll();
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Each tick is handed to the UI thread, which alone reads and moves the scroll.
                post(new Runnable() {
                    @Override
                    public void run() {
                        // With the default height of 600, the view heads back to the top once
                        // scrollY reaches 500.
                        if (getScrollY() >= height-100) {
                            smoothScrollTo(0, 0);
                        } else {
                            smoothScrollBy(0, eachRollLength);
                        }
                    }
                });
            }
        };
        // speed is read only here, so setSpeed takes effect at the next startRoll.
        timer.schedule(timerTask, speed, speed);
    }

    /**
     * 停止滚动
     */
    public void stopRoll() {
        cancelRoll();
    }

    public void cancelRoll() {
        // Both stopping and restarting reset the view to its top before the timer is cancelled.
        smoothScrollTo(0, 0);
        if (null != timerTask) {
            timerTask.cancel();
            timerTask = null;
        }

        if (null != timer) {
            timer.cancel();
            timer = null;
        }
    }

    public void setScrollEnable(boolean enable) {
        this.scrollEnable = enable;
    }

    public void setEachRollLength(int length) {
        this.eachRollLength = length;
    }

    public void setSpeed(long speed) {
        this.speed = speed;
    }

    public void setRollHeight(int height) {
        this.height = height;
    }

}
