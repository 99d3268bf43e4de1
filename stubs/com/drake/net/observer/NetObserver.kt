// Stand-in for Drake's Net library (com.drake.net): the observer behind net(): runs the success
// block, hands errors to the error block or handleError, and ends with its lifecycle owner.
package com.drake.net.observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.drake.net.error.RequestParamsException
import com.drake.net.error.ResponseException
import com.drake.net.error.ServerResponseException
import com.drake.tooltip.toast
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.io.IOException

open class NetObserver<M>(
    val lifecycleOwner: LifecycleOwner? = null,
    val lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY
) : Observer<M>, LifecycleEventObserver {

    internal var onSuccess: ((M) -> Unit)? = null
    private var errorBlock: (NetObserver<M>.(Throwable) -> Unit)? = null
    var disposable: Disposable? = null
        private set

    /** Replaces the default error handling (handleError) for this request. */
    fun error(block: NetObserver<M>.(Throwable) -> Unit): NetObserver<M> {
        errorBlock = block
        return this
    }

    /** The default error handling: a toast saying what went wrong. */
    open fun handleError(e: Throwable) {
        val message = when (e) {
            is ResponseException -> e.msg
            is RequestParamsException -> "请求错误 (${e.code})"
            is ServerResponseException -> "服务器错误 (${e.code})"
            is IOException -> "网络连接失败"
            else -> "请求失败"
        }
        e.printStackTrace()
        toast(message)
    }

    override fun onSubscribe(d: Disposable) {
        disposable = d
        runMain { lifecycleOwner?.lifecycle?.addObserver(this) }
    }

    override fun onNext(t: M & Any) {
        onSuccess?.invoke(t)
    }

    override fun onError(e: Throwable) {
        val block = errorBlock
        if (block != null) block(e) else handleError(e)
        release()
    }

    override fun onComplete() {
        release()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == lifeEvent) {
            disposable?.dispose()
            release()
        }
    }

    protected open fun release() {
        runMain { lifecycleOwner?.lifecycle?.removeObserver(this) }
    }
}

/** Subscribes with a NetObserver: [block] gets each result, the request ends with [lifecycleOwner]. */
fun <M> io.reactivex.Observable<M>.net(
    lifecycleOwner: LifecycleOwner? = null,
    event: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    block: NetObserver<M>.(M) -> Unit = {}
): NetObserver<M> {
    val observer = NetObserver<M>(lifecycleOwner, event)
    observer.onSuccess = { observer.block(it) }
    subscribe(observer)
    return observer
}

internal fun runMain(block: () -> Unit) {
    if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) block()
    else android.os.Handler(android.os.Looper.getMainLooper()).post(block)
}
