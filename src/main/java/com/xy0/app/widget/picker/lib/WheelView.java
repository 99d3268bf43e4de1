/*
 * Draws a vertical wheel of adapter items and turns it by touch. totalScrollY holds the pixels
 * turned past initPosition, and getCurrentItem and onDraw both work out the centre item from it. A
 * drag changes it directly, while a fling starts an inertia task and a release starts settle();
 * both run on one background executor, and future holds the one pending task. Those tasks post to
 * the main-looper handler to redraw, and the end of settle sends MSG_SETTLED, which reports the
 * centre item to the listener. Detaching shuts the executor down, and attaching again makes a new
 * one.
 */
package com.xy0.app.widget.picker.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.prinora.jackknife.widget.wheelview.IPickerViewData;
import com.xy0.app.widget.picker.adapter.WheelAdapter;
import com.xy0.app.widget.picker.listener.OnItemSelectedListener;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A wheel of text items for the pickers: dragging turns it, a fling keeps it turning (an
 * {@link InertiaTimerTask} slows it down), and when it stops the nearest item settles on the
 * centre line and goes to the {@link OnItemSelectedListener}.
 */
public class WheelView extends View {
    /**
     * Message codes that the background tasks post to handler, so that invalidate() and the
     * listener run only on the main thread.
     */
    static final int MSG_INVALIDATE = 1000;
    static final int MSG_FLING_FINISHED = 2000;
    static final int MSG_SETTLED = 3000;
    /**
     * Rows that fit in the measured height; onDraw also draws one extra row beyond each edge, so
     * rows that are partly scrolled still show there.
     */
    private static final int VISIBLE_ITEMS = 7;

