/*
 * Binds a cancelled round: the time text plus a message picked from the item's reason code.
 */
package com.xy0.app.chat.adapter.holder

import android.view.ViewGroup
import android.widget.TextView
import com.app.chat.bean.HistoryBean
import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.velrifen.vbenf.R

class ChatCowCancelHolder(parent: ViewGroup): BaseViewHolder<HistoryBean>(parent, R.layout.chat_game_cow_cancel) {
    var tvTime: TextView = itemView.findViewById(R.id.tvTime)
    private var tvReason: TextView = itemView.findViewById(R.id.tvReason)

    override fun setData(data: HistoryBean, position: Int) {
        tvTime.text = data.getTimeDisplay()
        // Only "not_enough_bet" gets the too-few-bettors message; "not_enough_scramble" and every
        // other value get the too-few-grabbers message.
        tvReason.text = when(data.reason){
            "not_enough_bet" -> "该轮下注人数不足，已结束"
            "not_enough_scramble" -> "该轮抢包人数不足，已结束"
            else -> "该轮抢包人数不足，已结束"
        }
    }
}
