/*
 * Serves a fixed list of views as pages, each view being its own page key, so isViewFromObject
 * compares by identity and destroyItem only detaches it.
 */
package com.xy0.app.main.utils

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * Pages of ready-made views, one view per page.
 */
class FavoritePagerAdapter(private val views: List<View>) : PagerAdapter() {

    override fun getCount(): Int = views.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = views[position]
        (view.parent as? ViewGroup)?.removeView(view)
        // A view still attached elsewhere was removed just above, because addView throws
        // IllegalStateException for a child that already has a parent.
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
