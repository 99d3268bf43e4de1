/*
 * Provides the lottery list request as an RxJava source; GamePlatformToLotteryList creates it with
 * "/default/lotteryListIcon" after saving game platforms.
 */
package com.xy0.app.main.theme

import com.drake.net.NetConfig
import com.drake.net.error.ResponseException
import com.app.main.model.LotteryListModel
import com.yanzhenjie.kalle.Kalle
import com.yanzhenjie.kalle.simple.SimpleUrlRequest

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/** Performs a GET request and emits the parsed [LotteryListModel], or the failure as an error. */
class GetLotteryListObservable(
    private val isAbsolutePath: Boolean,
    private val path: String,
    private val tag: Any?,
    private val block: (SimpleUrlRequest.Api.() -> Unit)?,
) : ObservableOnSubscribe<LotteryListModel> {
    override fun subscribe(it: ObservableEmitter<LotteryListModel>) {
        try {
            // NetConfig.host is read at subscribe time, so each subscription uses the host set at
            // that moment.
            val api = Kalle.get(if (isAbsolutePath) path else NetConfig.host + path).tag(tag)
            val response = if (block == null) {
                api.perform(LotteryListModel::class.java, String::class.java)
            } else {
                block?.invoke(api)
                api.perform(LotteryListModel::class.java, String::class.java)
            }
            // Skips all signals when disposed during the blocking perform.
            if (it.isDisposed) return
            // Success sends the model and then onComplete, so downstream flatMap stages see
            // exactly one item.
            if (response.isSucceed) {
                it.onNext(response.succeed())
                it.onComplete()
            } else {
                it.onError(ResponseException(response.failed(), response.code()))
            }
        } catch (e: Exception) {
            // Exceptions are delivered as errors only if the emitter is still live.
            if (!it.isDisposed) it.onError(e)
        }
    }
}
