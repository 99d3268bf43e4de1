/*
 * Wraps a blocking Kalle GET for HomeFloatAdvertModel as an RxJava source; LogoIdToFloatAdvert
 * uses it for "/default/getAppActiveImg" with no tag or block.
 */
package com.xy0.app.main.theme

import com.drake.net.NetConfig
import com.drake.net.error.ResponseException
import com.app.main.model.HomeFloatAdvertModel
import com.yanzhenjie.kalle.Kalle
import com.yanzhenjie.kalle.simple.SimpleUrlRequest

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/** Performs a GET request and emits the parsed [HomeFloatAdvertModel], or the failure as an error. */
class GetFloatAdvertObservable(
    private val isAbsolutePath: Boolean,
    private val path: String,
    private val tag: Any?,
    private val block: (SimpleUrlRequest.Api.() -> Unit)?,
) : ObservableOnSubscribe<HomeFloatAdvertModel> {
    override fun subscribe(it: ObservableEmitter<HomeFloatAdvertModel>) {
        try {
            // The relative path is joined to NetConfig.host unless isAbsolutePath is true; a null
            // tag is passed through as is.
            val api = Kalle.get(if (isAbsolutePath) path else NetConfig.host + path).tag(tag)
            val response = if (block == null) {
                api.perform(HomeFloatAdvertModel::class.java, String::class.java)
            } else {
                // block changes the Api in place before perform; it returns nothing.
                block?.invoke(api)
                api.perform(HomeFloatAdvertModel::class.java, String::class.java)
            }
            if (it.isDisposed) return
            // On success the parsed model is emitted once, followed by completion.
            if (response.isSucceed) {
                it.onNext(response.succeed())
                it.onComplete()
            } else {
                it.onError(ResponseException(response.failed(), response.code()))
            }
        } catch (e: Exception) {
            // Any Exception thrown inside reaches onError only while the subscriber is still
            // attached.
            if (!it.isDisposed) it.onError(e)
        }
    }
}