    private ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    /**
     * At most one scheduled task runs at a time: onFling, settle and a touch down all cancel the
     * previous one through cancelFuture() first.
     */
    private ScheduledFuture<?> future;

    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_INVALIDATE:
                    invalidate();
                    break;
                case MSG_FLING_FINISHED:
                    settle();
                    break;
                // The snap has finished: redraw at the final position and report the centre item.
                case MSG_SETTLED:
                    invalidate();
                    if (listener != null) {
                        listener.onItemSelected(getCurrentItem());
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint();
    private final GestureDetector gestureDetector;
    private WheelAdapter adapter;
    private OnItemSelectedListener listener;

    /**
     * True lets indexes wrap past either end; false clamps dragging and the current item to the
     * list.
     */
    boolean isLoop = true;
    float itemHeight;
    /**
     * Pixels turned since initPosition: positive values move toward later items, negative values
     * toward earlier ones.
     */
    int totalScrollY;
    int initPosition;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = 18 * context.getResources().getDisplayMetrics().scaledDensity;
        paintCenter.setTextSize(textSize);
        paintCenter.setColor(0xFF2A2A2A);
        paintOuter.setTextSize(textSize);
        paintOuter.setColor(0xFFA8A8A8);
        paintDivider.setColor(0xFFD5D5D5);
        Paint.FontMetrics metrics = paintCenter.getFontMetrics();
        // Row height in pixels, 1.8 times the font height, so it depends only on the text size.
        itemHeight = (metrics.bottom - metrics.top) * 1.8f;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                cancelFuture();
                // Runs the inertia task at once and then every 5 ms, with the fling's vertical
                // speed.
                future = executor.scheduleWithFixedDelay(new InertiaTimerTask(WheelView.this, velocityY), 0, 5, TimeUnit.MILLISECONDS);
                return true;
            }
        });
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // A new adapter starts at its first item with no scroll.
        totalScrollY = 0;
        initPosition = 0;
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCyclic(boolean cyclic) {
        isLoop = cyclic;
    }

    public void setCurrentItem(int position) {
        // Stops any running turn, so it can't keep moving the new position, then makes position
        // the centre item with no scroll.
        cancelFuture();
        initPosition = position;
        totalScrollY = 0;
        invalidate();
    }

    /** The item on the centre line. */
    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        // Example: initPosition 2, totalScrollY 130 and itemHeight 50 give 2 + round(2.6) = 5.
        int index = initPosition + Math.round(totalScrollY / itemHeight);
        if (isLoop) {
            // Wrapping keeps the index positive: 5 in 4 items gives 1, and -1 gives 3.
            return ((index % count) + count) % count;
        }
        // Without looping the index is clamped, so 5 in 4 items gives 3.
        return Math.max(0, Math.min(count - 1, index));
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public void cancelFuture() {
        // Cancels the task with interruption and forgets it. A task that is already cancelled is
        // left in the field.
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
            future = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A view that is detached and then attached again needs a new executor, because the old
        // one was shut down.
        if (executor.isShutdown()) {
            executor = Executors.newSingleThreadScheduledExecutor();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelFuture();
        executor.shutdownNow();
        super.onDetachedFromWindow();
    }

    /** Steps the wheel until the nearest item sits on the centre line. */
    void settle() {
        cancelFuture();
        // After detach nothing can be scheduled, so the wheel stays where it is.
        if (executor.isShutdown()) {
            return;
        }
        // How far the wheel sits past the last row boundary, made positive for negative scrolls:
        // with itemHeight 50 and totalScrollY -70, -70 % 50 is -20, so rest is 30.
        float rest = ((totalScrollY % itemHeight) + itemHeight) % itemHeight;
        // Past half a row the wheel moves forward to the next boundary, otherwise back to the
        // previous one: rest 30 gives +20, rest 10 gives -10. The array lets the runnable change
        // the count.
        final int[] remaining = {(int) (rest > itemHeight / 2 ? itemHeight - rest : -rest)};
        future = executor.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                // Within one pixel the rest is applied at once, the task cancels itself, and the
                // handler is told to report the item.
                if (Math.abs(remaining[0]) <= 1) {
                    totalScrollY += remaining[0];
                    cancelFuture();
                    handler.sendEmptyMessage(MSG_SETTLED);
                    return;
                }
                // Each tick moves a tenth of what is left, at least one pixel, so the snap slows
                // near its end: 20 leaves 18, then 17.
                int step = (int) (remaining[0] * 0.1f);
                if (step == 0) {
                    step = remaining[0] < 0 ? -1 : 1;
                }
                totalScrollY += step;
                remaining[0] -= step;
                handler.sendEmptyMessage(MSG_INVALIDATE);
            }
        }, 0, 10, TimeUnit.MILLISECONDS);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for seven rows of height, within what the parent allows; the width follows the
        // parent's spec.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight * VISIBLE_ITEMS), heightMeasureSpec));
    }

    private float lastY;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // For a fling the detector consumes the up event, so the switch is skipped and no settle()
        // starts; the inertia task turns the wheel instead.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A touch stops any fling or snap, so the finger takes over from wherever the
                // wheel is.
                cancelFuture();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up gives a positive change, which turns the wheel toward later
                // items.
                totalScrollY += (int) (lastY - event.getRawY());
                lastY = event.getRawY();
                if (!isLoop) {
                    // Without looping the centre must stay between item 0 and the last item:
                    // initPosition 2, five items and itemHeight 50 give a range of -100 to 100.
                    int top = (int) (-initPosition * itemHeight);
                    int bottom = (int) ((getItemsCount() - 1 - initPosition) * itemHeight);
                    totalScrollY = Math.max(top, Math.min(bottom, totalScrollY));
                }
                invalidate();
                break;
            default:
                // Up, cancel and any other action snap the wheel to the nearest row.
                settle();
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paintDivider);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paintDivider);
        // change is the number of whole rows turned, floored so that negative scrolls round down;
        // offset is the remainder, from 0 up to itemHeight. totalScrollY -70 with itemHeight 50
        // gives change -2 and offset 30.
        int change = (int) Math.floor(totalScrollY / itemHeight);
        float offset = totalScrollY - change * itemHeight;
        Rect bounds = new Rect();
        // Rows -4 to 4 around the centre: the seven visible rows plus one beyond each edge.
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = initPosition + change + i;
            if (isLoop) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            String text = textOf(adapter.getItem(index));
            float y = centerY + i * itemHeight - offset;
            // Only the row within half a row of the centre line gets the centre paint.
            Paint paint = Math.abs(y - centerY) < itemHeight / 2 ? paintCenter : paintOuter;
            paint.getTextBounds(text, 0, text.length(), bounds);
            // Centred horizontally. Half the height of the text bounds is added, so the glyphs sit
            // around y rather than above it.
            canvas.drawText(text, (getWidth() - paint.measureText(text)) / 2f, y + bounds.height() / 2f, paint);
        }
    }

    private static String textOf(Object item) {
        if (item == null) {
            // Empty text for a null item, such as ArrayWheelAdapter returns for an index out of
            // range.
            return "";
        }
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        return item.toString();
    }
}
