/*
 * Button click handler that opens the security password update page through ARouter.
 */
package com.xy0.app.main.theme

import com.alibaba.android.arouter.launcher.ARouter
import com.xy.libcommon.widget.dialog.base.OnBtnClickL

internal object SecurityPsdUpdateClickListener: OnBtnClickL {
    override fun onBtnClick() {
        // Passes isSetSecurity as false to the destination page.
        ARouter.getInstance().build("/child/SecurityPsdUpdateUpdateActivity")
            .withBoolean("isSetSecurity", false)
            .navigation()
    }
}
