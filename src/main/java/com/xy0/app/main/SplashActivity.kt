/*
 * Shows a full-screen splash, passes the launch intent, and any later intent arriving through
 * onNewIntent, to OpenInstall's wake-up check, then opens MainActivity after a delay and finishes
 * itself. Wake-up data is parsed into OpenInstallModel and stored under the same "userDomain" keys
 * and UserInfoManager setters that MainOldActivity uses for install data.
 */
package com.xy0.app.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.listener.AppWakeUpAdapter
import com.fm.openinstall.model.AppData
import com.xy.libcommon.gson.chemanman.lib_mgson.GsonProvider
import com.xy0.app.BuildConfig
import com.xy0.app.session.UserInfoManager
import com.xy0.app.user.model.OpenInstallModel

class SplashActivity : AppCompatActivity() {
    /**
     * A single adapter field serves both onCreate and onNewIntent, so both paths store data the
     * same way.
     */
    var wakeUpAdapter: AppWakeUpAdapter = object : AppWakeUpAdapter() {
        override fun onWakeUp(appData: AppData) {
            val strData = appData.data
            val baseBean = GsonProvider.newGson().fromJson<OpenInstallModel>(strData, OpenInstallModel::class.java)
            val userInfo = getSharedPreferences("userDomain", Context.MODE_PRIVATE)
            val editor = userInfo.edit()
            // 唤醒参数为空时不处理
            if (baseBean == null)
                return
            // Unlike the url, code is written without a null check; putString with null removes
            // the key.
            editor.putString("domainCode", baseBean.code)
            if (!TextUtils.isEmpty(baseBean.url))
                editor.putString("domainUrl", baseBean.url)
            // apply saves in the background, so the write may finish after MainActivity has
            // started.
            editor.apply()
            // UserInfoManager changes only when a non-empty url is present.
            if (!TextUtils.isEmpty(baseBean.url)) {
                UserInfoManager.getInstance().setRegisterCode(baseBean.code)
                UserInfoManager.getInstance().setDomainUrl(baseBean.url)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        hideSystemUi()
        OpenInstall.getWakeUp(intent, wakeUpAdapter)
        // Normal builds wait 1500 ms; builds with DEBUG_CUSTOM set switch at once.
        val timeout = if (BuildConfig.DEBUG_CUSTOM) 0L else 1500L
        Handler().postDelayed({
            val intent = Intent(this@SplashActivity, MainActivity::class.java)
            startActivity(intent)
            finish()
        }, timeout)
    }

    // 沉浸式全屏，隐藏导航栏
    private fun hideSystemUi() {
        // Lets the layout extend behind the navigation bar and hides it; IMMERSIVE keeps it hidden
        // until the user swipes from the edge.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        OpenInstall.getWakeUp(intent, wakeUpAdapter)
    }
}
