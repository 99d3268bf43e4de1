/*
 * Shows the play tips for the current chat room game as a list. initView must run before initData,
 * because initData reads the model that initView creates. For game 1, initData posts the room and
 * game ids to the intro endpoint through IntroPostSubscribe. It then hands the returned intro list
 * to parseIntroData, which turns it into OddsItem rows and puts them in the RecyclerView. For any
 * other game id, the list is set up but never filled.
 */
package com.xy0.app.chat

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chatapp.client.R
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.observer.auto
import com.drake.net.observer.dialog
import com.drake.net.observer.from
import com.drake.net.observer.io
import com.drake.net.observer.observeMain
import com.just.agentweb.LogUtils
import com.xy0.app.ViewIds
import com.xy0.app.binding.ChatGameTipBinding
import com.app.chat.bean.ChatRoomLoginResponseBean
import com.app.chat.bean.GameIntroModel
import com.app.chat.bean.OddsItem
import com.xy0.app.chat.manager.ChatRoomState
import com.xy0.app.main.utils.base.EngineActivity
import com.xy0.app.widget.NormalTitle
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@Route(path = "/child/ChatGamePlayTipActivity")
class ChatGamePlayTipActivity : EngineActivity<ChatGameTipBinding>() {

   /**
    * This is lateinit, so touching it before initView assigns it throws
    * UninitializedPropertyAccessException.
    */
   lateinit var model:GameIntroModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_game_tip)
    }

    override fun initView() {
        // A new model is created on each initView and bound to the layout, so any view state bound
        // through m starts fresh.
        model=GameIntroModel()
        binding.m=model
        findViewById<NormalTitle>(ViewIds.normalTitle).apply {
            setOnBackListener {
                finish()
            }
        }
        findViewById<RecyclerView>(ViewIds.ryView).run {
            setHasFixedSize(true)
        }
    }

    override fun initData() {
        // If the model's flag is false, nothing is loaded and the list stays empty.
        if (model.isVisiable) {

            findViewById<RecyclerView>(ViewIds.ryView).run {

                // Registers the row layout for OddsItem models before any models are assigned in
                // parseIntroData.
                setup {
                    addType<OddsItem>(R.layout.activity_chat_game_tip_item)
                }
                // Only game 1 requests intro data here; other game ids skip the request entirely.
                if (ChatRoomState.getInstance().gameConfig. game_id == 1){
                    val observable = Observable.create(
                        IntroPostSubscribe(
                            false,
                            "/chatGame/getGameIntro",
                            null
                        ) { api ->
                            api.param("room_id", ChatRoomState.getInstance().roomId)
                            api.param("game_id", ChatRoomState.getInstance().gameConfig.game_id)

                        }).onTerminateDetach()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                    // The callback receives the parsed IntroListModel on the main thread, as set
                    // by observeOn, and forwards only its data list.
                    observable.dialog(
                        this@ChatGamePlayTipActivity
                    ) { data ->
                        LogUtils.e("------getGameIntro", data.data.toString())
                        parseIntroData(data.data)
                    }
                }
            }
        }
    }

    private fun parseIntroData(data: List<ChatRoomLoginResponseBean.IntroBean>) {
        // Row models are built from the intro beans inside from, and the RecyclerView is touched
        // only in subscribe, after the chain hands the result back.
        from {
            model.getModels(data)

        }.io().observeMain().auto(this@ChatGamePlayTipActivity).subscribe { solts ->
            findViewById<RecyclerView>(ViewIds.ryView).run {
                // Assigning models replaces the adapter's whole list with the new rows rather than
                // appending to it.
                models = solts
            }
        }

    }
}
