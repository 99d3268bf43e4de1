/*
 * Receives install-attribution data from the OpenInstall SDK and parses its JSON payload into an
 * OpenInstallModel. It writes the code and url to the "userDomain" preferences and shows the raw
 * JSON as a toast and in the log. When the url is non-empty, it also hands the code and url to
 * UserInfoManager.
 */
package com.xy0.app.main.adpter

import android.app.Application
import android.text.TextUtils
import android.util.Log
import com.drake.tooltip.toast
import com.fm.openinstall.model.AppData
import com.google.gson.reflect.TypeToken
import com.xy.libcommon.gson.chemanman.lib_mgson.GsonProvider
import com.xy0.app.main.utils.getApp
import com.xy0.app.main.utils.getPreferences
import com.xy0.app.session.UserInfoManager
import com.xy0.app.user.model.OpenInstallModel
import com.fm.openinstall.listener.AppInstallAdapter

class OpenInstallAdapter : AppInstallAdapter() {
    override fun onInstall(appData: AppData) {
        val json = appData.data
        // If Gson yields null, for example for an empty payload, the method stores nothing, shows
        // nothing and updates nothing.
        val openInstallModel: OpenInstallModel? = GsonProvider.newGson()
                .fromJson(json, object : TypeToken<OpenInstallModel>() {}.type)

        val userInfo = getPreferences("userDomain")
        val editor = userInfo.edit()

        if (openInstallModel != null) {
            if (openInstallModel.code != null) {
                // Only non-null fields are written, so a field missing from the payload keeps
                // whatever value was stored before.
                editor.putString("domainCode", openInstallModel.code)
            }
            if (openInstallModel.url != null) {
                editor.putString("domainUrl", openInstallModel.url)
            }
            editor.apply()

            val app: Application = getApp()

            app.toast(json)
            Log.d("日志", "(Main2Activity.kt:152)    OpenInstall = $json")

            // isEmpty treats null and "" alike. A payload with a url but no code therefore passes
            // a null code to setRegisterCode.
            if (!TextUtils.isEmpty(openInstallModel.url)) {
                UserInfoManager.getInstance().setRegisterCode(openInstallModel.code)
                UserInfoManager.getInstance().setDomainUrl(openInstallModel.url)
            }
        }
    }
}
