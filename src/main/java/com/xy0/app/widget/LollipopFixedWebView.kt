/*
 * A WebView built on a context from createConfigurationContext with an empty Configuration, not on
 * the caller's context directly.
 */
package com.xy0.app.widget

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.webkit.WebView

/**
 * 支持 Android 5.0 的 WebView
 */
class LollipopFixedWebView @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? =null, defStyleAttr:Int=android.R.attr.webViewStyle)
    : WebView(context.createConfigurationContext(Configuration()), attrs, defStyleAttr)
