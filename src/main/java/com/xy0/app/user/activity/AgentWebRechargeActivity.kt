/*
 * Hosts a recharge page in an AgentWeb view that initData builds from the routed url or, when url
 * is empty, from the routed html string. Every navigation, including the first url, goes through
 * checkPay, which hands the weixin, alipay, platformapi, mqq and pinduoduo schemes to other apps;
 * only URLs it declines are loaded in the WebView. The firstIn flag is set in initData and cleared
 * in onStop, so onResume asks the RechargeCheckPresenter for a check only after the activity has
 * been stopped once. Long-pressing an image offers to fetch it with BitmapDownloader and hand it
 * to BitmapSaver.
 */
package com.xy0.app.user.activity

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.LinearLayout

import androidx.annotation.RequiresApi

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.main.R
import com.drake.logcat.LogCat
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.IAgentWebSettings
import com.just.agentweb.PermissionInterceptor
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebCreator
import com.just.agentweb.WebViewClient
import com.xy.libcommon.gson.chemanman.lib_mgson.GsonProvider
import com.xy.libcommon.util.AutoDisposeUtil
import com.xy.libcommon.util.Logger
import com.xy.libcommon.util.StringUtil
import com.xy.libcommon.util.ToastUtil
import com.xy0.app.CommonActivity
import com.xy0.app.ViewIds
import com.xy0.app.user.presenter.RechargeCheckPresenter
import com.xy0.app.user.view.OrderNumView
import com.app.util.AgentWebConfig
import com.xy0.app.widget.NormalTitle
import com.xy0.app.widget.WebLayout

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import kotlin.jvm.JvmField

@Route(path = "/child/RechargeWebViewActivity")
class AgentWebRechargeActivity : CommonActivity(),OrderNumView {

    /**
     * Page address; while it stays empty, initData falls back to html.
     */
    @Autowired
    @JvmField
    var url = ""

    @Autowired
    @JvmField
    var orderNum: String? = null


    @Autowired
    @JvmField
    var title: String? = null

    @Autowired
    @JvmField
    var html: String? = null

    private lateinit var mAgentWeb: AgentWeb

    override fun getLayoutId() = R.layout.activity_agent_web_view


    override fun initData() {
        // Marks the first start so the onResume that follows creation skips the recharge check.
        firstIn=true
        findViewById<NormalTitle>(ViewIds.normalTitle).setTitle(title)
        findViewById<NormalTitle>(ViewIds.normalTitle).setOnBackListener(object : View.OnClickListener {
            override fun onClick(view: View?){
                finish()
            }
        })

        // Takes this activity as its OrderNumView; onResume uses it only after firstIn has been
        // cleared.
        checkPresenter = RechargeCheckPresenter(this)

        // Builds the WebView inside the linear layout at full width and height, wiring in the
        // clients, settings, layout and permission interceptor declared in this class.
        mAgentWeb = AgentWeb
            .with(this)//传入Activity or Fragment
            .setAgentWebParent(findViewById<LinearLayout>(ViewIds.linearLayout)!!, -1, LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件
            .useDefaultIndicator(resources.getColor(R.color.light_gray_2), 2)// 使用默认进度条
            .setWebChromeClient(mWebChromeClient)//设置WebChromeClient
            .setWebViewClient(mWebViewClient)//设置WebViewClient
            .setAgentWebWebSettings(getSettings())//设置WebSettings
            .setWebLayout(WebLayout(this))//自定义 Web's的LayoutWebLayout时候需要继承BaseWebLayout
            .setPermissionInterceptor(mPermissionInterceptor) //权限拦截
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)//webview安全设置
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)//打开其他应用时直接跳转
            .interceptUnkownUrl()//拦截找不到相关页面的Url
            .createAgentWeb()
            .get()

