/*
 * A LinearLayoutManager that reports vertical scrolling as unavailable, so its RecyclerView won't
 * scroll vertically.
 */
package com.xy0.app.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * 不能滑动的linearLayoutManager
 */
class NoScrollLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
