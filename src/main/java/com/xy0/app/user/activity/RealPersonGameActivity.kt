/*
 * Shows a list of game entries and opens a chosen one as a web game. initView sets up the list so
 * that tapping a row calls openH5Game with that row's game_id. initData attaches a refresh handler
 * that fetches platform data and fills the list from one entry of the response, then starts the
 * first load. openH5Game posts the user id and game id to get a launch URL, then opens it or shows
 * a toast if no URL came back. Both requests run on an io thread and deliver their results on the
 * main thread.
 */
package com.xy0.app.user.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.res.R
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.NetConfig
import com.drake.net.error.ResponseException
import com.drake.net.observer.dialog
import com.drake.net.observer.page
import com.drake.tooltip.toast
import com.xy0.app.ViewIds
import com.xy0.app.binding.RealPersonGameBinding
import com.app.main.model.GamePlatformModel
import com.app.main.model.GameUrlModel
import com.xy0.app.main.utils.base.EngineActivity
import com.xy0.app.session.UserInfoManager
import com.app.util.ARouterUtil
import com.yanzhenjie.kalle.Kalle
import com.yanzhenjie.kalle.simple.SimpleResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RealPersonGameActivity:EngineActivity<RealPersonGameBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_real_person_game)
    }
    override fun initView() {
        // Gives the layout binding a reference to this activity through its v variable.
        binding.v = this
        val rv = findViewById<RecyclerView>(ViewIds.rv)
        rv.setup{
            addType<GamePlatformModel.MapValue.Content>(R.layout.item_real_person_game)
            onClick(R.id.item){
                // getModel returns the Content bound to the tapped row, so its game_id decides
                // which game is requested.
                val game = getModel<GamePlatformModel.MapValue.Content>()
                openH5Game(game.game_id)
            }
        }
    }

    override fun initData() {
        // The showLoading call at the end of this chain starts the first refresh, and each later
        // pull-to-refresh runs this same block again.
        findViewById<PageRefreshLayout>(ViewIds.page).onRefresh {
            // GET request performed on the io thread, result delivered on the main thread
            Observable.create<GamePlatformModel> { emitter ->
                try {
                    val request = Kalle.get(NetConfig.host + "/partyGame/gamePlatform").tag(null)
                    val response: SimpleResponse<GamePlatformModel, String> =
                        request.perform(GamePlatformModel::class.java, String::class.java)
                    // A result is only emitted while the subscriber is still attached, so a
                    // response that arrives after disposal is dropped.
                    if (!emitter.isDisposed) {
                        if (response.isSucceed) {
                            emitter.onNext(response.succeed())
                            emitter.onComplete()
                        } else {
                            // A failed response becomes a ResponseException carrying the failure
                            // body and the response code, so the page observer handles it as an
                            // error.
                            emitter.onError(ResponseException(response.failed(), response.code()))
                        }
                    }
                } catch (e: Exception) {
                    // A thrown exception, such as a network or parsing failure, goes down the same
                    // error path as a failed response.
                    if (!emitter.isDisposed) {
                        emitter.onError(e)
                    }
                }
            }.onTerminateDetach().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .page(this) {
                    if (it.data != null){
                        // Only the entry under the key "1003" is shown. If that key is missing, v
                        // is null and the list models are set to null.
                        val v = it.data?.get("1003")
                        findViewById<RecyclerView>(ViewIds.rv).models = v?.content
                    }
                }
        }.showLoading()
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.iv_back ->{
                finish()
            }
            R.id.tv_subtitle ->{
                ARouterUtil.goToTransferAmount(0)
            }
        }
    }

    fun openH5Game(gameId:Int){
        // POST request performed on the io thread, result delivered on the main thread
        Observable.create<GameUrlModel> { emitter ->
            try {
                val request = Kalle.post(NetConfig.host + "/partyGame/player").tag(null)
                // The user id is read from the session singleton each time a game is opened.
                request.param("user_id", UserInfoManager.getInstance().userId)
                request.param("game_id", gameId)
                val response: SimpleResponse<GameUrlModel, String> =
                    request.perform(GameUrlModel::class.java, String::class.java)
                if (!emitter.isDisposed) {
                    if (response.isSucceed) {
                        emitter.onNext(response.succeed())
                        emitter.onComplete()
                    } else {
                        emitter.onError(ResponseException(response.failed(), response.code()))
                    }
                }
            } catch (e: Exception) {
                if (!emitter.isDisposed) {
                    emitter.onError(e)
                }
            }
        }.onTerminateDetach().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .dialog(this) {
                val url = it.data?.url
                // The toast covers a missing response body, a missing url and a blank url alike.
                if (url.isNullOrBlank()){
                    toast("没有找到该游戏的地址")
                }else{
                    ARouterUtil.gotoWebGame(url,4,3)
                }
            }
    }
}
