/*
 * Hosts a recharge web page in an X5WebView created at runtime, then configures it and loads
 * either a routed URL or inline HTML. Setup runs from a shared Handler message, not directly in
 * initData. Links with payment-app schemes are not loaded; checkPay launches the matching app
 * through an Intent instead. The same Handler is given to LoadResultWebViewClient; on
 * MSG_OPEN_TEST_URL it asks that client's ifSuccess whether to show the page or the failure view.
 * Each resume after the activity has been stopped asks RechargeCheckPresenter to check the
 * recharge, and the presenter can read the order number through OrderNumView. A long-press on an
 * image offers to download it and save it off the main thread.
 */
package com.xy0.app.user.activity

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.ViewConfiguration
import android.webkit.CookieSyncManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.xy.libcommon.util.AutoDisposeUtil
import com.xy.libcommon.util.ImageUtil
import com.xy.libcommon.util.StringUtil
import com.xy.libcommon.util.ToastUtil
import com.xy0.app.CommonActivity
import com.xy0.app.ViewIds
import com.xy0.app.tinker.AppContextHolder
import com.xy0.app.user.presenter.RechargeCheckPresenter
import com.xy0.app.user.view.OrderNumView
import com.xy0.app.util.filechooser.LoadResultWebViewClient
import com.xy0.app.widget.NormalTitle
import com.xy0.app.widget.X5WebView
import com.velrifen.vbenf.R

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.net.HttpURLConnection
import java.net.URL
import java.util.Timer
import java.util.TimerTask

/**
 * Implements OrderNumView so that the RechargeCheckPresenter built with this activity can get the
 * routed orderNum through getOrderNum.
 */
class RechargeWebViewActivity : CommonActivity(), OrderNumView {

    private var mWebView: X5WebView? = null
    private var webViewClt: LoadResultWebViewClient? = null

    private var checkPresenter: RechargeCheckPresenter? = null

    @Autowired
    @JvmField
    var title: String? = null
    /**
     * Defaults to "" rather than null, so initX5 tests it with StringUtil.isEmpty and falls back
     * to html when no URL is given.
     */
    @Autowired
    @JvmField
    var url: String = ""
    @Autowired
    @JvmField
    var html: String? = null
    @Autowired
    @JvmField
    var orderNum: String? = null


    override fun getLayoutId() = R.layout.activity_agent_web_view



    /**
     * Shows the content container and hides the failure view. Sets firstIn so the first onResume
     * skips the recharge check. Adds the web view at -1 x -1, which is MATCH_PARENT in both
     * directions.
     */
    override fun initData() {
        findViewById<ConstraintLayout>(ViewIds.show_failure).visibility = View.GONE
        findViewById<LinearLayout>(ViewIds.linearLayout).visibility = View.VISIBLE
        firstIn = true
        findViewById<NormalTitle>(ViewIds.normalTitle).setTitle(title)
        findViewById<NormalTitle>(ViewIds.normalTitle).setOnBackListener(View.OnClickListener { finish() })
        checkPresenter = RechargeCheckPresenter(this)
        mWebView = X5WebView(this)
        findViewById<LinearLayout>(ViewIds.linearLayout).addView(mWebView, RelativeLayout.LayoutParams(-1, -1))
        // initX5 runs only when this message arrives after 10 ms, so webViewClt stays null until
        // then; the MSG_OPEN_TEST_URL branch dereferences it with !!.
        mTestHandler.sendEmptyMessageDelayed(WebActivityActivity.MSG_INIT_UI, 10)
    }

    override fun initListener() {
        // The listener returns false, so the long-press is never consumed and the view's default
        // long-press handling still runs.
        mWebView!!.setOnLongClickListener(View.OnLongClickListener {
            val hitTestResult = mWebView!!.getHitTestResult()
            /**
             * HitTestResult.IMAGE_TYPE=5
             * HitTestResult.SRC_IMAGE_ANCHOR_TYPE=8
             */
            if (hitTestResult.type == WebView.HitTestResult.IMAGE_TYPE || hitTestResult.type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                val alertDialog = AlertDialog.Builder(context)
                alertDialog.setTitle("提示").setMessage("保存图片到本地")
                    .setPositiveButton("确认", DialogInterface.OnClickListener { dialogInterface, i ->
                        val picUrl = hitTestResult.extra
                        url2bitmap(picUrl)
                    })
                    .setNegativeButton("取消") { dialogInterface, i -> }
                    .show()
            }
            false
        })
    }

    /**
     * Reloads the existing web view with the new intent's data URI. Intents without data, or
     * arriving before the view exists, are ignored.
     */
    override fun onNewIntent(intent: Intent?) {
        if (intent != null && mWebView != null && intent.data != null) {
            mWebView!!.loadUrl(intent.data!!.toString())
        }
    }