        // url takes precedence over html, and a url that checkPay hands to another app is never
        // loaded here.
        if(!StringUtil.isEmpty(url)){
            if(!checkPay(url)){
                mAgentWeb.urlLoader.loadUrl(url)
            }
        }else if(!StringUtil.isEmpty(html)){
            LogCat.e(html!!, "html")
            mAgentWeb.urlLoader.loadDataWithBaseURL("", html, "text/html", "UTF-8", "")
        }

    }

    /**
     * Reads the WebView out of mAgentWeb, so it depends on initData having run first.
     */
    override fun initListener() {
        val webCreator: WebCreator = mAgentWeb.getWebCreator()
        webview = webCreator.webView
        webview.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(view: View?): Boolean {
                // The hit-test result describes what lay under the finger; only image hits open
                // the save dialog.
                val result = webview.getHitTestResult()

                if (result.getType() == WebView.HitTestResult.IMAGE_TYPE || result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    val builder: AlertDialog.Builder = AlertDialog.Builder(context)
                    builder.setTitle("提示")
                    builder.setMessage("保存图片到本地")
                    builder.setPositiveButton(
                        "确认"
                    ) { dialog, which ->// 获取图片的路径：
                        result.getExtra()?.let {
                            // The hit-test extra string becomes the image source, which
                            // BitmapDownloader accepts either as a data:image string or as a URL.
                            url2bitmap(it)
                        }
                    }
                    builder.setNegativeButton("取消", object : DialogInterface.OnClickListener {
                        // 取消
                        override fun onClick(dialog: DialogInterface?, which: Int) {}
                    })

                    val dialog = builder.create()
                    dialog.show()
                }
                // Returning false leaves the long press unconsumed, so the WebView's default
                // handling still runs.
                return false
            }
        })
    }

    private fun url2bitmap(picUrl:String){

        // BitmapDownloader runs on the io scheduler and BitmapSaver receives the bitmap on the
        // main thread; any download error is shown through showError.
        Single.create(BitmapDownloader(picUrl))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDisposeUtil.bindLifecycle(this))
            .subscribe(BitmapSaver, object : Consumer<Throwable> {
                override fun accept(throwable: Throwable) {
                    showError(-1, throwable.message)
                }
            })

    }


    private fun getSettings(): IAgentWebSettings<*> {
        return AgentWebConfig(this)
    }

    /**
     * The WebView is resumed before the recharge check, and the check runs only once onStop has
     * cleared firstIn, that is, when the activity returns after being fully hidden.
     */
    override fun onResume() {
        mAgentWeb.webLifeCycle.onResume()
        if(!firstIn){
            checkPresenter!!.checkRecharge()
        }
        super.onResume()

    }

    override fun onPause() {
        mAgentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        firstIn=false
    }

    override fun onDestroy() {
        mAgentWeb.webLifeCycle.onDestroy()
        super.onDestroy()
    }

    /**
     * URL监听
     */
    private val mWebViewClient = object : WebViewClient() {

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            // Forwards the request's URL as a string to the older overload, so both API paths
            // share one routing rule.
            return this.shouldOverrideUrlLoading(view, "" + request.url)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            Logger.verbose("shouldOverrideUrlLoading:$url")
            // checkPay returns true once it has tried to hand the URL to another app, even if that
            // failed; otherwise the page is loaded in this view.
            val jumpRet = checkPay(url)
            if(!jumpRet){
                view.loadUrl(url)
            }
            // Always true, so the WebView never navigates by itself and every load goes through
            // the branch above.
            return true
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // Cancels the load on any certificate error instead of proceeding.
            handler.cancel()
        }
    }

    /**
     * 进度条监听
     */
    private val mWebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            Logger.verbose("onProgressChanged:$newProgress  view:$view")
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
        }
    }


    override fun onBackPressed() {
        // Goes back in web history when AgentWeb can; otherwise closes the activity.
        if (!mAgentWeb.back()) {
            finish()
        }
    }


    // 权限拦截
    private val mPermissionInterceptor = object : PermissionInterceptor {

        // Only logs the URL, the permissions as JSON and the action; returning false leaves the
        // request unintercepted.
        override fun intercept(url: String?, permissions: Array<String>?, action: String?): Boolean {
            Logger.verbose("mUrl:$url  permission:${GsonProvider.newGson().toJson(permissions)} action:$action")
            return false
        }

    }



    fun checkPay(url:String?):Boolean{
        if(url!!.startsWith("weixin://wap/pay?")||url.startsWith("weixin://")){
            try{
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                val content_url = Uri.parse(url)
                intent.data = content_url
                startActivity(intent)
            }catch (ex:Exception){
                ToastUtil.showWarning("请先下载最新版的微信App")
            }

            return true
        }else if(url.startsWith("alipays:")||url.startsWith("alipay")){//检测支付宝
            try {
                val alipayIntent = Intent(Intent.ACTION_VIEW,
                    Uri.parse(url))
                startActivity(alipayIntent)
            }catch (ex:Exception){
                AlertDialog.Builder(context)
                    .setMessage("未检测到支付宝客户端，请安装后重试。")
                    .setPositiveButton("立即安装",object:DialogInterface.OnClickListener{
                        override fun onClick(dialog: DialogInterface?, which: Int) {
                            val alipayUrl = Uri.parse("https://d.alipay.com")
                            startActivity( Intent("android.intent.action.VIEW", alipayUrl))
                        }
                    }).setNegativeButton("取消",null).show()
            }

            return true
        }else if(url.contains("platformapi/startapp")){//检测支付宝

            startAlipayActivity(url)
            return true
        }else if(Build.VERSION.SDK_INT > 23 && url.contains("platformapi") && url.contains("startapp")){
            startAlipayActivity(url)
            return true
        }else if(url.startsWith("mqqwpa")||url.startsWith("mqqapi")){//检测qq
            try{
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                val content_url = Uri.parse(url)
                intent.data = content_url
                startActivity(intent)
            }catch (ex:Exception){
                ToastUtil.showWarning("请先下载最新版的QQ客户端")
            }

            return true
        }else if(url.startsWith("pinduoduo:")){//检测拼多多
            try{
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                val content_url = Uri.parse(url)
                intent.data = content_url
                startActivity(intent)

            }catch (ex:Exception){
                ToastUtil.showWarning("请先下载最新版的拼多多客户端")
            }
            return true
        }
        return false
    }

    private fun startAlipayActivity(url: String) {
        try {
            // URI_INTENT_SCHEME parses an intent: URI into a full Intent, extras included.
            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            intent.addCategory("android.intent.category.BROWSABLE")
            // With component and selector cleared, the parsed URI cannot name its own target, and
            // the system resolves it by action, data and categories, with BROWSABLE added.
            intent.component = null
            intent.selector = null
            startActivity(intent)

        } catch (e: Exception) {
            AlertDialog.Builder(context)
                .setMessage("未检测到支付宝客户端，请安装后重试。")
                .setPositiveButton("立即安装"
                ) { dialog, which -> val alipayUrl = Uri.parse("https://d.alipay.com")
                    startActivity( Intent("android.intent.action.VIEW", alipayUrl)) }.setNegativeButton("取消", null).show()
        }

    }

    /**
     * Exposes the routed order number, possibly null, through the OrderNumView contract.
     */
    override fun getOrderNum(): String? {
        return orderNum
    }
    /**
     * True from initData until the first onStop; gates the recharge check in onResume.
     */
    private var firstIn = false
    private lateinit var webview: WebView
    private var checkPresenter: RechargeCheckPresenter? = null
}
