/*
 * Turns one blocking Kalle GET into an RxJava source that yields the wallet model. The optional
 * block can add query parameters before the request runs on the subscribing thread. A success body
 * is parsed as GameWalletModel and emitted once before completion. A failure body is read as a
 * String and sent as a ResponseException with the response code.
 */
package com.xy0.app.chat

import com.app.chat.bean.GameWalletModel
import com.drake.net.NetConfig
import com.drake.net.error.ResponseException
import com.yanzhenjie.kalle.Kalle
import com.yanzhenjie.kalle.simple.SimpleUrlRequest
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class WalletInfoSubscribe(
    private val isAbsolutePath: Boolean,
    private val path: String,
    private val tag: Any?,
    private val block: ((SimpleUrlRequest.Api) -> Unit)?
) :
    ObservableOnSubscribe<GameWalletModel> {

    override fun subscribe(emitter: ObservableEmitter<GameWalletModel>) {
        try {
            val response = Kalle.get(if (isAbsolutePath) path else NetConfig.host + path).tag(tag).apply { block?.invoke(this) }.perform<GameWalletModel, String>(GameWalletModel::class.java, String::class.java)
            // Once the subscriber has disposed, the response is dropped instead of emitted.
            if (!emitter.isDisposed) {
                if (response.isSucceed) {
                    emitter.onNext(response.succeed() as GameWalletModel)
                    emitter.onComplete()
                } else {
                    emitter.onError(ResponseException(response.failed() as String, response.code()))
                }
            }
        } catch (e: Exception) {
            if (!emitter.isDisposed) {
                emitter.onError(e)
            }
        }
    }
}
