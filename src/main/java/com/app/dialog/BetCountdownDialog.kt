/*
 * Shows a full-width, full-height countdown dialog pinned to the top of the screen. It runs in one
 * of two modes: one with a bet button, and one without it that uses its own countdown text and
 * background. The constructor finds the views and wires the close icon and the bet button to the
 * caller's callbacks, then picks the starting mode from isDealer. After that, changeCountdown can
 * be called to update the time and hidBet or showBet to switch modes.
 */
package com.app.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.xy.libcommon.base.widget.DialogViewHolder
import com.chatgame.app.R

class BetCountdownDialog(
    context: Context,
    isDealer: Boolean,
    onBetButtonClick: () -> Unit,
    onCloseClick: () -> Unit
) : DialogViewHolder(context) {

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getLayoutId(): Int = R.layout.chat_game_count_dialog

    override fun getGravity(): Int = Gravity.TOP

    lateinit var tvCountDown: TextView
    lateinit var tvNoBetCountDown: TextView
    private lateinit var tvBetButton: TextView
    lateinit var ivClose: ImageView
    lateinit var ivBg: ImageView

    init {
        tvCountDown = view.findViewById(R.id.tvCountDown)
        tvNoBetCountDown = view.findViewById(R.id.tvNoBetCountDown)
        tvBetButton = view.findViewById(R.id.tvBetButton)
        ivClose = view.findViewById(R.id.ivClose)
        ivBg = view.findViewById(R.id.ivBg)

        // The caller's close callback runs first, and only then does the dialog dismiss itself.
        ivClose.setOnClickListener {
            onCloseClick()
            dismiss()
        }

        tvBetButton.setOnClickListener(BetButtonClickListener(onBetButtonClick))

        if (isDealer) {
            hidBet()
        } else {
            showBet()
        }
    }

    /**
     * 切换时间
     */
    fun changeCountdown(count: Long) {
        // Values below 10 get a leading zero: 7 becomes "07", while 12 stays "12".
        val countString = if (count < 10) {
            "0$count"
        } else {
            count.toString()
        }
        // Both countdown views get the same text, so the time is already correct whichever view
        // hidBet or showBet makes visible.
        tvCountDown.text = countString
        tvNoBetCountDown.text = countString
    }

    /**
     * 隐藏押注按钮
     */
    fun hidBet() {
        ivBg.setImageResource(R.mipmap.icon_no_bet_dialog_bg)
        // INVISIBLE hides the button but keeps its layout space, whereas the replaced countdown
        // view is fully removed with GONE.
        tvBetButton.visibility = View.INVISIBLE
        tvCountDown.visibility = View.GONE
        tvNoBetCountDown.visibility = View.VISIBLE
    }

    fun showBet() {
        ivBg.setImageResource(R.mipmap.icon_can_bet_dialog_bg)
        tvBetButton.visibility = View.VISIBLE
        tvCountDown.visibility = View.VISIBLE
        tvNoBetCountDown.visibility = View.GONE
    }

    private class BetButtonClickListener(private val onBetButtonClick: () -> Unit) : View.OnClickListener {
        override fun onClick(view: View?) {
            onBetButtonClick()
        }
    }
}
