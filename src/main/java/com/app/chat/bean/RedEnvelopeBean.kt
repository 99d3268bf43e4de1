/*
 * Holds the input of a data-binding red envelope form, with inputMoney, inputMine and inputCount
 * typed as text and limits read from ChatRoomState's gameConfig. The setters for inputCount and
 * numberEnable notify only when the value changes. This matters because reading hintCount writes
 * both of them during binding, and a notify on every write would trigger another rebind.
 * background and redBoxNumBackground are computed from these fields on read, and isEnable tests
 * the resulting drawable id.
 */
package com.app.chat.bean

import androidx.databinding.BaseObservable
import com.chatroom.app.R
import com.xy0.app.chat.manager.ChatRoomState

class RedEnvelopeBean(var balance: String) : BaseObservable() {
    var inputMoney = ""
        set(value) {
            field = value
            notifyChange()
        }
    var inputMine = ""
        set(value) {
            field = value
            notifyChange()
        }
    var inputCount = ""
        set(value) {
            // hintCount's getter writes this on every binding pass: only a change rebinds
            if (field == value) return
            field = value
            notifyChange()
        }
    var money = "¥0"
        get() {
            if (inputMoney.isEmpty()) {
                return "¥0"
            }
            return "¥$inputMoney"
        }
        set(value) {
            field = value
        }
    var background = R.drawable.corners_edit_red
        get() {
            // && binds tighter than ||, so a count below 5 blocks sending only while the count is
            // editable; a count locked by red_envelope_limit is never checked against 5.
            return if (isInputInvalid() || isMinCount() && numberEnable || inputMine.isEmpty()) R.drawable.send_red_bag_check_bg
            else field
        }
        set(value) {
            field = value
        }
    var redBoxNumBackground = R.drawable.corners_edit_white
        get() {
            // Gray when hintCount's getter has locked the count to a nonzero red_envelope_limit.
            return if (!numberEnable) return R.drawable.corners_edit_gray
            else field
        }
        set(value) {
            field = value
        }

    fun isEnable(): Boolean {
        return background == R.drawable.corners_edit_red
    }

    private fun isInputInvalid(): Boolean {
        if (inputMoney.isEmpty()) return true
        // Non-numeric text such as "1.2.3" counts as invalid instead of throwing.
        var inputMoney = inputMoney.toDoubleOrNull() ?: return true
        // Both bounds are inclusive, min_bet..max_bet; a max_bet of 0 sets no upper bound.
        return (maxMoney > 0 && inputMoney > maxMoney) || inputMoney < minMoney
    }

    val maxMoney: Long
        get() {
            return ChatRoomState.getInstance().gameConfig.max_bet.toLong()
        }

    val minMoney: Long
        get() {
            return ChatRoomState.getInstance().gameConfig.min_bet.toLong()
        }

    fun getMaxMinTip(): String {
        val maxAmount = ChatRoomState.getInstance().gameConfig.max_bet
        val minAmount = ChatRoomState.getInstance().gameConfig.min_bet
        // A max_bet of 0 shows only the minimum, which matches isInputInvalid having no upper
        // bound in that case.
        if (maxAmount == 0) {
            return minAmount.toString()
        } else {
            return "$minAmount-$maxAmount"
        }
    }

    var hintCount = ChatRoomState.getInstance().gameConfig.red_envelope_limit.toString()
        get() {
            // Reading this writes state. A nonzero limit is copied into inputCount and locks the
            // count; otherwise the count stays editable with a 5-9 hint. Both setters call
            // notifyChange when the value changes.
            return if (field.isEmpty() || field == "0") {
                numberEnable = true
                "5-9"
            } else {
                inputCount = field
                numberEnable = false
                field
            }
        }
        set(value) {
            field = value
        }
    var numberEnable = true
        set(value) {
            if (field == value) return
            field = value
            notifyChange()
        }

    fun isMinCount(): Boolean {
        // An empty count is treated as below the minimum of 5.
        return if (inputCount.isEmpty()) true
        else inputCount.toInt() < 5
    }
}
