/*
 * Shows a web page in an AgentWeb view placed inside the layout's LinearLayout, loading either the
 * url or the raw html that arrives through route extras. The title menu asks
 * OnlineServicePresenter for the service list, and the presenter's answers come back through the
 * OnlineServiceView callbacks. A single entry opens its target directly; any other count opens the
 * list of services. The activity forwards its resume, pause, destroy and back events to the
 * AgentWeb instance created in initData.
 */
package com.xy0.app.user.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.PermissionInterceptor
import com.xy.libcommon.gson.chemanman.lib_mgson.GsonProvider
import com.xy.libcommon.util.Logger
import com.xy.libcommon.util.StringUtil
import com.xy.libcommon.util.ToastUtil
import com.xy0.app.CommonActivity
import com.xy0.app.ViewIds
import com.xy0.app.user.model.OnlineServiceListBean
import com.xy0.app.user.presenter.OnlineServicePresenter
import com.xy0.app.user.view.OnlineServiceView
import com.app.util.ARouterUtil
import com.app.util.AgentWebConfig
import com.xy0.app.widget.NormalTitle
import com.xy0.app.widget.WebLayout
import com.velrifen.vbenf.R
import kotlin.jvm.JvmField

@Route(path = "/child/InstructionsWebViewActivity")
class InstructionsWebViewActivity : CommonActivity(), OnlineServiceView {
    /**
     * These three fields are set from intent extras by the ARouter injector; when both url and
     * html are given, url wins.
     */
    @Autowired
    @JvmField
    var title: String? = null

    @Autowired
    @JvmField
    var html: String? = null

    @Autowired
    @JvmField
    var url: String? = ""


    override fun getLayoutId(): Int {
        return R.layout.activity_instructions_web_view
    }

    override fun initData() {
        findViewById<NormalTitle>(ViewIds.normalTitle).setTitle(title)
        onlineServicePresenter = OnlineServicePresenter(this)
        // Builds the embedded browser with strict security checks, the settings from
        // AgentWebConfig, a custom error page, and opening other apps disallowed. Every later
        // lifecycle call uses this instance.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(findViewById<LinearLayout>(ViewIds.linearLayout), -1, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator(-1, 3)
            .setPermissionInterceptor(mPermissionInterceptor)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setAgentWebWebSettings(AgentWebConfig(this))
            .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
            .setWebLayout(WebLayout(this))
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
            .get()

        // Example: if url counts as empty to StringUtil and html does not, the html string is
        // loaded with title as its base URL. If both are empty, nothing is loaded.
        if (!StringUtil.isEmpty(url)) {
            mAgentWeb.urlLoader.loadUrl(url)
        } else if (!StringUtil.isEmpty(html)) {
            mAgentWeb.urlLoader.loadDataWithBaseURL(title, html, "text/html", "utf-8", null)
        }
    }

    override fun initListener() {
        findViewById<NormalTitle>(ViewIds.normalTitle).setOnBackListener {
            finish()
        }
        findViewById<NormalTitle>(ViewIds.normalTitle).setOnMenuListener {
            // The result comes back through onGetOnlineServiceList or onGetOnlineService below.
            onlineServicePresenter.getServiceList()
        }
    }

    //H5申请权限时的回调，只记录日志，不拦截
    private var mPermissionInterceptor =
        PermissionInterceptor { url, permissions, action ->
            Logger.v("mUrl:" + url + "  permission:" + GsonProvider.newGson().toJson(permissions) + " action:" + action)
            false
        }

    override fun onGetOnlineService(ser_addr: String?) {
        ARouterUtil.gotoOnlineService(ser_addr)
    }

    /**
     * These are kept as fields and reused across calls; the clipboard service is looked up only
     * once, on first use.
     */
    private var cmp: ComponentName? = null
    private var clipboardManager: ClipboardManager? = null
    private var clipData: ClipData? = null

    override fun onGetOnlineServiceList(ser_list: List<OnlineServiceListBean.OnlineServiceData.OnlineServiceItem>?) {
        ser_list?.let {
            // A null list does nothing. An empty list, or one with several entries, goes to the
            // full service list, so only a single entry is opened directly.
            if (it.size == 1) {
                if ("qq" == it[0].server_type) {
                    ToastUtil.showInfo("已复制QQ号，即将跳转至QQ")
                    try {
                        // If no installed app handles this URI scheme, startActivity throws and
                        // the catch shows the warning toast.
                        val uri = Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + it[0].account + "&version=1")
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        startActivity(intent)
                    } catch (e: Exception) {
                        ToastUtil.showWarning("请先下载最新版的QQ应用")
                        e.printStackTrace()
                    }
                } else if ("wx" == it[0].server_type) {
                    // With a null account nothing happens, not even a toast.
                    if (it[0].account != null) {
                        ToastUtil.showInfo("已复制微信号，即将跳转至微信")
                        try {
                            // The account is copied to the clipboard first so it can be pasted
                            // once the other app is open. If the fixed package below is missing,
                            // startActivity throws and the catch handles it.
                            clipData = ClipData.newPlainText("", it[0].account)
                            if (clipboardManager == null) {
                                clipboardManager = getSystemService(CLIPBOARD_SERVICE) as? ClipboardManager
                            }
                            clipboardManager?.setPrimaryClip(clipData)
                            val intent = Intent(Intent.ACTION_MAIN)
                            cmp = ComponentName(
                                "com.tencent.mm",
                                "com.tencent.mm.ui.LauncherUI"
                            )
                            intent.addCategory(Intent.CATEGORY_LAUNCHER)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.component = cmp
                            startActivity(intent)
                        } catch (e: Exception) {
                            ToastUtil.showWarning("请先下载最新版的微信App")
                            e.printStackTrace()
                        }
                    }
                } else {
                    ARouterUtil.gotoOnlineService(it[0].server_url)
                }
            } else {
                ARouterUtil.gotoMoreOnlineService()
            }
        }
    }


    override fun onResume() {
        // The web view is paused and resumed along with the activity. These calls depend on
        // initData having set mAgentWeb.
        mAgentWeb.getWebLifeCycle().onResume()
        super.onResume()
    }

    override fun onPause() {
        mAgentWeb.getWebLifeCycle().onPause()
        super.onPause()
    }

    override fun onDestroy() {
        mAgentWeb.getWebLifeCycle().onDestroy()
        super.onDestroy()
    }


    override fun onBackPressed() {
        // back() steps through the page history first; the activity closes only when back()
        // reports it did not handle the press.
        if (!mAgentWeb.back()) {
            finish()
        }
    }


    /**
     * Both are assigned in initData, and reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAgentWeb: AgentWeb
    private lateinit var onlineServicePresenter: OnlineServicePresenter
}
