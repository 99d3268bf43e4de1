// Stand-in for a status bar utility (com.statusbar.util): tints the status bar, lays the page out
// under a transparent status bar, and pads a view by the status bar's height.
@file:JvmName("StatusBarUtil")

package com.statusbar.util

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat

/** Colours the status bar with a colour resource at the given opacity (0 clear, 1 solid). */
fun setStatusBarColorRes(activity: Activity, colorRes: Int, alpha: Float) {
    val color = ContextCompat.getColor(activity, colorRes)
    val a = (Color.alpha(color) * alpha).toInt()
    activity.window.statusBarColor = Color.argb(a, Color.red(color), Color.green(color), Color.blue(color))
}

/** Draws the page under a transparent status bar. */
@Suppress("DEPRECATION")
fun immersive(activity: Activity) {
    activity.window.statusBarColor = Color.TRANSPARENT
    activity.window.decorView.systemUiVisibility =
        activity.window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
}

/** Moves a view's content down by the status bar's height. */
fun statusPadding(view: View) {
    val res = view.resources
    val id = res.getIdentifier("status_bar_height", "dimen", "android")
    val height = if (id > 0) res.getDimensionPixelSize(id) else 0
    view.setPadding(view.paddingLeft, view.paddingTop + height, view.paddingRight, view.paddingBottom)
}
