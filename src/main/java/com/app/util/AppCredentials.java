/*
 * Holds the QQ and WeChat app id and secret as compile-time constants. Each getter returns its
 * constant unchanged, so changing a value means editing this class and rebuilding.
 */
package com.app.util;

/**
 * 第三方分享平台(QQ、微信)的应用标识，发布时填入在各平台申请到的值
 */
public class AppCredentials {
    private static final String QQ_ID = "YOUR_QQ_APP_ID";
    private static final String QQ_SECRET = "YOUR_QQ_APP_SECRET";
    private static final String WECHAT_ID = "YOUR_WECHAT_APP_ID";
    private static final String WECHAT_SECRET = "YOUR_WECHAT_APP_SECRET";

    public static String getQQId() {
        return QQ_ID;
    }

    public static String getQQSecret() {
        return QQ_SECRET;
    }

    public static String getWechatID() {
        return WECHAT_ID;
    }

    public static String getWechatSecret() {
        return WECHAT_SECRET;
    }
}
