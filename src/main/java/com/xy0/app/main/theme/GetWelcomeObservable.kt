/*
 * Runs a single blocking Kalle GET for WelcomeModel when subscribed and forwards the outcome to
 * the RxJava emitter.
 */
package com.xy0.app.main.theme

import com.drake.net.NetConfig
import com.drake.net.error.ResponseException
import com.app.main.model.WelcomeModel
import com.yanzhenjie.kalle.Kalle
import com.yanzhenjie.kalle.simple.SimpleUrlRequest

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/** Performs a GET request and emits the parsed [WelcomeModel], or the failure as an error. */
class GetWelcomeObservable(
    private val isAbsolutePath: Boolean,
    private val path: String,
    private val tag: Any?,
    private val block: (SimpleUrlRequest.Api.() -> Unit)?,
) : ObservableOnSubscribe<WelcomeModel> {
    override fun subscribe(it: ObservableEmitter<WelcomeModel>) {
        try {
            // isAbsolutePath true skips the NetConfig.host prefix; the tag is attached to the
            // request as given.
            val api = Kalle.get(if (isAbsolutePath) path else NetConfig.host + path).tag(tag)
            val response = if (block == null) {
                api.perform(WelcomeModel::class.java, String::class.java)
            } else {
                // block runs with the Api as receiver, letting the caller configure it before
                // perform.
                block?.invoke(api)
                api.perform(WelcomeModel::class.java, String::class.java)
            }
            if (it.isDisposed) return
            if (response.isSucceed) {
                it.onNext(response.succeed())
                it.onComplete()
            } else {
                // The String failure body and HTTP code go into ResponseException.
                it.onError(ResponseException(response.failed(), response.code()))
            }
        } catch (e: Exception) {
            // Exceptions are dropped when disposed, otherwise passed to onError.
            if (!it.isDisposed) it.onError(e)
        }
    }
}
