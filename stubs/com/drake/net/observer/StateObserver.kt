// Stand-in for Drake's Net library (com.drake.net): an observer bound to a StateLayout: content
// after a result, the error state after a failure.
package com.drake.net.observer

import com.drake.statelayout.StateLayout
import io.reactivex.Observable

class StateObserver<M>(val stateLayout: StateLayout) : NetObserver<M>() {

    override fun onNext(t: M & Any) {
        super.onNext(t)
        stateLayout.showContent()
    }

    override fun handleError(e: Throwable) {
        super.handleError(e)
        stateLayout.showError()
    }
}

fun <M> Observable<M>.state(stateLayout: StateLayout, block: StateObserver<M>.(M) -> Unit = {}): StateObserver<M> {
    val observer = StateObserver<M>(stateLayout)
    observer.onSuccess = { observer.block(it) }
    subscribe(observer)
    return observer
}
