/*
 * Shows a wrap-content dialog with a title, a message, and a single button. The button only
 * dismisses the dialog and reports nothing back to the caller, so this suits plain notices.
 */
package com.app.dialog

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.xy.libcommon.base.widget.DialogViewHolder
import com.chatapp.main.R

class OneButtonDialog (
    context: Context,
    title: String,
    msg: String
) :DialogViewHolder(context){

    private var tvConfirm:TextView = view.findViewById(R.id.tvConfirm)
    private var tvTipTitle:TextView = view.findViewById(R.id.tvTipTitle)
    private var tvTipContext:TextView=view.findViewById(R.id.tvTipContext)

    init {
        tvConfirm.setOnClickListener {
           // No callback is offered here, so closing is the button's only effect.
           dismiss()
        }


        tvTipTitle.text = title
        tvTipContext.text=msg
    }

    override fun getLayoutId(): Int {
        return R.layout.one_button_dialog_layout
    }

    override fun getWidth(): Int {
        return LinearLayout.LayoutParams.WRAP_CONTENT
    }


    /**
     * Only the label changes, and the button still just dismisses.
     */
    fun setConfirmText(text: String) {
        tvConfirm.text = text

    }

}
