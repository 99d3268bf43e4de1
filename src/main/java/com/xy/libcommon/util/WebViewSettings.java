/*
 * Prepares WebViews for notice and popup content: initSetting turns on JavaScript, DOM storage and
 * fit-to-width layout, and getHtmlData wraps a body fragment in a full page.
 */
package com.xy.libcommon.util;

import android.webkit.WebSettings;

/**
 * 公告、弹窗中 WebView 的设置与 html 包装
 */
public class WebViewSettings {

    public static void initSetting(WebSettings settings) {
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        // With the wide viewport on, this zooms out so the page width fits the view.
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    }

    /**
     * 给 html 片段加上自适应宽度的头，图片不超过屏幕宽
     */
    public static String getHtmlData(String body) {
        String head = "<head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> "
                + "<style>img{max-width: 100%; width:auto; height:auto;}</style>"
                + "</head>";
        // A null body yields an empty page rather than the text null.
        return "<html>" + head + "<body>" + (body == null ? "" : body) + "</body></html>";
    }
}
