/*
 * Backs a red-packet dialog. Setting greetings or code notifies bindings, while title, point and
 * resouceId are worked out on each read from code and from the chat room's current game id.
 * Setting code switches the view between the open button and the details.
 */
package com.app.chat.bean

import androidx.databinding.BaseObservable
import com.xy0.app.chat.manager.ChatRoomState
import com.velrifen.vbenf.R

class RedPacketViewModel : BaseObservable() {

    var greetings: String = ""
        set(value) {
            field = value
            // notifyChange refreshes every bound property, so point and both visibility checks
            // update too.
            notifyChange()
        }

    // The title depends on the game configured for the chat room
    var title: String = "牛牛红包"
        get() {
            // This runs on every read, so a game change shows up on the next binding pass. Ids
            // other than 2 or 3 keep the default.
            return when (ChatRoomState.getInstance().getGameConfig().game_id) {
                2 -> "扫雷红包"
                3 -> "接龙红包"
                else -> field
            }
        }


    var code: Int = 0
        set(value) {
            field = value
            notifyChange()
        }

    fun isVisibleDetails(): Boolean = code != 0
    fun isVisibleOpen(): Boolean = code == 0

    // Message shown for the result code of grabbing the red packet
    var point: String = "手慢了，红包派完了"
        get() {
            // Code 0 shows the greeting. Codes 1151, 1152 and 1154 each have a fixed message, and
            // any other code falls through to the stored default.
            when (code) {
                0 -> {
                    return greetings;
                }
                1152 -> {
                    return "该红包已过期"
                }
                1151 -> {
                    return "手慢了，红包派完了"
                }
                1154 -> {
                    return "您没有投注，无法抢该红包"
                }
            }
            return field
        }


    var resouceId: Int = R.mipmap.red_game_cattle_logo
        get() {
            return when (ChatRoomState.getInstance().getGameConfig().game_id) {
                2 -> R.mipmap.red_game_bang_logo
                3 -> R.mipmap.red_game_solitaire_logo
                else -> field
            }
        }
}
