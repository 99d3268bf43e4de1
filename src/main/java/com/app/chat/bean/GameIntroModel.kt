/*
 * Supplies data-bound game introduction text and an odds table. Title, name, visibility and
 * description all come from the game_id in the shared ChatRoomState config, re-read on every get,
 * so they follow whichever game is current. getModels turns intro beans into OddsItem rows under a
 * fixed header row.
 */
package com.app.chat.bean

import androidx.databinding.BaseObservable
import com.xy0.app.chat.manager.ChatRoomState

class GameIntroModel : BaseObservable() {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var data: ChatRoomLoginResponseBean.MineClearanceBean
    var title: String = ""
        get() {
            // game_id 1 is the Niuniu red packet game, 3 is the Jielong red packet game
            when (ChatRoomState.getInstance().gameConfig.game_id) {
                1 -> {
                    return "牛牛玩法介绍"
                }
                3 -> {
                    return "接龙玩法介绍"
                }
            }
            // Other ids return the last value assigned to title, which starts empty.
            return field
        }

    /**
     * True only for game 1.
     */
    val isVisiable: Boolean
        get() = ChatRoomState.getInstance().gameConfig.game_id == 1

    val name: String
        get() {
            when (ChatRoomState.getInstance().gameConfig.game_id) {
                1 -> return "红包牛牛"
                3 -> return "红包接龙"
            }
            return ""
        }

    val content: String
        get() {
            when (ChatRoomState.getInstance().gameConfig.game_id) {
                1 -> return "红包牛牛是一个非常流行和有趣的博弈玩法，在红包游戏里，我们取后三位数以计算点数。所有闲家的点数与庄家进行对比。奖级相同则比较金额，金额大的优先。金额一样则庄赢。在牛牛游戏里，所抢到的红包只作计算牛牛点数用，不可实际使用和计入账户。"
                3 -> return "点击【发起游戏】，设置红包金额、个数以及接龙规则（设定抢红包金额最大还是最小的玩家负责接龙）并发出红包，等待其他玩家抢完红包后，抢到金额最大或者最小的玩家需要以该红包总金额x该次倍率，自动发出一个红包进行接龙。当接龙到达一定长度后该轮结束。\n" +
                        "·平台默认抽取第一个红包作为抽水，且无需接龙\n" +
                        "·如果在三分钟内红包没被抢完，就会在已抢红包的金额中选择接龙者\n" +
                        "·每轮结束时负责接龙的玩家直接扣除发包金额并自动发出红包\n" +
                        "·玩家剩余金额小于发包金额时将无法抢该红包"

            }
            return ""
        }

    fun getModels(data: List<ChatRoomLoginResponseBean.IntroBean>): List<OddsItem> {
        val models: MutableList<OddsItem> = ArrayList()
        // The header row gets position 0 and total 0.
        val firstItem = OddsItem("奖级", "赔率", 0, 0)
        models.add(firstItem)
        data.forEachIndexed { index, introBean ->
            val model = OddsItem(introBean.name, introBean.odds.toString(), index + 1, data.size)
            models.add(model)
        }
        return models
    }

}
