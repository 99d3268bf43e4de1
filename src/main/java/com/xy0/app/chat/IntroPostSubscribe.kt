/*
 * Wraps one blocking Kalle POST as an RxJava source that emits a single IntroListModel and then
 * completes. Callers pick the thread with subscribeOn, because the request blocks whichever thread
 * subscribes. Request failures, a failed response and thrown exceptions all reach the subscriber
 * through onError, unless it has already been disposed.
 */
package com.xy0.app.chat

import com.drake.net.NetConfig
import com.drake.net.error.ResponseException
import com.app.chat.bean.IntroListModel
import com.yanzhenjie.kalle.Kalle
import com.yanzhenjie.kalle.simple.SimpleBodyRequest
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/** Posts to [path] on subscription and emits the parsed body, or a [ResponseException] on failure. */
internal class IntroPostSubscribe(
    private val isAbsolutePath: Boolean,
    private val path: String,
    private val tag: Any?,
    private val block: ((SimpleBodyRequest.Api) -> Unit)?
) : ObservableOnSubscribe<IntroListModel> {

    override fun subscribe(es: ObservableEmitter<IntroListModel>) {
        try {
            // A relative path gets NetConfig.host in front. For example, false with
            // "/chatGame/getGameIntro" posts to that host plus the path.
            val api = Kalle.post(if (isAbsolutePath) path else NetConfig.host + path).tag(tag)
            // The block adds request parameters, so it must run before perform.
            block?.invoke(api)

            // perform blocks until the response is parsed, with the success body as IntroListModel
            // and the failure body as String.
            val response = api.perform<IntroListModel, String>(
                    IntroListModel::class.java, String::class.java)

            // The subscriber may dispose while the call is blocked; in that case the result is
            // dropped and nothing is emitted.
            if (!es.isDisposed) {
                if (response.isSucceed) {
                    es.onNext(response.succeed())
                    es.onComplete()
                } else {
                    // If the failure body is not a String, this cast throws, and the catch below
                    // forwards that exception instead.
                    val error = response.failed() as String
                    val errorCode = response.code()
                    es.onError(ResponseException(error, errorCode))
                }
            }
        } catch (e: Exception) {
            // Any exception from building, running or reading the request ends the stream here
            // instead of escaping subscribe.
            if (!es.isDisposed) es.onError(e)
        }
    }
}
