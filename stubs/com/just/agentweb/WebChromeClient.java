// Stand-in for AgentWeb (com.just.agentweb): the chrome client an app extends.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
