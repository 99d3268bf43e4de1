/*
 * Opens the recharge screen through ARouter by its route path.
 */
package com.xy0.app.main.theme

import com.alibaba.android.arouter.launcher.ARouter

val RechargeRouteAction:()->Unit={

    ARouter.getInstance().build("/child/RechargeActivity").navigation()
}
