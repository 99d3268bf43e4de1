/*
 * Collects three numeric settings (banker turns, a bet amount and a red packet count) and passes
 * them to onConfirm as the raw entered strings. The allowed bet and count ranges are read once
 * from ChatRoomState's game config at construction and shown as hints. The two range-checked
 * fields each have a watcher that checks its own text. When that text is empty or in range, the
 * watcher re-checks the other field, so the one shared tip line can still show the other field's
 * error. Confirm refuses to proceed while that tip is visible or any field is empty.
 */
package com.app.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.chatroom.app.R
import com.xy.libcommon.base.widget.DialogViewHolder
import com.xy.libcommon.util.ToastUtil
import com.xy.libcommon.widget.EditTextWithIcon
import com.app.chat.bean.ChatRoomLoginResponseBean
import com.xy0.app.chat.manager.ChatRoomState

class RedPacketSettingDialog(
    context: Context,
    onConfirm: (numberOfGames: String, bettingMoney: String, redPacketCount: String) -> Unit
) : DialogViewHolder(context) {
    private val itemBankerTimes: EditTextWithIcon
    private val itemMaxBetMoney: EditTextWithIcon
    private val itemMaxPerson: EditTextWithIcon
    private val tvCancel: TextView
    private val tvConfirm: TextView
    /**
     * Both fields share this tip. Its visibility is the only out-of-range signal Confirm checks,
     * so whichever validation ran last decides what it shows.
     */
    private val tvTipMsg: TextView

    // 最低投注额
    var minBetMoney: Int = 0

    // 最高投注额
    var maxBetMoney: Int = 0

    // 最少红包个数
    var minBetCount: Int = 0

    // 最多红包个数
    var maxBetConut: Int = 0


    init {
        itemBankerTimes = view.findViewById(R.id.itemBankerTimes)
        itemMaxBetMoney = view.findViewById(R.id.itemMaxBetMoney)
        itemMaxPerson = view.findViewById(R.id.itemMaxPerson)

        tvCancel = view.findViewById(R.id.tvCancel)
        tvConfirm = view.findViewById(R.id.tvConfirm)
        tvTipMsg = view.findViewById(R.id.tvTipMsg)

        // The bounds are Int copies taken once here, so later changes to the game config do not
        // reach this dialog's checks or hints.
        minBetMoney = ChatRoomState.getInstance().gameConfig.min_bet
        maxBetMoney = ChatRoomState.getInstance().gameConfig.max_bet
        minBetCount = ChatRoomState.getInstance().gameConfig.cow_min_envelope
        maxBetConut = ChatRoomState.getInstance().gameConfig.cow_max_envelope

        // Empty checks run in field order, so only the first empty field's warning is shown. The
        // banker-turn field has no range check, so any non-empty text passes it.
        tvConfirm.setOnClickListener {
            if (itemBankerTimes.getText().isNullOrEmpty()) {
                ToastUtil.showWarning("请输入当庄次数")
                return@setOnClickListener
            }
            if (itemMaxBetMoney.getText().isNullOrEmpty()) {
                ToastUtil.showWarning("请输入最高投注额")
                return@setOnClickListener
            }
            if (itemMaxPerson.getText().isNullOrEmpty()) {
                ToastUtil.showWarning("请输入最多红包个数")
                return@setOnClickListener
            }
            // The tip is visible only while a watched field is out of range, so this blocks
            // confirm silently, since the tip already explains why.
            if (tvTipMsg.visibility == View.VISIBLE) {
                return@setOnClickListener
            }
            // The values are not parsed here, so the receiver does its own conversion.
            onConfirm(
                itemBankerTimes.getText().toString(),
                itemMaxBetMoney.getText().toString(),
                itemMaxPerson.getText().toString()
            )
        }
        tvCancel.setOnClickListener {
            dismiss()
        }

        // Hints show the inclusive range: a min of 10 and a max of 500 give "10-500", and both 10
        // and 500 pass the checks.
        itemMaxBetMoney.setHint("$minBetMoney-$maxBetMoney")
        itemMaxPerson.setHint("$minBetCount-$maxBetConut")


        itemMaxBetMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Example with the range 10-500: typing 5 shows the too-low tip, 600 shows the
            // too-high tip, and 50 hands off to validateRedPacketCount. That way a pending count
            // error stays visible instead of being cleared.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                if (s.isNullOrEmpty()) {
                    validateRedPacketCount()
                } else {
                    if (s.toString().toDouble() < minBetMoney) {
                        tvTipMsg.setVisibility(View.VISIBLE)
                        tvTipMsg.setText("投注金额不能低于${minBetMoney}元")
                    } else if (s.toString().toDouble() > maxBetMoney) {
                        tvTipMsg.setVisibility(View.VISIBLE)
                        tvTipMsg.setText("投注金额不能超过${maxBetMoney}元")
                    } else {
                        validateRedPacketCount()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        itemMaxPerson.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // This mirrors the bet watcher. An empty or in-range count defers to validateBetMoney,
            // which decides whether the tip hides.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    validateBetMoney()
                } else {
                    if (s.toString().toDouble() < minBetCount) {
                        tvTipMsg.setVisibility(View.VISIBLE)
                        tvTipMsg.setText("红包个数不能低于${minBetCount}个")
                    } else if (s.toString().toDouble() > maxBetConut) {
                        tvTipMsg.setVisibility(View.VISIBLE)
                        tvTipMsg.setText("红包个数不能超过${maxBetConut}个")
                    } else {
                        validateBetMoney()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

    }

    override fun getLayoutId(): Int {
        return R.layout.chat_permission_dialog_layout
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * 验证投注金额
     */
    private fun validateBetMoney() {
        // This runs only after the count field is empty or in range, so hiding the tip here means
        // neither field is out of range. An empty bet hides the tip and is left for Confirm's
        // empty check.
        if (itemMaxBetMoney.getText().isNullOrEmpty()) {
            tvTipMsg.setVisibility(View.INVISIBLE)
        } else {
            val money = itemMaxBetMoney.getText().toString()
            if (money.toDouble() < minBetMoney) {
                tvTipMsg.setVisibility(View.VISIBLE)
                tvTipMsg.setText("投注金额不能低于${minBetMoney}元")
            } else if (money.toDouble() > maxBetMoney) {
                tvTipMsg.setVisibility(View.VISIBLE)
                tvTipMsg.setText("投注金额不能超过${maxBetMoney}元")
            } else {
                tvTipMsg.setVisibility(View.INVISIBLE)
            }
        }
    }

    /**
     * 验证红包个数
     */
    private fun validateRedPacketCount() {
        // This runs only after the bet field is empty or in range, so hiding the tip here means
        // neither field is out of range. An empty count is left for Confirm's empty check.
        if (itemMaxPerson.getText().isNullOrEmpty()) {
            tvTipMsg.setVisibility(View.INVISIBLE)
        } else {
            val count = itemMaxPerson.getText().toString()
            if (count.toDouble() < minBetCount) {
                tvTipMsg.setVisibility(View.VISIBLE)
                tvTipMsg.setText("红包个数不能低于${minBetCount}个")
            } else if (count.toDouble() > maxBetConut) {
                tvTipMsg.setVisibility(View.VISIBLE)
                tvTipMsg.setText("红包个数不能超过${maxBetConut}个")
            } else {
                tvTipMsg.setVisibility(View.INVISIBLE)
            }
        }
    }
}
