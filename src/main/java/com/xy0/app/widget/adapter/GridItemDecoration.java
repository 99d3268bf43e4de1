/*
 * Splits space px of gap across the columns so every cell loses the same width. Every row after
 * the first gets space px above it.
 */
package com.xy0.app.widget.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing between the cells of a grid of spanCount columns (and none at the outer edges).
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSpace;
    private final int mSpanCount;

    public GridItemDecoration(int space, int spanCount) {
        mSpace = space;
        mSpanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            // A view with no adapter position keeps the offsets it was given.
            return;
        }
        int column = position % mSpanCount;
        // With space 12 and 3 columns, column 0 gets 0 left and 8 right, column 1 gets 4 and 4,
        // column 2 gets 8 and 0. Each cell loses 8 px, and the gap between neighbours is 8 + 4 =
        // 12 px.
        outRect.left = column * mSpace / mSpanCount;
        outRect.right = mSpace - (column + 1) * mSpace / mSpanCount;
        // Only items past the first spanCount positions, that is below the first row, get the top
        // gap.
        outRect.top = position >= mSpanCount ? mSpace : 0;
    }
}
