// Stand-in for Drake's Net library (com.drake.net): an observer bound to a PageRefreshLayout: the
// block fills the page; a failure ends the refresh or load-more as failed.
package com.drake.net.observer

import com.drake.brv.PageRefreshLayout
import io.reactivex.Observable

class PageObserver<M>(val pageRefreshLayout: PageRefreshLayout) : NetObserver<M>() {

    /** The page being loaded. */
    val index: Int get() = pageRefreshLayout.index

    fun addData(data: List<Any?>?, hasMore: PageRefreshLayout.() -> Boolean = { true }) =
        pageRefreshLayout.addData(data, hasMore)

    fun showContent() = pageRefreshLayout.showContent()

    fun showEmpty() = pageRefreshLayout.showEmpty()

    fun showError() = pageRefreshLayout.showError()

    override fun onNext(t: M & Any) {
        super.onNext(t)
        // as the library does: the page shows its content once the block has run, unless the
        // block showed the empty or error state
        if (!pageRefreshLayout.showsEmptyOrError) pageRefreshLayout.showContent()
    }

    override fun handleError(e: Throwable) {
        super.handleError(e)
        pageRefreshLayout.showError()
    }
}

fun <M> Observable<M>.page(pageRefreshLayout: PageRefreshLayout, block: PageObserver<M>.(M) -> Unit = {}): PageObserver<M> {
    val observer = PageObserver<M>(pageRefreshLayout)
    observer.onSuccess = { observer.block(it) }
    subscribe(observer)
    return observer
}
