/*
 * Button click handler that routes to the bank card binding page through ARouter, with no extras.
 */
package com.xy0.app.main.theme

import com.alibaba.android.arouter.launcher.ARouter
import com.xy.libcommon.widget.dialog.base.OnBtnClickL

internal object BindBankClickListener: OnBtnClickL {
    override fun onBtnClick() {
        ARouter.getInstance().build("/child/BindBankActivity").navigation()
    }
}
