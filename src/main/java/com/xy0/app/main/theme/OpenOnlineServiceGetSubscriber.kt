/*
 * When subscribed, performs a blocking GET and parses a ServerListResult on success or a String on
 * failure. It emits that result and then completes, or emits a ResponseException holding the
 * failure body and status code. The optional block adds parameters before the request is sent.
 */
package com.xy0.app.main.theme

import com.app.main.model.ServerListResult
import com.drake.net.NetConfig
import com.drake.net.error.ResponseException
import com.yanzhenjie.kalle.Kalle
import com.yanzhenjie.kalle.simple.SimpleUrlRequest
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class OpenOnlineServiceGetSubscriber(
    private val isAbsolutePath: Boolean, private val path: String, private val tag: Any? ,private val block: (SimpleUrlRequest.Api.()->Unit)?
):ObservableOnSubscribe<ServerListResult> {

    override fun subscribe(it: ObservableEmitter<ServerListResult>) {
        try {
            // With isAbsolutePath false, the path is joined onto NetConfig.host.
            val api = Kalle.get(if (isAbsolutePath) path else NetConfig.host + path)
                .tag(tag)
            block?.invoke(api)
            val response = api.perform(ServerListResult::class.java, String::class.java)

            // A disposed emitter receives nothing, so a cancelled subscription sees neither value
            // nor error.
            if (!it.isDisposed) {
                if (response.isSucceed) {
                    it.onNext(response.succeed())
                    it.onComplete()
                } else it.onError(ResponseException(response.failed(), response.code()))
            }
        } catch (e: Exception) {
            // Any thrown exception becomes onError only while the subscriber is still active.
            if (!it.isDisposed) it.onError(e)
        }
    }
}
