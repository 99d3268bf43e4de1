/*
 * Shows a wrap-content dialog with a title, a message, and confirm and cancel buttons. Cancel
 * always dismisses the dialog. Confirm only forwards the click to the listener given through
 * setOnConfirmClick, so that listener must close the dialog itself if it should close.
 */
package com.app.dialog

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.xy.libcommon.base.widget.DialogViewHolder
import com.chatapp.main.R

class ConfirmCancelDialog (
    context: Context,
    title: String,
    msg: String
) :DialogViewHolder(context){

    private var tvCancel:TextView = view.findViewById(R.id.tvCancel)
    private var tvConfirm:TextView = view.findViewById(R.id.tvConfirm)
    private var tvTipTitle:TextView = view.findViewById(R.id.tvTipTitle)
    private var tvTipContext:TextView=view.findViewById(R.id.tvTipContext)
    /**
     * Stays null until setOnConfirmClick is called, and until then confirm taps do nothing.
     */
    private var clickListener: View.OnClickListener? = null

    init {
        tvConfirm.setOnClickListener {
            // The listener is read at click time, so it can be set after construction.
            clickListener?.onClick(it)
        }
        tvCancel.setOnClickListener {
            dismiss()
        }

        tvTipTitle.text = title
        tvTipContext.text=msg
    }

    override fun getLayoutId(): Int {
        return R.layout.normal_dialog_layout
    }

    override fun getWidth(): Int {
        return LinearLayout.LayoutParams.WRAP_CONTENT
    }


    fun setOnConfirmClick(onClickListener: View.OnClickListener){
        // A later call replaces the earlier listener.
        clickListener=onClickListener
    }

    fun setTextConfirm(text:String){
        tvConfirm.text=text
    }

    fun setTextCancel(text: String){
        tvCancel.text=text
    }

}
