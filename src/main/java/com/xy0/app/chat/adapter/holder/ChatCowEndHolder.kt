/*
 * Binds an ended round. It sets the time, then rebuilds the container with a bold header giving
 * the bettor count. After that it adds one inflated row per bet, showing the nickname and the real
 * bet amount.
 */
package com.xy0.app.chat.adapter.holder

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.chat.bean.HistoryBean
import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.xy.libcommon.util.ScreenUtil
import com.velrifen.vbenf.R

class ChatCowEndHolder(parent: ViewGroup): BaseViewHolder<HistoryBean>(parent, R.layout.chat_game_cow_end) {
    var tvTime: TextView = itemView.findViewById(R.id.tvTime)
    var llParent: LinearLayout = itemView.findViewById(R.id.llParent)

    override fun setData(data: HistoryBean, position: Int) {
        tvTime.text = data.getTimeDisplay()
        // Holders are reused across positions, so rows from an earlier bind must be cleared first,
        // or they would pile up on every bind.
        llParent.removeAllViews()
        TextView(context).apply {
            text = "该轮有${data.bet_count}人参与了投注"
            setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            paint.isFakeBoldText = true
            // dp2px converts the 10dp gap above the header into pixels.
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    .apply { topMargin = ScreenUtil.dp2px(10f) }
        }.let { llParent.addView(it) }

        // An empty bet_list leaves only the header, so bet_count is shown even when there are no
        // rows.
        data.bet_list.forEach {
            LayoutInflater.from(context).inflate(R.layout.chat_game_cow_end_item, null).let { view ->
                val name = view.findViewById<TextView>(R.id.tvName)
                val bet = view.findViewById<TextView>(R.id.tvBet)
                name.text = it.nickname
                bet.text = "投注：${it.real_bet_amount}"
                llParent.addView(view)
            }

        }
    }
}
