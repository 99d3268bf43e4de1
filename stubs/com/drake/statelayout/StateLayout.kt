// Stand-in for Drake's StateLayout library (com.drake.statelayout): a frame that shows its content
// or one of the loading, empty and error layouts; showLoading() runs the refresh block.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

open class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var loadingLayout: Int = View.NO_ID
        get() = if (field == View.NO_ID) StateConfig.loadingLayout else field

    var emptyLayout: Int = View.NO_ID
        get() = if (field == View.NO_ID) StateConfig.emptyLayout else field

    var errorLayout: Int = View.NO_ID
        get() = if (field == View.NO_ID) StateConfig.errorLayout else field

    /** The layout now shown: a layout id, or NO_ID for the content. */
    var status: Int = View.NO_ID
        private set

    private var content: View? = null
    private val stateViews = HashMap<Int, View>()
    private var onRefresh: (StateLayout.(loading: View?) -> Unit)? = null
    private var onEmpty: (View.() -> Unit)? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (content == null && childCount > 0) content = getChildAt(0)
    }

    /** The content shown in the content state, when it isn't the layout's own first child. */
    fun setContent(view: View) {
        content?.let { removeView(it) }
        content = view
        if (view.parent == null) addView(view)
    }

    /** [block] runs on every showLoading(), with the loading view. */
    fun onRefresh(block: StateLayout.(loading: View?) -> Unit): StateLayout {
        onRefresh = block
        return this
    }

    /** [block] runs on the empty view each time it is shown. */
    fun onEmpty(block: View.() -> Unit): StateLayout {
        onEmpty = block
        return this
    }

    fun showLoading() {
        if (offMain { showLoading() }) return
        val loading = show(loadingLayout)
        onRefresh?.invoke(this, loading)
    }

    fun showContent() {
        if (offMain { showContent() }) return
        show(View.NO_ID)
    }

    fun showEmpty() {
        if (offMain { showEmpty() }) return
        val empty = show(emptyLayout) ?: return
        onEmpty?.invoke(empty)
    }

    fun showError() {
        if (offMain { showError() }) return
        show(errorLayout)
    }

    /** Off the main thread: posts [block] to it and answers true. */
    private fun offMain(block: () -> Unit): Boolean {
        if (Thread.currentThread() == context.mainLooper.thread) return false
        post(block)
        return true
    }

    private fun show(layout: Int): View? {
        status = layout
        val shown = if (layout == View.NO_ID) null else stateViews.getOrPut(layout) {
            LayoutInflater.from(context).inflate(layout, this, false).also { view ->
                addView(view)
                if (layout != loadingLayout) {
                    for (id in StateConfig.retryIds) view.findViewById<View>(id)?.setOnClickListener { showLoading() }
                }
            }
        }
        content?.visibility = if (layout == View.NO_ID) View.VISIBLE else View.GONE
        for (view in stateViews.values) view.visibility = if (view === shown) View.VISIBLE else View.GONE
        return shown
    }
}
