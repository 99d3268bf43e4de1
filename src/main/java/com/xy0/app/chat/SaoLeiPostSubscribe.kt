/*
 * Wraps one blocking Kalle POST as an RxJava source that emits a SaoLeiPlayTipModel and then
 * completes. Its type parameter is declared nullable. The subscriber's scheduler decides the
 * thread, since perform blocks the subscribing thread. A failure status becomes a
 * ResponseException carrying the failure text and status code. Thrown exceptions are forwarded as
 * they are, and nothing is emitted once the subscriber is disposed.
 */
package com.xy0.app.chat

import com.drake.net.NetConfig
import com.drake.net.error.ResponseException
import com.app.chat.bean.SaoLeiPlayTipModel
import com.yanzhenjie.kalle.Kalle
import com.yanzhenjie.kalle.simple.SimpleBodyRequest
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/** Posts to [path] on subscription and emits the parsed body, or a [ResponseException] on failure. */
internal class SaoLeiPostSubscribe(
    private val isAbsolutePath: Boolean,
    private val path: String,
    private val tag: Any?,
    private val block: ((SimpleBodyRequest.Api) -> Unit)?
) : ObservableOnSubscribe<SaoLeiPlayTipModel?> {

    override fun subscribe(es: ObservableEmitter<SaoLeiPlayTipModel?>) {
        try {
            // Unless isAbsolutePath is true, NetConfig.host is prepended, so a caller passing
            // false gives only the path part.
            val api = Kalle.post(if (isAbsolutePath) path else NetConfig.host + path).tag(tag)
            // Parameters are attached here, so they have to be set before the request is
            // performed.
            block?.invoke(api)

            // The success body is parsed as SaoLeiPlayTipModel and the error body as String.
            val response = api.perform<SaoLeiPlayTipModel, String>(
                    SaoLeiPlayTipModel::class.java, String::class.java)

            if (!es.isDisposed) {
                if (response.isSucceed) {
                    // On success, exactly one value is emitted, followed at once by completion.
                    es.onNext(response.succeed())
                    es.onComplete()
                } else {
                    // A failure body that is not a String makes this cast throw, and that
                    // exception goes to the catch below.
                    val error = response.failed() as String
                    val errorCode = response.code()
                    es.onError(ResponseException(error, errorCode))
                }
            }
        } catch (e: Exception) {
            // The disposal check stops an error from being sent to a subscriber that is already
            // gone.
            if (!es.isDisposed) es.onError(e)
        }
    }
}
