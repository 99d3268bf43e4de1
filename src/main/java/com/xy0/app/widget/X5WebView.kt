/*
 * A WebView keeps link navigation inside itself through its own WebViewClient. Both constructors
 * apply one fixed set of settings: JavaScript with automatic window opening, file access, zoom
 * with hidden on-screen controls, a wide viewport, DOM storage and loads that skip the cache.
 */
package com.xy0.app.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

/**
 * WebView容器
 * <p>
 * 1. 加载并显示url网页
 */
class X5WebView : WebView {
    internal var title: TextView? = null

    private val client = object : WebViewClient() {
        // Loads every requested URL in this same view and returns true, so the WebView handles the
        // navigation itself. A null URL loads nothing but still returns true.
        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
            url?.let { view.loadUrl(it) }
            return true
        }
    }

    constructor(context: Context) : super(context) {
        // Only this one-argument constructor sets a background. The XML constructor keeps whatever
        // the layout supplies.
        this.setBackgroundColor(0x14E75)
        this.setWebViewClient(client)

        initWebViewSettings()
    }

    @SuppressLint("SetJavaScriptEnabled")
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.setWebViewClient(client)
        initWebViewSettings()
    }

    private fun initWebViewSettings() {
        val webSetting = this.getSettings()
        webSetting.setJavaScriptEnabled(true)
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true)
        webSetting.setAllowFileAccess(true)
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)
        webSetting.setSupportZoom(true)
        webSetting.setBuiltInZoomControls(true)
        webSetting.setUseWideViewPort(true)
        // setSafeBrowsingEnabled exists only from API 26, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webSetting.setSafeBrowsingEnabled(false)
        }
        webSetting.setLoadWithOverviewMode(true)
        webSetting.setSupportMultipleWindows(true)
        webSetting.setAppCacheEnabled(true)
        webSetting.setDomStorageEnabled(true)
        webSetting.setDomStorageEnabled(true)
        webSetting.setBlockNetworkImage(false)
        webSetting.setGeolocationEnabled(true)
        webSetting.setAppCacheMaxSize(java.lang.Long.MAX_VALUE)
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND)
        // Loads skip the cache even though the app cache is enabled with an unbounded maximum
        // size.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE)

        // Zoom stays enabled above, and this call hides only the on-screen zoom buttons.
        setZoomControlGoneX(webSetting, arrayOf(false))
    }

    /**
     * Finds setDisplayZoomControls by name among the settings object's public methods and invokes
     * the first match with false. Any reflection failure is printed and swallowed, so setup still
     * completes.
     */
    fun setZoomControlGoneX(view: WebSettings, args: Array<Any>) {
        val classType: Class<*>
        try {
            classType = view.javaClass
            val argsClass = arrayOfNulls<Class<*>>(args.size)

            var i = 0
            val j = args.size
            while (i < j) {
                argsClass[i] = args[i].javaClass
                i++

            }
            try {
                val methods = classType.methods
                val length = methods.size
                for (i in 0 until length) {
                    if (methods[i].name == "setDisplayZoomControls") {
                        try {

                            methods[i].invoke(view, false)

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        break
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    override fun drawChild(canvas: Canvas, child: View, drawingTime: Long): Boolean {
        // Drawing the child is left to WebView, and its boolean result is returned unchanged.
        val ret = super.drawChild(canvas, child, drawingTime)
        canvas.save()
        val paint = Paint()
        paint.color = 0x7fff0000
        paint.textSize = 24F
        paint.isAntiAlias = true
        canvas.restore()
        return ret
    }
}
