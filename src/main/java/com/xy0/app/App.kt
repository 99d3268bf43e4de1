/*
 * Sets up the whole app on startup, running every SDK and utility initializer against the wrapped
 * `application` passed to the constructor. It also keeps a process-wide `instance` and screen
 * metrics in the companion. `onCreate` fixes the order: screen metrics, then debug switches, then
 * push/share, then core utilities, then the remaining third-party libraries. `logout` and
 * `setLoginDataBeanDotClearToken` undo the session state those libraries hold.
 */
package com.xy0.app

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.app.Notification
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import cn.jiguang.share.android.api.JShareInterface
import cn.jiguang.share.android.api.PlatformConfig
import cn.jpush.android.api.BasicPushNotificationBuilder
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.dcpt.libannotation.annotation.AssetsInjector
import com.dcpt.libannotation.annotation.WXShare
import com.lorsalix.apollo.core.Apollo
import com.fm.openinstall.OpenInstall
import com.tencent.bugly.Bugly
import com.xy.libcommon.util.AppContext
import com.xy.libcommon.util.ActivityStackManager
import com.xy.libcommon.util.Logger
import com.xy.libcommon.util.ScreenUtil
import com.xy0.app.chat.manager.ChatRoomState
import com.xy0.app.main.utils.initEngine
import com.xy0.app.session.UserInfoManager
import com.app.util.AppCredentials
import com.app.util.PageManager
import com.velrifen.vbenf.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.realm.Realm
import io.realm.RealmConfiguration
import me.jessyan.autosize.AutoSizeConfig

/**
 * Both `Application` objects exist side by side; system services, resources and every SDK init
 * take the constructor's `application`, never `this`.
 */
class App(
        private val application: Application) : Application() {


    init {
        // Set during construction, so `App.instance` can be read as soon as the object exists,
        // before `onCreate` runs.
        instance = this
    }

    companion object {
        init {
            // Runs once, when the companion class is first loaded; it lets AppCompat inflate
            // vector drawables from resources on older API levels.
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }

        @AssetsInjector("/XY079")
        @WXShare("com.velrifen.vbenf")
        lateinit var instance: App

        /**
         * Stays 0 until `initScreenSize` runs inside `onCreate`.
         */
        var screenWidth: Int = 0
        var screenHeight: Int = 0
        var screenDensity: Float = 0F

    }

    //判断是否为主进程
    fun isMainProcess(): Boolean {
        // The main process carries the package name as its process name, so the entry whose pid
        // matches this process is compared with the package name; if no entry matches, the result
        // is false.
        val pid = android.os.Process.myPid()
        val activityManager = application.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        for (appProcess in activityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return application.getApplicationInfo().packageName == appProcess.processName
            }
        }
        return false
    }

    override fun onCreate() {
        super.onCreate()
        // `initDebug` must run before `initJPush` and `initThirdLib` so that the JPush debug mode
        // and ARouter's log/debug switches are already set when those SDKs initialize.
        initScreenSize()
        initDebug()
        initJPush()
        initLib()
        initThirdLib()
    }

    private fun initLib() {
        application.initEngine()
        ScreenUtil.init(application)
        // 工具类初始化
        AppContext.init(application)
        // These are the default game-logo and ad placeholder images that `ActivityStackManager`
        // hands out.
        ActivityStackManager.getInstance().setIconDefault(R.drawable.ic_default_game_logo)
        ActivityStackManager.getInstance().setAdIconPlace(R.mipmap.ad_placeholder)
        // 每个 Activity 创建时入栈、销毁时出栈，finishAllActivities 等据此关闭界面
        application.registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = ActivityStackManager.getInstance().addStore(activity)
            override fun onActivityDestroyed(activity: Activity) = ActivityStackManager.getInstance().removeStore(activity)
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    private fun initThirdLib() {
        Bugly.init(application, "YOUR_BUGLY_APP_ID", BuildConfig.DEBUG_CUSTOM)
        ARouter.init(application)
        Apollo.init(AndroidSchedulers.mainThread(), application)
        Realm.init(application)
        // If the stored schema does not match version 6 and no migration is given, Realm deletes
        // the database file and recreates it, which loses local data; raise the version whenever
        // models change.
        val config = RealmConfiguration.Builder().deleteRealmIfMigrationNeeded()
                .schemaVersion(6)
                .build()
        Realm.setDefaultConfiguration(config)
        // AutoSize scales layouts against a 400 × 832.6 design canvas.
        AutoSizeConfig.getInstance().unitsManager.setDesignSize(400F, 832.6f)
        // These layouts are the shared empty, loading and error views that `PageManager` shows.
        PageManager.initWhenAppOnCreate(application, R.layout.layout_empty, R.layout.loading_page_manager, R.layout.layout_error)
        //openInstall初始化
        if (isMainProcess())
            OpenInstall.init(application)

    }

    private fun initJPush() {
//极光分享
        JShareInterface.setDebugMode(BuildConfig.DEBUG_CUSTOM)
        // Only QQ and WeChat are registered for sharing; their app IDs and secrets come from
        // `AppCredentials`.
        val platformConfig = PlatformConfig()
                .setQQ(AppCredentials.getQQId(), AppCredentials.getQQSecret())
                .setWechat(AppCredentials.getWechatID(), AppCredentials.getWechatSecret())
        JShareInterface.init(application, platformConfig)

//极光推送
        JPushInterface.init(application)
// 状态条点击自定义通知
        val builder = BasicPushNotificationBuilder(application)
        builder.statusBarDrawable = R.mipmap.icon_launcher
        builder.notificationFlags = Notification.FLAG_AUTO_CANCEL or Notification.FLAG_SHOW_LIGHTS //设置为自动消失和呼吸灯闪烁
        JPushInterface.setDefaultPushNotificationBuilder(builder)
    }


    private fun initDebug() {
        if (BuildConfig.DEBUG_CUSTOM) {
            ARouter.openLog() // 打印日志
            ARouter.openDebug() // 开启调试模式
        }
        // Logger output follows the same custom debug flag as the SDK debug modes.
        Logger.isPrint = BuildConfig.DEBUG_CUSTOM
        JPushInterface.setDebugMode(BuildConfig.DEBUG_CUSTOM)

    }


    /**
     * Clears both the user info and the login data, then removes the push alias and tags (the ints
     * are JPush sequence numbers, 1 and 2). It emits an event so the home screen refreshes its
     * unread count, and empties the chat room list.
     */
    fun logout() {
        UserInfoManager.getInstance().userInfoBean = null
        UserInfoManager.getInstance().loginDataBean = null

        JPushInterface.deleteAlias(application, 1)
        JPushInterface.cleanTags(application, 2)
        Apollo.emit("HomeOldFragment.refrsh_unread")
        ChatRoomState.getInstance().clearList()
    }

    fun setLoginDataBeanDotClearToken() {
        UserInfoManager.getInstance().userInfoBean = null
        // Unlike `logout`, this passes null to `setLoginDataBeanDotClearToken` instead of nulling
        // `loginDataBean`, and it leaves `ChatRoomState` untouched.
        UserInfoManager.getInstance().setLoginDataBeanDotClearToken(null)

        JPushInterface.deleteAlias(application, 1)
        JPushInterface.cleanTags(application, 2)
        Apollo.emit("HomeOldFragment.refrsh_unread")
    }


    private fun initScreenSize() {
        // These values are raw pixels; for example, a density of 3.0 means 1dp is 3 screen pixels.
        val resources = application.resources
        val dm = resources.displayMetrics
        screenWidth = dm.widthPixels
        screenHeight = dm.heightPixels
        screenDensity = dm.density
    }
}
