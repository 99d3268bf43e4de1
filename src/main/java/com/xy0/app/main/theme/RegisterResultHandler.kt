/*
 * Handles the registration-config response by copying its field flags into a parcelable
 * RegconfBean.DataBean. It then opens the register screen with that bean under the key
 * "regconfBean".
 */
package com.xy0.app.main.theme

import com.app.main.model.RegConfigModel
import com.drake.net.observer.DialogObserver
import com.xy0.app.user.model.RegconfBean
import com.alibaba.android.arouter.launcher.ARouter

val RegisterResultHandler: DialogObserver<RegConfigModel>.(RegConfigModel)->Unit={
    val regConfig=it.data
    if(regConfig!=null){
        var dataBean= RegconfBean.DataBean().apply {
            code = regConfig.code
            need_invitation_code = regConfig.need_invitation_code
            real_name = regConfig.real_name
            reg_need_mobile = regConfig.reg_need_mobile
            reg_need_qq = regConfig.reg_need_qq
            reg_need_wx = regConfig.reg_need_wx
        }
        ARouter.getInstance().build("/child/RegisterActivity")
            .withParcelable("regconfBean", dataBean)
            .navigation()
    }
}
