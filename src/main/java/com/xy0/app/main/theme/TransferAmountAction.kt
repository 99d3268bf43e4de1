/*
 * Opens the transfer-amount screen through ARouterUtil, passing 0.
 */
package com.xy0.app.main.theme

import com.app.util.ARouterUtil

val TransferAmountAction:()->Unit={

    ARouterUtil.goToTransferAmount(0)
}
