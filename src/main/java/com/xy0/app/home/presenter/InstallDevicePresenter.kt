/*
 * Reports this device's install to the server as a POST carrying type 2, the device id and an
 * empty channel. The outcome is kept in shared preferences under "isFistInstall": false after
 * success and true after any error.
 */
package com.xy0.app.home.presenter

import com.xy.libcommon.base.model.BaseBean
import com.xy.libcommon.base.presenter.BasePresenter
import com.xy.libcommon.request.ResponseCallBack
import com.xy.libcommon.util.DeviceUtil
import com.xy.libcommon.util.RequestParams
import com.xy.libcommon.util.SPUtils
import com.xy0.app.home.view.HomeMarkerView
import java.util.HashMap

class InstallDevicePresenter(v: HomeMarkerView?) : BasePresenter<HomeMarkerView>(v) {
    fun recordInstallDevice() {
        val action = RequestParams.getCA("default", "recordInstallDevice")
        val params: HashMap<String, Any> = HashMap()
        params.put("type", 2)
        // The view must be non-null by now, because v!! throws otherwise even though the
        // constructor accepts null.
        params.put("uuid", DeviceUtil.getDeviceId(v!!.context))
        params.put("channel", "")
        // The action goes through getAction before the POST, unlike the plain action used with
        // doGet in AppActivePresenter.
        val finalAction = RequestParams.getAction(action)
        doPost(finalAction, params, object : ResponseCallBack<BaseBean>() {
            override fun onSuccess(loginBean: BaseBean?) {
                SPUtils.putBoolean(v!!.context, "isFistInstall", false)

            }

            override fun onError(code: Int, msg: String) {
                SPUtils.putBoolean(v!!.context, "isFistInstall", true)
            }
        })
    }
}
