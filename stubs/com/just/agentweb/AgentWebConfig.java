// Stand-in for AgentWeb (com.just.agentweb): global WebView state (cookies).
package com.just.agentweb;

import android.webkit.CookieManager;

public class AgentWebConfig {
    @SuppressWarnings("deprecation")
    public static void removeExpiredCookies() {
        CookieManager.getInstance().removeExpiredCookie();
    }
}
