/*
 * Draws a vertical wheel of adapter items and turns touch drags into a scroll offset.
 * mTotalScrollY holds the dragged distance in pixels from item mPosition. onDraw and
 * getCurrentItem both turn that distance into item indexes, wrapping them when looping is on and
 * clamping them otherwise. On release, smoothScroll schedules a SmoothScrollTimerTask every 10 ms
 * on a single background thread. The main-looper handler redraws on MSG_INVALIDATE, and on
 * MSG_SMOOTH_SCROLL_FINISHED it redraws and reports getCurrentItem to the listener.
 */
package com.prinora.jackknife.widget.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.prinora.jackknife.widget.R;
import com.prinora.jackknife.widget.wheelview.adapter.WheelAdapter;
import com.prinora.jackknife.widget.wheelview.listener.OnItemSelectListener;
import com.prinora.jackknife.widget.wheelview.timer.SmoothScrollTimerTask;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A wheel of text items: dragging turns it, letting go settles the nearest item on the centre
 * line (a {@link SmoothScrollTimerTask} steps it there) and reports it to the
 * {@link OnItemSelectListener}. Items that are {@link IPickerViewData} show their picker text.
 */
public class WheelView extends View {
    /**
     * Message codes for the main-thread handler; getHandler exposes that handler so holders of the
     * view can post them.
     */
    static final int MSG_INVALIDATE = 1000;
    static final int MSG_SMOOTH_SCROLL_FINISHED = 3000;
    /**
     * Rows that fit in the measured height. onDraw also draws one extra row above and below, so i
     * runs from -4 to 4 for 7 rows, which fills the rows that are partly scrolled in at the edges.
     */
    private static final int VISIBLE_ITEMS = 7;

