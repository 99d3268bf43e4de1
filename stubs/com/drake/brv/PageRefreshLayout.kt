// Stand-in for Drake's BRV library (com.drake.brv): a SmartRefreshLayout (served) that pages: its
// content sits in a StateLayout, refresh starts from page 1, load-more asks for the next page, and
// addData() fills the list's BindingAdapter.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.statelayout.StateLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshComponent

open class PageRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SmartRefreshLayout(context, attrs) {

    companion object {
        /** The first page's index. */
        var startIndex = 1
    }

    /** The page the current request loads. */
    var index = startIndex

    private var state: StateLayout? = null
    private var onRefreshBlock: (PageRefreshLayout.() -> Unit)? = null
    private var onLoadMoreBlock: (PageRefreshLayout.() -> Unit)? = null
    private var loadingMore = false

    init {
        setOnRefreshListener { refresh() }
        setOnLoadMoreListener {
            loadingMore = true
            onLoadMoreBlock?.invoke(this)
        }
    }

    override fun onFinishInflate() {
        // The content child moves into a StateLayout, which becomes the refresh content.
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is RefreshComponent) continue
            val params = child.layoutParams
            removeViewAt(i)
            val stateLayout = StateLayout(context)
            stateLayout.setContent(child)
            child.layoutParams = android.widget.FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            addView(stateLayout, i, params)
            stateLayout.onRefresh { refresh() }
            state = stateLayout
            break
        }
        super.onFinishInflate()
    }

    private fun refresh() {
        index = startIndex
        loadingMore = false
        onRefreshBlock?.invoke(this)
    }

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onRefreshBlock = block
        return this
    }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onLoadMoreBlock = block
        return this
    }

    /** [block] runs on the empty view each time it is shown. */
    fun onEmpty(block: View.() -> Unit): PageRefreshLayout {
        state?.onEmpty(block)
        return this
    }

    fun setEmptyLayout(layout: Int) {
        state?.emptyLayout = layout
    }

    /** The loading layout, and the refresh block loads the first page. */
    fun showLoading() {
        val stateLayout = state
        if (stateLayout != null) stateLayout.showLoading() else refresh()
    }

    /** Whether the empty or the error layout is shown. */
    val showsEmptyOrError: Boolean
        get() = state?.let { it.status != View.NO_ID && it.status != it.loadingLayout } ?: false

    fun showContent() {
        finish(true)
        state?.showContent()
    }

    fun showEmpty() {
        finish(true)
        state?.showEmpty()
    }

    /** A failed refresh shows the error layout; a failed load-more only ends the load-more. */
    fun showError() {
        val wasLoadingMore = loadingMore
        finish(false)
        if (!wasLoadingMore) state?.showError()
    }

    private fun finish(success: Boolean) {
        if (loadingMore) finishLoadMore(success) else finishRefresh(success)
        loadingMore = false
    }

    /**
     * Shows [data] as the loaded page: the first page replaces the list (none: the empty state),
     * later pages are appended. [hasMore], asked before the index moves on, tells whether a next
     * page may load.
     */
    fun addData(data: List<Any?>?, hasMore: PageRefreshLayout.() -> Boolean = { true }) {
        val adapter = findRecyclerView(this)?.bindingAdapter ?: throw NullPointerException("PageRefreshLayout without RecyclerView")
        val firstPage = index == startIndex
        val more = hasMore()
        if (firstPage) {
            adapter.models = data
            if (data.isNullOrEmpty()) {
                showEmpty()
                return
            }
        } else {
            adapter.models = adapter.models.orEmpty() + data.orEmpty()
        }
        index++
        showContent()
        setNoMoreData(!more)
    }

    private fun findRecyclerView(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findRecyclerView(view.getChildAt(i))?.let { return it }
        }
        return null
    }
}
