/*
 * Holds an error code, message and optional odds data, and builds a rules text for the chat room's
 * game from that data.
 */
package com.app.chat.bean

import com.xy0.app.chat.manager.ChatRoomState

/**
 * @Description :扫雷界面返回的数据类
 */
data class SaoLeiPlayTipModel(var data : Data?,var errno : Int?,var errstr : String?) {

    fun getSaoLeiContent():String{
        var contentStr = ""
        val gameConfig = ChatRoomState.getInstance().gameConfig
        // The text stays empty unless the shared room state's game config has game_id 2.
        if(gameConfig.game_id == 2){
            // If data or any single odds value is null, that odds prints as an empty string after
            // its packet count.
            contentStr = "每个玩家都可发扫雷红包，设置红包金额、个数以及雷号并发出，然后等待其他玩家抢红包。当有玩家抢到的红包金额尾数与雷号相同时视为中雷，中雷需要按照红包总金额*倍率赔付给埋雷玩家；没有中雷的玩家则可以直接收取本次抢到的红包金额。\n" +

                    "·平台默认抽取第一个红包作为抽水，且不会受到中雷惩罚。\n" +

                    "·未被领取的红包将于3分钟后进行退款。\n" +

                    "·红包发出者不能抢自己发出的包\n" +

                    "·红包个数不同赔率也不一样，红包个数为5，赔率为${data?.mine_odds_5 ?: ""}；红包个数为6，赔率为${data?.mine_odds_6 ?: ""}；红包个数为7，赔率为${data?.mine_odds_7 ?: ""}；红包个数为8，赔率为${data?.mine_odds_8 ?: ""}；红包个数为9，赔率为${data?.mine_odds_9 ?: ""}\n"
        }
        return contentStr
    }

    data class Data(var mine_odds_5 : String?,var mine_odds_6 : String?,var mine_odds_7 : String?,var mine_odds_8 : String?,var mine_odds_9 : String?)
}
