/*
 * Gives each item with a divider size px of space below it (VERTICAL) or to its right (any other
 * orientation), and draws the line in that space. The line spans the parent's width or height
 * inside its padding. By default the last item gets no line; the factory methods can add one.
 */
package com.xy0.app.widget.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A line between the rows of a list (VERTICAL) or between its columns (HORIZONTAL).
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private static final int DEFAULT_COLOR = 0xFFE5E5E5;

    private final int mOrientation;
    private final int mSize;
    private final boolean mAfterLast;
    private final Paint mPaint = new Paint();

    /** A 1 px line; none after the last item. */
    public DividerItemDecoration(Context context, int orientation) {
        // The context is not read.
        this(orientation, 1, false);
    }

    private DividerItemDecoration(int orientation, int size, boolean afterLast) {
        mOrientation = orientation;
        mSize = size;
        mAfterLast = afterLast;
        mPaint.setColor(DEFAULT_COLOR);
    }

    /** Lines of the given height between rows; afterLast also puts one under the last row. */
    public static DividerItemDecoration createVerticalDivider(Context context, int height, boolean afterLast) {
        return new DividerItemDecoration(VERTICAL, height, afterLast);
    }

    /** Lines of the given width between columns; afterLast also puts one after the last column. */
    public static DividerItemDecoration createHorizontalDivider(Context context, int width, boolean afterLast) {
        return new DividerItemDecoration(HORIZONTAL, width, afterLast);
    }

    /**
     * The count comes from the adapter, not the layout state. With 5 items, positions 0 to 3 get a
     * line, and 4 gets one only when afterLast is set; an item with no adapter position gets none.
     */
    private boolean hasDivider(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        return position != RecyclerView.NO_POSITION && (mAfterLast || position < count - 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!hasDivider(view, parent)) {
            // Clears the offsets, so an item without a divider takes no space.
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == VERTICAL) {
            outRect.set(0, 0, 0, mSize);
        } else {
            outRect.set(0, 0, mSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            if (mOrientation == VERTICAL) {
                // Starts at the child's bottom, with its translation, which is where
                // getItemOffsets left the gap.
                float top = child.getBottom() + child.getTranslationY();
                // The line spans the parent, less its padding, not only the child's width.
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mSize, mPaint);
            } else {
                float left = child.getRight() + child.getTranslationX();
                c.drawRect(left, parent.getPaddingTop(), left + mSize, parent.getHeight() - parent.getPaddingBottom(), mPaint);
            }
        }
    }
}
