/*
 * Click handler for a confirm dialog's button: it opens the chat wallet screen through
 * ARouterUtil, then dismisses that dialog.
 */
package com.xy0.app.chat

import android.view.View
import com.app.dialog.ConfirmCancelDialog
import com.app.util.ARouterUtil

class GoToWalletClickListener(private val dialog: ConfirmCancelDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        ARouterUtil.gotoChatWallet()
        dialog.dismiss()
    }
}
