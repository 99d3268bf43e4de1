package com.xy0.app.main.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Pages of fixed fragments; the titles, when given, are the tab texts by position.
 */
class FragmentPagerAdapter(
    fm: FragmentManager,
    private val fragments: List<Fragment>,
    private val titles: List<String>? = null
) : androidx.fragment.app.FragmentPagerAdapter(fm) {

    /** Pages of an activity. */
    constructor(activity: FragmentActivity, fragments: List<Fragment>, titles: List<String>? = null) :
            this(activity.supportFragmentManager, fragments, titles)

    /** Pages inside a fragment. */
    constructor(fragment: Fragment, fragments: List<Fragment>, titles: List<String>? = null) :
            this(fragment.childFragmentManager, fragments, titles)

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence? = titles?.getOrNull(position)
}
