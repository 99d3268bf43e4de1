/*
 * Gives each cell a right and a bottom offset of size px, except at the last column and the last
 * row. It then draws the lines into those gaps using the same two checks. A spanCount of 0 or less
 * counts every item as a last column, so it draws no vertical lines and treats each item as its
 * own row.
 */
package com.xy0.app.widget.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lines between the cells of a grid of spanCount columns: right of each cell but the last in its
 * row, under each row but the last. A spanCount of 0 is a plain list: a line under each row.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private static final int DEFAULT_COLOR = 0xFFE5E5E5;

    private final int mSpanCount;
    private final int mSize;
    private final Paint mPaint = new Paint();

    public DividerGridItemDecoration(Context context, int spanCount) {
        this(context, spanCount, 1, DEFAULT_COLOR);
    }

    public DividerGridItemDecoration(Context context, int spanCount, int size, int color) {
        mSpanCount = spanCount;
        mSize = size;
        mPaint.setColor(color);
    }

    private boolean isLastColumn(int position) {
        // With 3 columns, position 5 gives 5 % 3 = 2, so it is in the last column.
        return mSpanCount <= 0 || position % mSpanCount == mSpanCount - 1;
    }

    private boolean isLastRow(int position, int count) {
        // Compares the item's row with the row of the final item: with 3 columns and 7 items the
        // last row is 6 / 3 = 2, so position 4 (row 1) is not in it and position 6 is.
        int span = Math.max(mSpanCount, 1);
        return position / span == (count - 1) / span;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        // Only the right and bottom sides get space; both are 0 for a cell in the last column and
        // last row.
        outRect.set(0, 0, isLastColumn(position) ? 0 : mSize, isLastRow(position, count) ? 0 : mSize);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            // Adds the translation so the lines move with items that are animating.
            float left = child.getLeft() + child.getTranslationX();
            float top = child.getTop() + child.getTranslationY();
            float right = child.getRight() + child.getTranslationX();
            float bottom = child.getBottom() + child.getTranslationY();
            if (!isLastColumn(position)) {
                // The vertical line runs on past the bottom by size, so it fills the corner where
                // the two lines meet.
                c.drawRect(right, top, right + mSize, bottom + mSize, mPaint);
            }
            if (!isLastRow(position, count)) {
                c.drawRect(left, bottom, right, bottom + mSize, mPaint);
            }
        }
    }
}
