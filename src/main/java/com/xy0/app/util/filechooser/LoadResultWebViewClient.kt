package com.xy0.app.util.filechooser

import android.app.Activity
import android.net.http.SslError
import android.os.Handler
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.xy0.app.user.activity.WebActivityActivity

/**
 * WebViewClient that keeps navigation inside the WebView and remembers whether the last page
 * loaded without an error. After each finished page it tells [handler] (MSG_OPEN_TEST_URL, after
 * 5000 ms), which then reads [ifSuccess].
 */
class LoadResultWebViewClient(val activity: Activity, private val handler: Handler) : WebViewClient() {
    private var isError = false
    private var isSuccess = false

    fun ifSuccess(): Boolean = isSuccess

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        view!!.loadUrl(url!!)
        return true
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        isError = true
        isSuccess = false
    }

    override fun onReceivedSslError(view: WebView?, sslErrorHandler: SslErrorHandler, sslError: SslError?) {
        sslErrorHandler.cancel()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (!isError) {
            isSuccess = true
        }
        handler.sendEmptyMessageDelayed(WebActivityActivity.MSG_OPEN_TEST_URL, 5000)
        isError = false
    }
}
