// Stand-in for AgentWeb (com.just.agentweb): holds the WebView and the layout around it.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

public class WebCreator {
    private final WebView webView;
    private final ViewGroup layout;

    WebCreator(WebView webView, ViewGroup layout) {
        this.webView = webView;
        this.layout = layout;
    }

    public WebView getWebView() {
        return webView;
    }

    public ViewGroup getWebParentLayout() {
        return layout;
    }
}