    /**
     * Single background thread for the settle animation. onDetachedFromWindow shuts it down and
     * onAttachedToWindow replaces it, so a re-attached view can animate again.
     */
    private ScheduledExecutorService mExecutor = Executors.newSingleThreadScheduledExecutor();
    /**
     * The running settle task, if any; cancelFuture interrupts it and clears the reference.
     */
    private ScheduledFuture<?> mFuture;
    /**
     * Bound to the main looper so messages sent from the executor thread redraw on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_INVALIDATE) {
                invalidate();
            } else if (msg.what == MSG_SMOOTH_SCROLL_FINISHED) {
                invalidate();
                if (mListener != null) {
                    mListener.onItemSelected(getCurrentItem());
                }
            }
        }
    };

    private final Paint mPaintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintDivider = new Paint();
    private WheelAdapter mAdapter;
    private OnItemSelectListener mListener;
    private boolean mLoop = true;
    /**
     * Row height in pixels; every conversion between an offset and an index divides or multiplies
     * by it.
     */
    private float mItemHeight;
    /**
     * Positive when dragged up, which moves toward higher indexes. setAdapter and setCurrentItem
     * reset it to 0.
     */
    private float mTotalScrollY;
    private int mPosition;
    /**
     * Raw screen Y of the previous touch event, used to get the delta for each move.
     */
    private float mLastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = getResources().getDimension(R.dimen.wheelview_textsize);
        mPaintCenter.setTextSize(textSize);
        mPaintCenter.setColor(0xFF2A2A2A);
        mPaintOuter.setTextSize(textSize);
        mPaintOuter.setColor(0xFFA8A8A8);
        mPaintDivider.setColor(0xFFD5D5D5);
        Paint.FontMetrics metrics = mPaintCenter.getFontMetrics();
        // Example: font metrics with top -30 and bottom 8 give a row height of 38 * 1.6 = 60.8 px.
        mItemHeight = (metrics.bottom - metrics.top) * 1.6f;
    }

    public void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        // The old offset belongs to the old data, so it is cleared; mPosition is kept.
        mTotalScrollY = 0;
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return mAdapter;
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        mListener = listener;
    }

    public void setCyclic(boolean cyclic) {
        mLoop = cyclic;
    }

    public boolean isLoop() {
        return mLoop;
    }

    public void setCurrentItem(int position) {
        mPosition = position;
        // With the offset cleared, position becomes the centred item directly.
        mTotalScrollY = 0;
        invalidate();
    }

    /** The item on the centre line. */
    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        // Rounds to the nearest row. Example: mPosition 2, height 60 and offset 100 give
        // round(1.67) = 2, so the index is 4.
        int index = mPosition + Math.round(mTotalScrollY / mItemHeight);
        if (mLoop) {
            // The double modulo keeps negative indexes in range: -1 with 5 items gives ((-1 % 5) +
            // 5) % 5 = 4.
            return ((index % count) + count) % count;
        }
        return Math.max(0, Math.min(count - 1, index));
    }

    public int getItemsCount() {
        return mAdapter == null ? 0 : mAdapter.getItemCount();
    }

    public float getItemHeight() {
        return mItemHeight;
    }

    /** The item that was centred when the scroll offset was last 0. */
    public int getPosition() {
        return mPosition;
    }

    public float getTotalScrollY() {
        return mTotalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        mTotalScrollY = totalScrollY;
    }

    /**
     * Returns this view's own main-looper handler instead of the one View would supply.
     */
    @Override
    public Handler getHandler() {
        return mHandler;
    }

    public void cancelFuture() {
        if (mFuture != null && !mFuture.isCancelled()) {
            mFuture.cancel(true);
            mFuture = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A detach leaves the executor shut down, and a new one is needed before another animation
        // can be scheduled.
        if (mExecutor.isShutdown()) {
            mExecutor = Executors.newSingleThreadScheduledExecutor();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelFuture();
        mExecutor.shutdownNow();
        super.onDetachedFromWindow();
    }

    private void smoothScroll() {
        cancelFuture();
        // Distance past the last row boundary, in 0..h; the double modulo handles negative
        // offsets. With h 60, an offset of -70 gives ((-10) + 60) % 60 = 50.
        int offset = (int) ((mTotalScrollY % mItemHeight + mItemHeight) % mItemHeight);
        // Signed distance to the nearest boundary. Past half a row it goes forward: with h 60, 50
        // becomes +10, taking -70 to -60. Otherwise it goes back, so 20 becomes -20.
        offset = offset > mItemHeight / 2 ? (int) (mItemHeight - offset) : -offset;
        // Starts at once and repeats 10 ms after each run ends.
        mFuture = mExecutor.scheduleWithFixedDelay(new SmoothScrollTimerTask(this, offset), 0, 10, TimeUnit.MILLISECONDS);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for seven rows of height; resolveSize lets an exact or smaller limit from the
        // parent win.
        int height = (int) (mItemHeight * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any settle animation so the finger controls the offset.
                cancelFuture();
                mLastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = mLastY - event.getRawY();
                mLastY = event.getRawY();
                mTotalScrollY += dy;
                // Without looping, the offset is clamped so the centre stays between item 0 and
                // the last item. With mPosition 2 and 5 items, the range is -2h to 2h.
                if (!mLoop) {
                    float top = -mPosition * mItemHeight;
                    float bottom = (getItemsCount() - 1 - mPosition) * mItemHeight;
                    mTotalScrollY = Math.max(top, Math.min(bottom, mTotalScrollY));
                }
                invalidate();
                break;
            // Up, cancel and every other action settle onto the nearest row.
            default:
                smoothScroll();
                break;
        }
        // Always consumes the event so that later moves of the gesture keep arriving.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - mItemHeight / 2, getWidth(), centerY - mItemHeight / 2, mPaintDivider);
        canvas.drawLine(0, centerY + mItemHeight / 2, getWidth(), centerY + mItemHeight / 2, mPaintDivider);
        // Rounds down so that offset lies in 0..h even for a negative scroll. With h 60, -70 gives
        // change -2 and offset 50.
        int change = (int) Math.floor(mTotalScrollY / mItemHeight);
        float offset = mTotalScrollY - change * mItemHeight;
        Rect bounds = new Rect();
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = mPosition + change + i;
            if (mLoop) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            String text = textOf(mAdapter.getItem(index));
            // Row i sits i rows from the centre, shifted up by the partial-row offset.
            float y = centerY + i * mItemHeight - offset;
            // The row within half a row of the centre gets the dark paint; all others get the
            // light one.
            Paint paint = Math.abs(y - centerY) < mItemHeight / 2 ? mPaintCenter : mPaintOuter;
            paint.getTextBounds(text, 0, text.length(), bounds);
            // Centred horizontally. Adding half the text's bound height to y puts the glyphs
            // roughly centred on the row.
            canvas.drawText(text, (getWidth() - paint.measureText(text)) / 2f, y + bounds.height() / 2f, paint);
        }
    }

    /**
     * null shows as empty text; an IPickerViewData item shows its picker text, and anything else
     * shows its toString.
     */
    private static String textOf(Object item) {
        if (item == null) {
            return "";
        }
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        return item.toString();
    }
}
