// Stand-in for AgentWeb (com.just.agentweb): a layout that holds the WebView, given by the app.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

public interface IWebLayout<T extends WebView, V extends ViewGroup> {
    V getLayout();

    T getWebView();
}
