/*
 * Turns one blocking Kalle GET into an RxJava source of ConfigModel, which HomeRefreshHandler
 * subscribes on the io scheduler for "/default/getConfig".
 */
package com.xy0.app.main.theme

import com.drake.net.NetConfig
import com.drake.net.error.ResponseException
import com.app.main.model.ConfigModel
import com.yanzhenjie.kalle.Kalle
import com.yanzhenjie.kalle.simple.SimpleUrlRequest

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/** Performs a GET request and emits the parsed [ConfigModel], or the failure as an error. */
class GetConfigObservable(
    private val isAbsolutePath: Boolean,
    private val path: String,
    private val tag: Any?,
    private val block: (SimpleUrlRequest.Api.() -> Unit)?,
) : ObservableOnSubscribe<ConfigModel> {
    override fun subscribe(it: ObservableEmitter<ConfigModel>) {
        try {
            // Without isAbsolutePath the path is joined to NetConfig.host, so "/default/getConfig"
            // becomes the host followed by that path.
            val api = Kalle.get(if (isAbsolutePath) path else NetConfig.host + path).tag(tag)
            val response = if (block == null) {
                api.perform(ConfigModel::class.java, String::class.java)
            } else {
                block?.invoke(api)
                api.perform(ConfigModel::class.java, String::class.java)
            }
            // Checked after the call returns, since disposal can happen while it blocks; no signal
            // follows then.
            if (it.isDisposed) return
            if (response.isSucceed) {
                it.onNext(response.succeed())
                it.onComplete()
            } else {
                // A non-success response carries its String error body and HTTP code in
                // ResponseException.
                it.onError(ResponseException(response.failed(), response.code()))
            }
        } catch (e: Exception) {
            if (!it.isDisposed) it.onError(e)
        }
    }
}
