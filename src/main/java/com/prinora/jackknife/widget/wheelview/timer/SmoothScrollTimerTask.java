/*
 * Animates a WheelView's scroll toward a target offset, one step per timer run. Each run adds a
 * tenth of the remaining offset to the total scroll and asks the wheel's handler to redraw. When
 * at most one unit remains, or a non-looping wheel reaches its first or last item, it cancels the
 * future and reports completion.
 */
package com.prinora.jackknife.widget.wheelview.timer;

import com.prinora.jackknife.widget.wheelview.WheelView;

import java.util.TimerTask;

public final class SmoothScrollTimerTask extends TimerTask {
    private final WheelView mWheelView;
    private int mRealOffset;
    private int mOffset;
    private int mRealTotalOffset;

    public SmoothScrollTimerTask(WheelView wheelView, int realTotalOffset) {
        this.mWheelView = wheelView;
        this.mOffset = realTotalOffset;
        // Sentinel value, so the first run copies mOffset here as the remaining distance.
        mRealTotalOffset = Integer.MAX_VALUE;
        mRealOffset = 0;
    }

    @Override
    public final void run() {
        if (mRealTotalOffset == Integer.MAX_VALUE) {
            mRealTotalOffset = mOffset;
        }
        //把要滚动的范围细分成10小份,按10小份单位来重绘
        mRealOffset = (int) ((float) mRealTotalOffset * 0.1F);

        // A remainder under 10 truncates to a zero step, so the step becomes one unit in the
        // remainder's sign; e.g. 25 steps by 2, leaving 23.
        if (mRealOffset == 0) {
            if (mRealTotalOffset < 0) {
                mRealOffset = -1;
            } else {
                mRealOffset = 1;
            }
        }

        if (Math.abs(mRealTotalOffset) <= 1) {
            mWheelView.cancelFuture();
            // 3000: smooth scroll finished
            mWheelView.getHandler().sendEmptyMessage(3000);
        } else {
            mWheelView.setTotalScrollY(mWheelView.getTotalScrollY() + mRealOffset);

            //这里如果不是循环模式，则点击空白位置需要返回，不然就会显示出空白项
            if (!mWheelView.isLoop()) {
                float itemHeight = mWheelView.getItemHeight();
                float top = (float) (-mWheelView.getPosition()) * itemHeight;
                float bottom = ((float) mWheelView.getItemsCount() - 1F - (float) mWheelView.getPosition()) * itemHeight;
                if (mWheelView.getTotalScrollY() <= top || mWheelView.getTotalScrollY() >= bottom) {
                    // Reverts the step, so the wheel stops at the boundary item instead of moving
                    // past it.
                    mWheelView.setTotalScrollY(mWheelView.getTotalScrollY() - mRealOffset);
                    mWheelView.cancelFuture();
                    mWheelView.getHandler().sendEmptyMessage(3000);
                    return;
                }
            }
            // 1000: redraw the wheel
            mWheelView.getHandler().sendEmptyMessage(1000);
            mRealTotalOffset -= mRealOffset;
        }
    }
}
