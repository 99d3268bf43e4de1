/*
 * Exposes one blocking Kalle GET for GamePlatformModel as an RxJava ObservableOnSubscribe; every
 * subscription performs a new request, and the caller chooses the threads.
 */
package com.xy0.app.main.theme

import com.drake.net.NetConfig
import com.drake.net.error.ResponseException
import com.app.main.model.GamePlatformModel
import com.yanzhenjie.kalle.Kalle
import com.yanzhenjie.kalle.simple.SimpleUrlRequest

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/** Performs a GET request and emits the parsed [GamePlatformModel], or the failure as an error. */
class GetGamePlatformObservable(
    private val isAbsolutePath: Boolean,
    private val path: String,
    private val tag: Any?,
    private val block: (SimpleUrlRequest.Api.() -> Unit)?,
) : ObservableOnSubscribe<GamePlatformModel> {
    override fun subscribe(it: ObservableEmitter<GamePlatformModel>) {
        try {
            // Example: isAbsolutePath false with path "/x" requests NetConfig.host followed by
            // "/x".
            val api = Kalle.get(if (isAbsolutePath) path else NetConfig.host + path).tag(tag)
            // With no block the request goes out unchanged; otherwise block configures the Api
            // before perform.
            val response = if (block == null) {
                api.perform(GamePlatformModel::class.java, String::class.java)
            } else {
                block?.invoke(api)
                api.perform(GamePlatformModel::class.java, String::class.java)
            }
            // A disposed emitter gets neither the value nor an error.
            if (it.isDisposed) return
            if (response.isSucceed) {
                it.onNext(response.succeed())
                it.onComplete()
            } else {
                // Failure responses become ResponseException with the String body and HTTP code,
                // not a thrown exception.
                it.onError(ResponseException(response.failed(), response.code()))
            }
        } catch (e: Exception) {
            if (!it.isDisposed) it.onError(e)
        }
    }
}
