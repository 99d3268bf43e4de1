/*
 * Binds a finished round. It sets the time, then rebuilds the container with a fixed bold "round
 * over" header. After that it adds one inflated row per result, showing the nickname, the outcome,
 * the grabbed packet value and the card result.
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

class ChatCowFinishHolder(parent: ViewGroup): BaseViewHolder<HistoryBean>(parent, R.layout.chat_game_cow_finish) {
    var tvTime: TextView = itemView.findViewById(R.id.tvTime)
    var llParent: LinearLayout = itemView.findViewById(R.id.llParent)

    override fun setData(data: HistoryBean, position: Int) {
        tvTime.text = data.getTimeDisplay()
        // Cleared first because the holder is reused; without this, result rows from earlier binds
        // would stay and grow.
        llParent.removeAllViews()
        TextView(context).apply {
            text = "本轮已结束"
            setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            paint.isFakeBoldText = true
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    .apply { topMargin = ScreenUtil.dp2px(10f) }
        }.let { llParent.addView(it) }

        data.result_list.forEach {
            // Inflating against llParent with attachToRoot set to false keeps the item layout's
            // params, and the addView call below does the attaching.
            LayoutInflater.from(context).inflate(R.layout.chat_game_cow_finish_item, llParent, false).let { view ->
                val name = view.findViewById<TextView>(R.id.tvName)
                val tvBetResult = view.findViewById<TextView>(R.id.tvBetResult)
                val tvGrabRedBox = view.findViewById<TextView>(R.id.tvGrabRedBox)
                val tvParseResult = view.findViewById<TextView>(R.id.tvParseResult)
                name.text = it.nickname
                // The dealer flag is checked first, so a dealer row shows the dealer label
                // whatever its status. Otherwise only status "win" gives the win text plus
                // net_amount; any other status, for example "lose" with 30, gives "输30".
                tvBetResult.text = when {
                     it.isIs_dealer -> "庄家"
                     it.status == "win" -> "赢"+it.net_amount
                     else-> "输"+it.net_amount
                }
                // Appends "元" to card_value as given, so a value of 1.25 shows as "抢到红包:1.25元".
                tvGrabRedBox.text = "抢到红包:${it.card_value}元"
                tvParseResult.text = it.card_result

                llParent.addView(view)
            }

        }
    }
}
