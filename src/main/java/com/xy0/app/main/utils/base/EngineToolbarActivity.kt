/*
 * Puts the subclass's content view under a Toolbar in a vertical LinearLayout. The toolbar exists
 * only once setContentView has run, and later title changes reach it through onTitleChanged.
 */
package com.xy0.app.main.utils.base

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding

/**
 * EngineActivity with a toolbar above the content: the toolbar shows the activity title, and its
 * back arrow finishes the activity.
 */
abstract class EngineToolbarActivity<B : ViewDataBinding> : EngineActivity<B>() {
    lateinit var toolbar: Toolbar

    override fun setContentView(view: View) {
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        toolbar = Toolbar(this)
        toolbar.title = title
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        toolbar.setNavigationOnClickListener { finish() }
        root.addView(toolbar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // A height of 0 with weight 1 lets the content fill whatever height the toolbar leaves.
        root.addView(view, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        super.setContentView(root)
    }

    override fun onTitleChanged(title: CharSequence?, color: Int) {
        super.onTitleChanged(title, color)
        // onTitleChanged can run before setContentView has built the toolbar, and this check skips
        // that case.
        if (::toolbar.isInitialized) toolbar.title = title
    }
}
