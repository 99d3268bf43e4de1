/*
 * Collects a bet amount in a top-pinned, full-screen dialog and checks it against the room's
 * minimum and maximum bet. The limits come from ChatRoomState's game config when the dialog is
 * built, and changeHint can replace them later. Every text change updates tvTipMsg, and that
 * view's visibility is the only validity flag: Confirm acts only while the tip is hidden. Confirm
 * passes the raw text to onBetClick and leaves the dialog open. changeHasBet then locks the input
 * and swaps the action row for a close button.
 */
package com.app.dialog

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.xy0.app.chat.manager.ChatRoomState
import com.xy.libcommon.base.widget.DialogViewHolder
import com.xy.libcommon.widget.EditTextWithIcon
import com.chatgame.app.R

/**
 * 投注输入弹窗
 */
class BetInputDialog(context: Context, onBetClick: (String) -> Unit) : DialogViewHolder(context) {

    /**
     * These bounds are inclusive; the watcher reads them on every edit, so changing them affects
     * only the next validation.
     */
    var minBetMoney: Int = 0
    var maxBetMoney: Int = 0

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getLayoutId(): Int = R.layout.chat_game_bet_count_dialog

    override fun getGravity(): Int = Gravity.TOP

    lateinit var tvCountDown: TextView
    lateinit var tvCancel: TextView
    lateinit var tvConfirm: TextView
    lateinit var tvClose: TextView
    lateinit var tvTipMsg: TextView
    lateinit var llBetAction: LinearLayout

    lateinit var itemEditBetMoney: EditTextWithIcon

    init {
        tvCountDown = view.findViewById(R.id.tvCountDown)
        tvCancel = view.findViewById(R.id.tvCancel)
        tvConfirm = view.findViewById(R.id.tvConfirm)
        tvClose = view.findViewById(R.id.tvClose)
        tvTipMsg = view.findViewById(R.id.tvTipMsg)
        llBetAction = view.findViewById(R.id.llBetAction)
        itemEditBetMoney = view.findViewById(R.id.itemEditBetMoney)

        minBetMoney = ChatRoomState.getInstance().gameConfig.min_bet
        maxBetMoney = ChatRoomState.getInstance().gameConfig.max_bet
        // 渐变效果
        val mLinearGradient = LinearGradient(
            0f, 0f, 0f, 0f, ContextCompat.getColor(context, R.color.colorF97500),
            ContextCompat.getColor(context, R.color.colorFCAC10),
            Shader.TileMode.REPEAT
        )
        // 添加渐变
        val paint = tvCountDown.paint
        // Sets the shader on the countdown's text paint, so its digits draw with the two-color
        // gradient instead of the plain text color.
        paint.setShader(mLinearGradient)

        tvCancel.setOnClickListener {
            dismiss()
        }

        itemEditBetMoney.setHint("$minBetMoney-$maxBetMoney")

        tvClose.setOnClickListener {
            dismiss()
        }

        tvConfirm.setOnClickListener {
            // 检查是否满足条件了
            if (tvTipMsg.visibility != View.VISIBLE) {
                onBetClick(itemEditBetMoney.text.toString())
            }
        }

        itemEditBetMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null || s.isEmpty()) {
                    tvTipMsg.visibility = View.VISIBLE
                    tvTipMsg.text = "请输入投注金额"
                } else {
                    // toLongOrNull guards against input too long for Int. With min 10 and max 500,
                    // "5" shows the minimum message, "600" shows the maximum message, and "100"
                    // hides the tip. A number too large for Long gives null and also shows the
                    // maximum message.
                    val amount = s.toString().toLongOrNull()
                    if (amount != null && amount < minBetMoney) {
                        tvTipMsg.visibility = View.VISIBLE
                        tvTipMsg.text = "投注金额不能低于${minBetMoney}元"
                    } else if (amount == null || amount > maxBetMoney) {
                        tvTipMsg.visibility = View.VISIBLE
                        tvTipMsg.text = "投注金额不能超过${maxBetMoney}元"
                    } else {
                        // INVISIBLE keeps the tip's space, so the layout does not jump as the
                        // input changes between valid and invalid.
                        tvTipMsg.visibility = View.INVISIBLE
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // This runs after the watcher is attached, so the cleared field goes through the same
        // validation that sets the tip.
        itemEditBetMoney.setText("")
    }

    /**
     * 切换时间
     */
    fun changeCountdown(count: Long) {
        // Pads single digits the same way as the other countdown: 3 becomes "03".
        val countString = if (count < 10) {
            "0$count"
        } else {
            count.toString()
        }
        tvCountDown.text = countString
    }

    /**
     * 已押注
     */
    fun changeHasBet() {
        // Once a bet is placed, editing is disabled and Cancel and Confirm disappear, so only
        // Close can end the dialog.
        itemEditBetMoney.isEnabled=false
        llBetAction.visibility = View.GONE
        tvClose.visibility = View.VISIBLE
    }

    fun changeHint(minBet: String, maxBet: String) {
        // The current text is checked again against the new bounds. Non-numeric strings throw here.
        minBetMoney = minBet.toInt()
        maxBetMoney = maxBet.toInt()
        // The hint uses the caller's strings as given, while the bounds used for checking are
        // their parsed Int values.
        itemEditBetMoney.setHint("$minBet-$maxBet")
        itemEditBetMoney.setText(itemEditBetMoney.text.toString())
    }
}
