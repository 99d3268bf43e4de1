/*
 * Posts the ali_name, real name and fund password from a BindAccountView, together with the
 * current user's id, to the user/editAliName action, then reports success or the error code back
 * to the view.
 */
package com.xy0.app.user.presenter

import com.xy.libcommon.base.model.BaseBean
import com.xy.libcommon.base.presenter.BasePresenter
import com.xy.libcommon.request.ResponseCallBack
import com.xy.libcommon.util.RequestParams
import com.xy0.app.session.UserInfoManager
import com.xy0.app.user.view.BindAccountView

class BindZFBPresenter(view: BindAccountView) : BasePresenter<BindAccountView>(view) {

    //绑定支付宝
    fun bindZFB() {
        v.loading()

        val action = RequestParams.getCA("user", "editAliName")
        val param = HashMap<String, Any>()
        param["ali_name"] = v.getAli_name
        param["secpwd"] = v.getSecpwd
        param["real_name"] = v.getReal_name
        param["user_id"] = UserInfoManager.getInstance().userId

        doPost(RequestParams.getAction(action), param, object : ResponseCallBack<BaseBean>() {

            override fun onSuccess(t: BaseBean?) {
                // Success is reported whenever this callback runs, even with a null bean; the
                // response body is never checked.
                v.showSuccess("绑定成功")
                v.bindSuccess()
            }

            override fun onError(code: Int, msg: String?) {
                v.showError(code, msg)
            }
        })
    }
}
