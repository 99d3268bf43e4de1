/*
 * Shows a full-screen, top-aligned dialog with a two-digit countdown while betting is closed. The
 * caller pushes each tick through changeCountdown. When the close icon is tapped, onCloseClick
 * runs first and then the dialog dismisses itself.
 */
package com.app.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.chatroom.app.R
import com.xy.libcommon.base.widget.DialogViewHolder

/**
 * 禁止投注倒计时弹窗
 */
class NoBetCountdownDialog(context: Context, onCloseClick: () -> Unit) :
    DialogViewHolder(context) {
    var tvNoBetCountDown: TextView
    var ivClose: ImageView

    init {
        tvNoBetCountDown = view.findViewById(R.id.tvNoBetCountDown)
        ivClose = view.findViewById(R.id.ivClose)
        // The callback runs before dismiss, so the caller reacts while the dialog is still
        // attached.
        ivClose.setOnClickListener {
            onCloseClick()
            dismiss()
        }
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getLayoutId(): Int {
        return R.layout.cow_game_start_dialog
    }

    override fun getGravity(): Int {
        return Gravity.TOP
    }

    /**
     * Pads counts below 10 with a leading zero: 7 shows as 07, and 12 shows as 12.
     */
    fun changeCountdown(count: Long) {
        var countString = count.toString()
        if (count < 10) {
            countString = "0$count"
        }
        tvNoBetCountDown.text = countString
    }
}
