/*
 * Shows the play tips for the current room's game, posting the room and game ids to the same intro
 * endpoint as the list screen. Here the response is parsed as a SaoLeiPlayTipModel and bound
 * straight to the layout rather than turned into list rows. The request runs on every initData,
 * whatever the game id. Back on the title bar closes the screen.
 */
package com.xy0.app.chat

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.chatapp.client.R
import com.drake.net.observer.dialog
import com.xy0.app.ViewIds
import com.xy0.app.binding.ChatGameSaoleiTipBinding
import com.xy0.app.chat.manager.ChatRoomState
import com.xy0.app.main.utils.base.EngineActivity
import com.xy0.app.widget.NormalTitle
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@Route(path = "/child/ChatGamePlayTipMineClearanceActivity")
class ChatGamePlayTipMineClearanceActivity : EngineActivity<ChatGameSaoleiTipBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_game_saolei_tip)
    }
    override fun initView() {
        findViewById<NormalTitle>(ViewIds.normalTitle).apply {
            setOnBackListener {
                finish()
            }
        }

    }
    override fun initData() {

        // Creating the observable does not send anything; the post happens only once dialog
        // subscribes below, on the io scheduler.
        val observable = Observable.create(
            SaoLeiPostSubscribe(
                false,
                "/chatGame/getGameIntro",
                null
            ) { api ->
                api.param("room_id", ChatRoomState.getInstance().roomId)
                api.param("game_id", ChatRoomState.getInstance().gameConfig.game_id)

            }).onTerminateDetach()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.dialog(
            this@ChatGamePlayTipMineClearanceActivity
        ) { data ->
            binding.m=data
        }

    }
}