    override fun onResume() {
        if (mWebView != null)
            mWebView!!.onResume()
        // firstIn becomes false only in onStop, so the check runs on every resume that follows a
        // stop, such as coming back from a launched payment app.
        if (!firstIn) {
            checkPresenter!!.checkRecharge()
        }
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        if (mWebView != null)
            mWebView!!.onPause()
    }

    override fun onStop() {
        super.onStop()
        firstIn = false
    }

    override fun onDestroy() {
        // Drops a pending MSG_INIT_UI so that initX5 cannot run against a view that is about to be
        // destroyed.
        mTestHandler?.removeCallbacksAndMessages(null)
        if (mWebView != null) {
            mWebView!!.visibility = View.GONE
            // Hides the view now and destroys it after the zoom-controls timeout. The one-shot
            // timer cancels itself, and destroy is posted back to the UI thread because the
            // TimerTask runs on the Timer's own thread.
            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    timer.cancel()
                    runOnUiThread {
                        mWebView!!.destroy()
                    }
                }
            }, ViewConfiguration.getZoomControlsTimeout().toLong())

        }
        super.onDestroy()
    }

    /**
     * Created during activity construction with the no-argument Handler constructor, so it is
     * bound to the main thread's looper.
     */
    private val mTestHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                WebActivityActivity.MSG_OPEN_TEST_URL -> if (webViewClt!!.ifSuccess()) {
                    findViewById<LinearLayout>(ViewIds.linearLayout).visibility = View.VISIBLE
                    findViewById<ConstraintLayout>(ViewIds.show_failure).visibility = View.GONE
                } else {
                    findViewById<LinearLayout>(ViewIds.linearLayout).visibility = View.GONE
                    findViewById<ConstraintLayout>(ViewIds.show_failure).visibility = View.VISIBLE
                    // Tapping the failure view closes the activity.
                    findViewById<ConstraintLayout>(ViewIds.show_failure).setOnClickListener { finish() }
                    showWarning("网页加载失败！")
                }
                WebActivityActivity.MSG_INIT_UI -> initX5()
            }
            super.handleMessage(msg)
        }
    }



    @SuppressLint("SetJavaScriptEnabled")
    private fun initX5() {
        mWebView!!.webChromeClient = WebChromeClient()

        webViewClt = LoadResultWebViewClient(this, mTestHandler)
        mWebView!!.setWebViewClient(webViewClt!!)
        val webSetting = mWebView!!.getSettings()
        // With multiple windows disabled, links that ask for a new window open in this same
        // WebView.
        webSetting.setSupportMultipleWindows(false)

        // App cache, database and geolocation storage all share the same private directory,
        // "webviewCache".
        webSetting.setAppCachePath(this.getDir("webviewCache", Context.MODE_PRIVATE).path)
        webSetting.setDatabasePath(this.getDir("webviewCache", Context.MODE_PRIVATE).path)
        webSetting.setGeolocationDatabasePath(
            this
                .getDir("webviewCache", Context.MODE_PRIVATE).path
        )
        // A non-empty url takes priority over html. A payment-scheme url is handed off by checkPay
        // and never loaded, so nothing is shown in the page for it.
        if (!StringUtil.isEmpty(url)){
            if (!checkPay(url)) {
                mWebView!!.loadUrl(url)
            }
        }else if (!StringUtil.isEmpty(html)){
            // Loads inline HTML with an empty base URL and no history URL.
            mWebView!!.loadDataWithBaseURL("",html,"text/html","UTF-8", "")
        }
        // The CookieSyncManager instance is created first, because getInstance requires
        // createInstance to have been called.
        CookieSyncManager.createInstance(this)
        CookieSyncManager.getInstance().sync()
    }

    private var firstIn = false

    /**
     * data:image strings are decoded locally. Any other value is fetched with a GET request using
     * a 15-second connect timeout. A null bitmap or an exception becomes onError, which appears as
     * showError(-1, message). The network work runs on the io scheduler, and the result is handled
     * on the main thread under a lifecycle-bound AutoDispose subscription.
     */
    private fun url2bitmap(picUrl: String) {
        Single.create<Bitmap> {
            var bm: Bitmap? = null
            if (!StringUtil.isEmpty(picUrl))
            {
                if (picUrl.startsWith("data:image")){
                    bm = ImageUtil.base64ToBitmap(picUrl)
                    if (bm != null) {
                        it.onSuccess(bm)
                    } else {
                        it.onError(Throwable("保存失败: 下载图片失败"))
                    }
                }else {
                    try {
                        val iconUrl = URL(picUrl)
                        val conn = iconUrl.openConnection() as HttpURLConnection
                        conn.requestMethod = "GET"
                        // 设置连接超时为15秒
                        conn.connectTimeout = 15 * 1000
                        // Only a 200 response is decoded. Any other status leaves bm null, which
                        // leads to the download-failed error.
                        if (conn.responseCode == 200) {
                            val inputStream = conn.inputStream
                            // 得到bitmap 对象
                            bm = BitmapFactory.decodeStream(inputStream)
                            inputStream.close()
                        }
                        if (bm != null) {
                            it.onSuccess(bm)
                        } else {
                            it.onError(Throwable("保存失败: 下载图片失败"))
                        }
                    } catch (e: Exception) {
                        it.onError(Throwable("保存失败" + e.message))
                        e.printStackTrace()
                    }
                }
            }else{
                it.onError(Throwable("保存失败: 下载图片失败"))
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(AutoDisposeUtil.bindLifecycle(this)).subscribe({
            // Saves the decoded bitmap into an "xyqr" folder, with a toast prefix saying that the
            // QR code was saved.
            ImageUtil.saveBitmapToSDCard(it, "xyqr", "二维码已保存到: ")
        }, {
            showError(-1, it.message)
        })
    }
    /**
     * 检测当前页面是否需要拦截,若拦截返回true,否则返回false
     *
     * @param url
     * @return true->拦截  false->不拦截
     *
     */
    fun checkPay(url: String?): Boolean {
        val uri: Uri
        if (url!!.startsWith("weixin://wap/pay?") || url.startsWith("weixin://")) {//微信支付
            //在本地找微信app
            try {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                uri = Uri.parse(url)
                intent.data = uri
                startActivity(intent)
            } catch (e: Exception) {
                ToastUtil.showWarning("请先下载最新版的微信App")
            }

            return true
        } else if (url.startsWith("alipays:") || url.startsWith("alipay")) {
            //找到本地安装的支付app
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: Exception) {
                // If no app can handle the Alipay URL, a dialog offers to open the Alipay download
                // page instead. The method still returns true.
                AlertDialog.Builder(AppContextHolder.context)
                    .setMessage("未检测到支付宝客户端，请安装后重试。")
                    .setPositiveButton(
                        "立即安装"
                    ) { _, _ ->
                        val alipayUrl = Uri.parse("https://d.alipay.com")
                        startActivity(Intent("android.intent.action.VIEW", alipayUrl))
                    }.setNegativeButton("取消", null).show()
            }

            return true
        } else if (url.contains("platformapi/startapp")) {
            //找到本地安装的支付app
            startAlipayActivity(url)
            return true
        } else if (Build.VERSION.SDK_INT > 23 && url.contains("platformapi") && url.contains(
                "startapp"
            )
        ) {
            //找到本地安装的支付app
            startAlipayActivity(url)
            return true
        }
        else if (url.startsWith("mqqwpa") || url.startsWith("mqqapi")) {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: Exception) {
                ToastUtil.showWarning("请先下载最新版的QQ客户端")
            }
            // Returns true even when the launch fails, so the caller never loads a handled scheme
            // in the WebView.
            return true
        } else if (url.startsWith("pinduoduo:")) {//拼多多客户端
            try {
                startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
            } catch (e: Exception) {
                ToastUtil.showWarning("请先下载最新版的拼多多客户端")
            }
            return true
        }
        return false
    }


    /**
     * Parses the page's intent:-style URL into an Intent and adds the BROWSABLE category. It also
     * clears the component and selector so that the page cannot pick the target itself. After
     * launching, the activity finishes. A parse error or a missing handler falls back to the
     * install dialog.
     */
    private fun startAlipayActivity(url: String) {
        try {
            val intent = Intent.parseUri(
                url,
                Intent.URI_INTENT_SCHEME
            )
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.component = null
            // 页面传入的intent不允许通过selector指定目标组件
            intent.selector = null
            startActivity(intent)
            finish()
        } catch (e: Exception) {
            AlertDialog.Builder(AppContextHolder.context)
                .setMessage("未检测到支付宝客户端，请安装后重试。")
                .setPositiveButton(
                    "立即安装"
                ) { _, _ ->
                    val alipayUrl = Uri.parse("https://d.alipay.com")
                    startActivity(Intent("android.intent.action.VIEW", alipayUrl))
                }.setNegativeButton("取消", null).show()
        }
    }

    /**
     * Returns the routed order number unchanged, so it is null when none was supplied.
     */
    override fun getOrderNum(): String? {
        return orderNum
    }
}
