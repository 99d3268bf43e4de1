/*
 * Shows an X5WebView page whose address and title arrive as intent extras through ARouter
 * injection. initData picks the address, using a default when none is given. It either hands
 * mqqwpa addresses to an external app, or adds the WebView and posts MSG_INIT_UI. The handler then
 * runs initX5 and loads the page. The WebViewClient records load errors in isError and isSuccess,
 * and each finished page posts a check five seconds later that shows the failure view if loading
 * did not succeed. Lifecycle, back-key, new-intent and file-chooser callbacks are passed on to the
 * WebView or the shared FileChooser.
 */
package com.xy0.app.user.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Message
import android.os.StrictMode
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.webkit.CookieSyncManager
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import androidx.annotation.RequiresApi
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.xy.libcommon.util.StringUtil
import com.xy0.app.CommonActivity
import com.xy0.app.util.filechooser.FileChooser
import com.xy0.app.widget.NormalTitle
import com.xy0.app.widget.X5WebView
import com.velrifen.vbenf.R
import kotlinx.android.synthetic.main.liv_activity_web.*
import java.util.Timer
import java.util.TimerTask

/**
 * 显示WebView的界面
 */
@Route(path = "/child/WebActivityActivity")
class WebActivityActivity : CommonActivity() {

    /**
     * Default address that initData uses when no url extra was given.
     */
    private val TMP_URL = "https://www.baidu.com"

    /**
     * Filled by the generated injector from the "url" extra; initData may replace it with the
     * default, and later code reads it with non-null assertions.
     */
    @Autowired
    @JvmField
    var url:String? = null

    @Autowired
    @JvmField
    var title:String? = null

    /**
     * Set by onReceivedError and cleared at the end of each onPageFinished, so it only covers the
     * load still in progress.
     */
    private var isError:Boolean = false
    /**
     * Becomes true on a finish without an error and false on any error; the delayed check reads
     * whatever value it holds at that moment.
     */
    private var isSuccess:Boolean = false
    /**
     * Created in initData only for addresses not starting with mqqwpa, so it stays null when the
     * activity hands off to an external app.
     */
    private var mWebView: X5WebView? = null

