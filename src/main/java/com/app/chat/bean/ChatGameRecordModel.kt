/*
 * Holds a paged game-record result: an error code and message, plus a data block with page
 * numbers, a total amount and a list of records. The data block builds a styled total line each
 * time it is read. Each record turns its nullable string fields into display text, picking between
 * refund, net-amount and service-charge labels. The bottom-centre text checks the bottom-left
 * text, so the two are meant to be shown together.
 */
package com.app.chat.bean

import android.text.SpannableString
import com.xy.libcommon.util.AppContext
import com.xy.libcommon.util.CardNumberUtil
import com.chatapp.client.R

data class ChatGameRecordModel(var errno: Int, var errstr: String, var data: ChatGameRecordData) {


    data class ChatGameRecordData(var page: Int, var total_page: Int, var total_amount: String, var list: MutableList<ChatGameRecordList>) {

        // Always rendered from total_amount; a stored value is ignored
        var totalMoney: SpannableString? = null
            get() {
                // An empty total_amount falls back to "0", and the same money string is handed to
                // renderTextView with the primary colour.
                val money = if (total_amount.isNotEmpty()) total_amount else "0"

                val displayText = "总赢亏："+money

                return CardNumberUtil.renderTextView(displayText, money, androidx.core.content.ContextCompat.getColor(AppContext.getContext(), R.color.colorPrimary))
            }
    }

    data class ChatGameRecordList(var record_id: String,
                                  var order_id: String,
                                  var red_envelope_id: String,
                                  var game_id: String,
                                  var game_name: String,//游戏名称
                                  var name_remark: String,
                                  var create_time: String,
                                  var act: String,
                                  var act_money: String?,
                                  var act_odds: String,
                                  var result: String?,
                                  var result_money: String?,
                                  var refund_money: String?,// "退款",
                                  var net_amount: String,// "盈亏 ",
                                  var service_amount: String?,
                                  var record_num: String


    ) {

        fun getGameName(): String {
            // The remark is appended with no separator, so "A" plus "B" gives "AB".
            return game_name + name_remark
        }

        fun getPlayResult(): String {

            // With no stake amount only act is shown; act "X" with act_money "10" gives "X:10".
            if (act_money.isNullOrEmpty()) {
                return act
            }

            return "$act:$act_money"
        }

        fun getWinResult(): String {
            var resultText = ""

            // result and result_money are joined with a colon only when both exist. Either one
            // alone is used as is, and neither gives "".
            if (!result.isNullOrEmpty()) {
                resultText = result.toString()
            }


            //中奖
            if (!result_money.isNullOrEmpty()) {

                if (resultText.isNotEmpty()) {
                    resultText = "$resultText:$result_money"
                } else {
                    resultText = result_money.toString()
                }
            }

            //结果在后
            if (game_id == "1") {
                // For game_id "1" the odds go in front with two spaces, even when resultText is
                // empty, so odds "2.5" gives "2.5  ".
                resultText = "$act_odds  $resultText"
            }

            return resultText
        }

        //退款和盈亏（二选一）
        fun getBottomLeftText(): String {

            var resultText = "盈亏：${net_amount}元"
            // A non-empty refund replaces the net-amount text, so the left slot shows only one of
            // them.
            if (!refund_money.isNullOrEmpty()) {
                resultText = "退款:${refund_money}元"
            }

            return resultText
        }

        //抽水和盈亏（二选一）
        fun getBottomCenterText(): String {

            // With no service amount, the net amount appears here only when the left slot shows a
            // refund, so the net amount is never shown twice.
            if (service_amount.isNullOrEmpty()) {

                if (getBottomLeftText().contains("盈亏")){
                    return ""
                }
                return "盈亏：${net_amount}元"
            }else{
                return "抽水:${service_amount}元"
            }
        }

    }
}
