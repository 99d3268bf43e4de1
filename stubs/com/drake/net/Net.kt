// Stand-in for Drake's Net library (com.drake.net): set-up and the GET/POST requests that go
// through Kalle to NetConfig.host, delivered as RxJava Observables.
package com.drake.net

import android.app.Application
import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.drake.net.error.ResponseException
import com.drake.net.observer.DialogObserver
import com.yanzhenjie.kalle.Kalle
import com.yanzhenjie.kalle.KalleConfig
import com.yanzhenjie.kalle.simple.SimpleBodyRequest
import com.yanzhenjie.kalle.simple.SimpleResponse
import com.yanzhenjie.kalle.simple.SimpleUrlRequest
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** Sets the host and the Kalle client (converter, interceptors, network) that every request uses. */
fun Application.initNet(host: String, config: KalleConfig.Builder.() -> Unit = {}) {
    NetConfig.app = this
    NetConfig.host = host
    val builder = KalleConfig.newBuilder()
    builder.config()
    Kalle.setConfig(builder.build())
}

/** The loading dialog every DialogObserver shows unless it was given one. */
fun KalleConfig.Builder.onDialog(block: DialogObserver<*>.(FragmentActivity) -> Dialog) {
    NetConfig.onDialog = block
}

/** Runs [perform] when subscribed and emits its success value, or a ResponseException with the failure. */
@PublishedApi
internal fun <M : Any> requestObservable(perform: () -> SimpleResponse<M, String>): Observable<M> = Observable.create<M> { emitter ->
    try {
        val response = perform()
        if (!emitter.isDisposed) {
            if (response.isSucceed) {
                emitter.onNext(response.succeed())
                emitter.onComplete()
            } else {
                emitter.onError(ResponseException(response.failed(), response.code()))
            }
        }
    } catch (e: Exception) {
        if (!emitter.isDisposed) emitter.onError(e)
    }
}

@PublishedApi
internal fun requestUrl(path: String, isAbsolutePath: Boolean) = if (isAbsolutePath) path else NetConfig.host + path

/** GET on an io thread, the result delivered on the main thread. */
inline fun <reified M : Any> get(
    path: String,
    tag: Any? = null,
    isAbsolutePath: Boolean = false,
    noinline block: (SimpleUrlRequest.Api.() -> Unit)? = null
): Observable<M> = requestObservable {
    val api = Kalle.get(requestUrl(path, isAbsolutePath)).tag(tag)
    block?.invoke(api)
    api.perform(M::class.java, String::class.java)
}.onTerminateDetach().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/** POST (form body) on an io thread, the result delivered on the main thread. */
inline fun <reified M : Any> post(
    path: String,
    tag: Any? = null,
    isAbsolutePath: Boolean = false,
    noinline block: (SimpleBodyRequest.Api.() -> Unit)? = null
): Observable<M> = syncPost<M>(path, tag, isAbsolutePath, block)
    .onTerminateDetach().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/** POST that runs on the subscribing thread. */
inline fun <reified M : Any> syncPost(
    path: String,
    tag: Any? = null,
    isAbsolutePath: Boolean = false,
    noinline block: (SimpleBodyRequest.Api.() -> Unit)? = null
): Observable<M> = requestObservable {
    val api = Kalle.post(requestUrl(path, isAbsolutePath)).tag(tag)
    block?.invoke(api)
    api.perform(M::class.java, String::class.java)
}
