/*
 * Adds space px under every item, the last one included.
 */
package com.xy0.app.widget.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Space under each item of a grid or list.
 */
public class GridItemVerticalDecoration extends RecyclerView.ItemDecoration {
    private final int mSpace;

    public GridItemVerticalDecoration(int space) {
        mSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom is set; the other sides keep the values they came in with.
        outRect.bottom = mSpace;
    }
}
