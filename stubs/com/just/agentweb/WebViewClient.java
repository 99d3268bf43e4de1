// Stand-in for AgentWeb (com.just.agentweb): the view client an app extends.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
