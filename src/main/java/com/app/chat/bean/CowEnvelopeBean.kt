/*
 * Holds the input of a data-binding envelope form, where miniBalance and count are typed as text
 * and checked against limits read from ChatRoomState's gameConfig on every access. Both setters
 * call notifyChange, so bound views re-read every getter. money, background and redBoxNum are
 * computed on read, and their setters only store the value the getters fall back to. The limits
 * tie the two inputs together: getMaxMoney divides the integer balance by count and max_odds, and
 * getMaxCount divides it by miniBalance and max_odds. The drawable ids also serve as validity
 * flags for isEnable and isEnableCount.
 */
package com.app.chat.bean

import androidx.databinding.BaseObservable
import com.chatroom.app.R
import com.xy0.app.chat.manager.ChatRoomState

class CowEnvelopeBean(var balance: String) : BaseObservable() {
    var miniBalance = ""
        set(value) {
            field = value
            notifyChange()
        }
    var count = ""
        set(value) {
            field = value
            notifyChange()
        }
    var money = "¥0"
        get() {
            // The total is count times miniBalance, both read as whole numbers: count 3 and
            // miniBalance 20 show ¥60, and either one empty shows ¥0.
            return if (count.isEmpty()) return "¥0"
            else {
                if (miniBalance.isEmpty()) return "¥0"
                else {
                    var num = count.toLong() * miniBalance.toLong()
                    "¥$num"
                }
            }
        }
        set(value) {
            field = value
        }
    var background = R.drawable.corners_edit_red
        get() {
            // Falls back to the warning drawable when either input is empty or count lies outside
            // cow_min_envelope..getMaxCount inclusive; otherwise it returns the stored red
            // drawable, which isEnable tests for.
            return if (count.isEmpty() || miniBalance.isEmpty() || count.toDouble() < getMiniCount() || count.toDouble() > getMaxCount()) R.drawable.send_red_bag_check_bg
            else field
        }
        set(value) {
            field = value
        }
    var redBoxNum = R.drawable.corners_edit_gray
        get() {
            // White only when miniBalance lies in min_bet..getMaxMoney inclusive, so isEnableCount
            // reports whether the amount is usable.
            return if (isMoneyInRange()) R.drawable.corners_edit_white
            else field
        }
        set(value) {
            field = value
        }

    private fun isMoneyInRange(): Boolean {
        if (miniBalance.isEmpty()) return false
        var inputMoney = miniBalance.toDouble()
        var max = getMaxMoney().toDouble()
        return inputMoney <= max && inputMoney >= minBet
    }

    private val minBet: Int
        get() {
            return ChatRoomState.getInstance().gameConfig.min_bet
        }

    fun checkInputCount(): Boolean {
        return if (count.isEmpty()) false else count.toDouble() <= getMaxCount()
    }

    fun isEnable(): Boolean {
        return background == R.drawable.corners_edit_red
    }

    fun isEnableCount(): Boolean {
        return redBoxNum == R.drawable.corners_edit_white
    }

    fun getMiniBalanceTip(): String {
        val packetConfig = ChatRoomState.getInstance().gameConfig
        var maxAmount = getMaxMoney().toLong()
        if (maxAmount <= packetConfig.min_bet) {
            return packetConfig.min_bet.toString()
        } else {
            return "${packetConfig.min_bet}-$maxAmount"
        }
    }

    fun getCountTip(): String {
        val packetConfig = ChatRoomState.getInstance().gameConfig
        var maxAmount = getMaxCount()
        if (maxAmount > packetConfig.cow_max_envelope) maxAmount = packetConfig.cow_max_envelope
        val minCount = packetConfig.cow_min_envelope
        if (maxAmount <= minCount) {
            return packetConfig.cow_min_envelope.toString()
        } else {
            return "$minCount-$maxAmount"
        }
    }

    fun getMaxMoney(): String {
        val packetConfig = ChatRoomState.getInstance().gameConfig
        val minSize = packetConfig.cow_min_envelope
        var size = count
        if (size.isEmpty()) size = minSize.toString()
        // An empty count is treated as cow_min_envelope, and a zero count returns max_bet instead
        // of dividing. Example: balance 1000.50, count 5 and max_odds 2 give 1000/5/2 = 100, which
        // is then capped at max_bet.
        if (size.toLong() == 0L) return packetConfig.max_bet.toString()
        var result = balance.substringBefore(".").toLong() / size.toLong() / packetConfig.max_odds
        if (result > packetConfig.max_bet) result = packetConfig.max_bet.toLong()
        return result.toString()
    }

    fun getMaxCount(): Int {
        val packetConfig = ChatRoomState.getInstance().gameConfig
        var size = miniBalance
        if (size.isEmpty()) size = ChatRoomState.getInstance().gameConfig.min_bet.toString()
        // Cut the balance off before its decimal point
        if (balance.contains(".")) {
            // This writes the balance property itself, so every later read sees only the integer
            // part.
            balance = balance.substring(0, balance.indexOf("."))
        }
        val redMaxCount = packetConfig.cow_max_envelope
        if (size.toLong() == 0L) return redMaxCount
        // Example: balance 1000, miniBalance 10 and max_odds 2 give 50 envelopes, capped at
        // cow_max_envelope; an empty miniBalance uses min_bet instead.
        val count = balance.toLong() / size.toLong() / packetConfig.max_odds
        if (count > redMaxCount) return redMaxCount
        return count.toInt()
    }

    fun getMiniCount(): Int {
        val packetConfig = ChatRoomState.getInstance().gameConfig
        return packetConfig.cow_min_envelope
    }
}
