// Stand-in for AgentWeb (com.just.agentweb): hands the clients and the download listener to a
// WebView.
package com.just.agentweb;

import android.webkit.DownloadListener;
import android.webkit.WebView;

public interface WebListenerManager {
    WebListenerManager setWebChromeClient(WebView webview, android.webkit.WebChromeClient webChromeClient);

    WebListenerManager setWebViewClient(WebView webView, android.webkit.WebViewClient webViewClient);

    WebListenerManager setDownloader(WebView webView, DownloadListener downloadListener);
}
