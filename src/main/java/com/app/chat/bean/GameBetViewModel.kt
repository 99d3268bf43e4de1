/*
 * Backs a bet form through data binding: setting the amount or the count calls notifyChange, so
 * bound views read every computed getter again. Limits come from ChatRoomState's gameConfig and
 * are read on each call. The range checks read empty text as 0 and compare it as a Long. The
 * background getter combines all the checks, and isEnable compares its result with the red
 * drawable.
 */
package com.app.chat.bean

import androidx.databinding.BaseObservable
import com.xy0.app.chat.manager.ChatRoomState
import com.velrifen.vbenf.R

class GameBetViewModel(var balance: String) : BaseObservable() {
    var inputMoney = ""
        set(value) {
            field = value
            notifyChange()
        }

    /**
     * Computed on every read: empty input gives "¥0", and "20" gives "¥20".
     */
    var money: String = "¥0"
        get() = if (inputMoney.isNullOrEmpty()) "¥0" else "¥$inputMoney"

    var count = ""
        set(value) {
            field = value
            notifyChange()
        }

    /**
     * 人数区间范围提示
     */
    var countTip: String
    /**
     * Read only once, so the tip keeps the limit the config had when this object was built; for
     * example, a limit of 30 gives "5-30".
     */
    init {
        val config = ChatRoomState.getInstance().gameConfig
        countTip = "5-${config.red_envelope_limit}"
    }

    fun isEnable(): Boolean {
        return background == R.drawable.corners_edit_red
    }

    fun getMaxMinTip(): String {
        val maxBet = getMaxMoney()
        val minBet = getMinMoney()
        // A max of 0 shows only the minimum: min 10 with max 0 gives "10", and min 10 with max 500
        // gives "10-500".
        return if(maxBet == 0L){
            minBet.toString()
        }else{
            "$minBet-$maxBet"
        }
    }

    /**
     * 下注金额最大值
     */
    fun getMaxMoney(): Long {
        val config = ChatRoomState.getInstance().gameConfig
        return config.max_bet.toLong()
    }

    /**
     * 下注金额最小值
     */
    fun getMinMoney(): Long {
        val config = ChatRoomState.getInstance().gameConfig
        return config.min_bet.toLong()
    }

    fun getMaxCount(): Long {
        val config = ChatRoomState.getInstance().gameConfig
        return config.red_envelope_limit.toLong()
    }

    fun getMinCount(): Long {
        return 5
    }

    fun isMiniMoney(): Boolean {
        // Text that is not a whole number makes toLong throw; the same holds for the other three
        // checks.
        val moneyText = if (inputMoney.isNullOrEmpty()) "0" else inputMoney
        return moneyText.toLong() < getMinMoney()
    }

    fun isMaxMoney(): Boolean {
        val moneyText = if (inputMoney.isNullOrEmpty()) "0" else inputMoney
        return moneyText.toLong() > getMaxMoney()
    }

    fun isMiniCount(): Boolean {
        val countText = if (count.isNullOrEmpty()) "0" else count
        return countText.toLong() < getMinCount()
    }

    fun isMaxCount(): Boolean {
        val countText = if (count.isNullOrEmpty()) "0" else count
        return countText.toLong() > getMaxCount()
    }

    fun isTipVisibilied(): Boolean {
        return isMaxMoney() || isMaxCount()
    }

    var tipMsg: String = ""
        get() = when {
            isMaxMoney() -> "本次金额不可大于${getMaxMoney()}元"
            isMaxCount() -> "本次红包个数不可大于${getMaxCount()}个"
            else -> field
        }

    var background: Int = R.drawable.corners_edit_red
        get() = if (inputMoney.isNullOrEmpty() || count.isNullOrEmpty()
                || isMiniMoney() || isMaxMoney() || isMiniCount() || isMaxCount()
        )
            /**
             * Grey when either field is empty or any range check fails, for example an amount of 5
             * with a minimum of 10. Otherwise the stored red drawable is returned, which is what
             * isEnable tests for.
             */
            R.drawable.send_red_bag_check_bg
        else
            field
}
