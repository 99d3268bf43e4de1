package com.xy0.app.main.theme

import android.view.View
import android.widget.AdapterView

import com.alibaba.android.arouter.launcher.ARouter
import com.xy.libcommon.widget.dialog.base.onOpenItemClickListener

/** Opens the bank card binding page for the first item, the Alipay binding page otherwise. */
internal object BankOrZfbChoiceListener: onOpenItemClickListener {
    /**
     * Only the position picks the route; parent, view and id are ignored, and every position
     * except 0 opens Alipay binding.
     */
    override fun onOpenItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (position == 0) {
            ARouter.getInstance().build("/child/BindBankActivity").navigation()
        } else {
            ARouter.getInstance().build("/child/BindZFBActivity").navigation()
        }
    }
}
