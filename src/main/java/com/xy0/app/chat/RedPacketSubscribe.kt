/*
 * Turns one blocking Kalle POST into an RxJava source. The request runs on the subscribing thread,
 * after the optional block has added its parameters. A success body is parsed as BaseBean, emitted
 * once, and followed by completion. A failure body is read as a String and emitted as a
 * ResponseException that carries the response code.
 */
package com.xy0.app.chat

import com.drake.net.NetConfig
import com.drake.net.error.ResponseException
import com.xy.libcommon.base.model.BaseBean
import com.yanzhenjie.kalle.Kalle
import com.yanzhenjie.kalle.simple.SimpleBodyRequest
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class RedPacketSubscribe(
    private val isAbsolutePath: Boolean,
    private val path: String,
    private val tag: Any?,
    private val block: ((SimpleBodyRequest.Api) -> Unit)?
) :
    ObservableOnSubscribe<BaseBean> {

    override fun subscribe(emitter: ObservableEmitter<BaseBean>) {
        try {
            // A relative path is appended to NetConfig.host, so "/x" becomes host + "/x"; an
            // absolute path is used as given.
            val response = Kalle.post(if (isAbsolutePath) path else NetConfig.host + path).tag(tag).apply { block?.invoke(this) }.perform<BaseBean, String>(BaseBean::class.java, String::class.java)
            if (!emitter.isDisposed) {
                if (response.isSucceed) {
                    emitter.onNext(response.succeed() as BaseBean)
                    emitter.onComplete()
                } else {
                    emitter.onError(ResponseException(response.failed() as String, response.code()))
                }
            }
        } catch (e: Exception) {
            // Exceptions from building, performing or parsing the request are forwarded only while
            // the subscriber is still attached.
            if (!emitter.isDisposed) {
                emitter.onError(e)
            }
        }
    }
}
