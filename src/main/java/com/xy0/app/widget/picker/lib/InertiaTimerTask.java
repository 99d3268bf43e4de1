/*
 * Advances a WheelView fling by one tick per run, reading and writing the view's scroll fields
 * directly. Each run moves totalScrollY by a step derived from the current speed, slows the speed
 * by 20 and asks the view's handler to redraw. Once the speed is within 20 of zero, the task
 * cancels the view's future work and posts MSG_FLING_FINISHED.
 */
package com.xy0.app.widget.picker.lib;

import java.util.TimerTask;

/**
 * 滚动惯性任务
 */
final class InertiaTimerTask extends TimerTask {

    float currentVelocity;
    final WheelView loopView;
    final float velocityY;

    InertiaTimerTask(WheelView loopview, float velocityY) {
        super();
        this.loopView = loopview;
        this.velocityY = velocityY;
        // Sentinel: velocity not yet initialised from velocityY
        this.currentVelocity = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        // On the first run the start speed is copied from velocityY and clamped to ±2000. For
        // example, 3500 becomes 2000, while -150 stays -150.
        if (this.currentVelocity == Integer.MAX_VALUE) {
            if (Math.abs(this.velocityY) > 2000.0F) {
                if (this.velocityY > 0.0F) {
                    this.currentVelocity = 2000.0F;
                } else {
                    this.currentVelocity = -2000.0F;
                }
            } else {
                this.currentVelocity = this.velocityY;
            }
        }
        //惯性数据差不多时直接停止，防止数据大乱跳
        if (Math.abs(this.currentVelocity) >= 0.0F && Math.abs(this.currentVelocity) <= 20.0F) {
            this.loopView.cancelFuture();
            this.loopView.handler.sendEmptyMessage(WheelView.MSG_FLING_FINISHED);
            return;
        }

        // At speed 2000 the step is 20. Because speed drops by 20 per run, a fling starting at
        // 2000 reaches 20 after 99 runs and then ends.
        int step = (int)(this.currentVelocity * 10.0F / 1000.0F);
        this.loopView.totalScrollY -= step;
        if (!this.loopView.isLoop) {
            float itemHeight = this.loopView.itemHeight;
            float top = (-this.loopView.initPosition) * itemHeight;
            float bottom = (this.loopView.getItemsCount() - 1 - this.loopView.initPosition) * itemHeight;
            // Near an end, that end is moved back to the position before this step, so the check
            // below undoes the step. Example: itemHeight 40, initPosition 2 gives top -80. Moving
            // from -70 to -90 gives -102 < -80, so top becomes -70 and totalScrollY is reset to
            // -70.
            if (this.loopView.totalScrollY - itemHeight * 0.3D < top) {
                top = this.loopView.totalScrollY + step;
            } else if (this.loopView.totalScrollY + itemHeight * 0.3D > bottom) {
                bottom = this.loopView.totalScrollY + step;
            }

            if (this.loopView.totalScrollY <= top) {
                // Hitting an end sets the speed to ±40. The decrement below leaves ±20, so the
                // next run ends the fling.
                this.currentVelocity = 40.0F;
                this.loopView.totalScrollY = (int)top;
            } else if (this.loopView.totalScrollY >= bottom) {
                this.loopView.totalScrollY = (int)bottom;
                this.currentVelocity = -40.0F;
            }
        }

        if (this.currentVelocity < 0.0F) {
            this.currentVelocity += 20.0F;
        } else {
            this.currentVelocity -= 20.0F;
        }

        this.loopView.handler.sendEmptyMessage(WheelView.MSG_INVALIDATE);
    }
}