    private val mTestHandler = object : Handler() {

        override fun handleMessage(msg: Message) {


            // Example: an error followed by a finish leaves isSuccess false, so five seconds later
            // the WebView is hidden, the failure view appears and tapping it closes the activity.
            if (msg.what == MSG_OPEN_TEST_URL) {
                if (!isSuccess) {
                    //加载失败显示图片
                    webView.visibility = View.GONE
                    co_show_failure.visibility = View.VISIBLE
                    co_show_failure.setOnClickListener { finish() }
                    showWarning("网页加载失败！")
                } else {
                    co_show_failure.visibility = View.GONE
                    webView.visibility = View.VISIBLE
                    return
                }
            } else if (msg.what == MSG_INIT_UI) {
                // 初始化WebView
                initX5()
                // Runs about 10 ms after initData posted MSG_INIT_UI, once the WebView has been
                // added to the layout.
                mWebView!!.loadUrl(url)// 加载webview
            }

            super.handleMessage(msg)
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.liv_activity_web
    }

    override fun initListener() {
        // 防止调用相机或者相册崩溃的
        initPhotoError()
        normalTitle.setOnBackListener {onBackPressed()}
    }

    override fun initData() {

        co_show_failure.visibility = View.GONE
        webView.visibility = View.VISIBLE
        normalTitle.setTitle(title)
        //如果未输入url就加载默认url
        if (StringUtil.isEmpty(url)){
            url = TMP_URL
        }

        setStatusBar()

        // QQ的协议交给外部应用打开
        if (url!!.startsWith("mqqwpa")) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
            // Finishing right away keeps this empty activity from staying behind the external app.
            finish()
        } else {
            mWebView = X5WebView(this)
            webView.addView(mWebView, RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT))
            // 延时初始化WebView并加载url
            mTestHandler.sendEmptyMessageDelayed(
                    MSG_INIT_UI, 10)
        }
    }

    override fun onResume() {
        super.onResume()
        if (mWebView != null) {
            mWebView?.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        mWebView?.onPause()
    }

    override fun onDestroy() {
        // Drops a pending MSG_INIT_UI or load check, so the handler never touches views after
        // destruction.
        mTestHandler.removeCallbacksAndMessages(null)
        if (mWebView != null) {
            mWebView?.visibility = View.GONE
            // 延时销毁WebView
            val delay = ViewConfiguration.getZoomControlsTimeout()

            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    timer.cancel()
                    runOnUiThread {
                        mWebView!!.destroy()
                    }
                }
            }, delay)
        }
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back first steps through the WebView history. The activity handles the key itself only
        // when there is no WebView or no history. On SDK levels below 16 goBack still runs, but
        // the key also falls through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK ) {
            if (null == mWebView){
                return super.onKeyDown(keyCode, event)
            } else if(!mWebView!!.canGoBack()){
                return super.onKeyDown(keyCode, event)
            } else {
                mWebView!!.goBack()
                if (Integer.parseInt(Build.VERSION.SDK) >= 16) // 这是一个监听用的按键的方法，keyCode 监听用户的动作，如果是按了返回键，同时Webview要返回的话，WebView执行回退操作，
                // 使本Activity不处理该按键。
                {
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the result on to the FileChooser singleton, which holds the upload callback
        // stored in onShowFileChooser.
        FileChooser.instance.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        FileChooser.instance.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    override fun onNewIntent(intent: Intent?) {
        // Only http or https data is loaded, and only into a WebView that already exists; any
        // other new intent is ignored.
        if (null!=intent&&null != mWebView && intent.data != null) {
            val uri = intent.data
            if (isWebUri(uri!!)) {
                mWebView!!.loadUrl(uri.toString())
            }
        }
    }

    private fun isWebUri(uri: Uri): Boolean {
        // A relative URI has no scheme and is rejected; the comparison ignores case, so "HTTPS"
        // also passes.
        val scheme = uri.scheme ?: return false
        return scheme.equals("http", ignoreCase = true) || scheme.equals("https", ignoreCase = true)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initX5() {
        // WebChromeClient 处理 onShowFileChooser，用于WebView上传文件
        mWebView!!.setWebChromeClient(FileChooserChromeClient())
        mWebView!!.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String?
            ): Boolean {
                // Every link is loaded into the same view and true is returned, so navigation
                // stays inside this activity.
                view!!.loadUrl(url)
                return true
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                isError = true
                isSuccess = false
            }

            override fun onReceivedSslError(
                webView: WebView?,
                sslErrorHandler: SslErrorHandler,
                sslError: android.net.http.SslError?
            ) {
                super.onReceivedSslError(webView, sslErrorHandler, sslError)
                // After the superclass handling, the request is cancelled, so a page with a
                // certificate error does not load.
                sslErrorHandler.cancel()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (isError == false) {
                    isSuccess = true
                }
                // Each finish schedules its own check, so several finishes within five seconds
                // queue several checks.
                mTestHandler.sendEmptyMessageDelayed(
                    MSG_OPEN_TEST_URL, 5000)
                // Reset so the next load starts without an error; isSuccess keeps its value until
                // another finish or error.
                isError = false
            }

            override fun onPageStarted(
                view: WebView,
                url: String,
                favicon: Bitmap?
            ) {
                super.onPageStarted(view, url, favicon)
            }
        })
        val webSetting = mWebView!!.settings

        //设置Appcache路径
        val appCacheDir = this.getDir("webviewCache", Context.MODE_PRIVATE)
        webSetting
            .setAppCachePath(appCacheDir.path)

        //设置数据库路径
        val databaseDir = this.getDir("webviewCache", Context.MODE_PRIVATE)
        webSetting
            .setDatabasePath(databaseDir.path)

        //设置地理位置信息存储路径
        val geolocationDir = this.getDir("webviewCache", Context.MODE_PRIVATE)
        webSetting
            .setGeolocationDatabasePath(geolocationDir.path)


        // createInstance must run before getInstance, which otherwise throws.
        CookieSyncManager.createInstance(this)
        CookieSyncManager.getInstance().sync()
    }

    private fun initPhotoError() {
        // 解决拍照的问题
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()
    }

    inner class FileChooserChromeClient internal constructor() : WebChromeClient() {

        override fun onShowFileChooser(
            webView: WebView?,
            uploadMsg: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // The callback is stored on the FileChooser singleton. Returning true tells the
            // WebView that the app will deliver the chosen files through that callback later.
            FileChooser.instance.mUploadCallbackAboveL = uploadMsg
            FileChooser.instance.showOptions(this@WebActivityActivity)
            return true
        }

    }


    companion object {
        /**
         * Message codes for mTestHandler: MSG_INIT_UI starts WebView setup and MSG_OPEN_TEST_URL
         * runs the load-result check.
         */
        val MSG_OPEN_TEST_URL = 0
        var MSG_INIT_UI = 1
    }
}
