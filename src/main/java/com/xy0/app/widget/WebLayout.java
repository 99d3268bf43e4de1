/*
 * Gives AgentWeb its page container: a refresh layout inflated from fragment_twk_web with both
 * pull-to-refresh and load-more turned off, plus the WebView found inside it.
 */
package com.xy0.app.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.just.agentweb.IWebLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrifen.vbenf.R;

/**
 * 刷新view
 */

public class WebLayout implements IWebLayout {

    /**
     * 包裹webview的刷新布局
     */
    private final SmartRefreshLayout mTwinklingRefreshLayout;
    private WebView mWebView;

    public WebLayout(Activity activity) {
        //下拉刷新
        mTwinklingRefreshLayout = (SmartRefreshLayout) LayoutInflater.from(activity).inflate(R.layout.fragment_twk_web, null);
        //下拉刷新禁止
        mTwinklingRefreshLayout.setEnableRefresh(false);
        //加载更多禁止
        mTwinklingRefreshLayout.setEnableLoadMore(false);
        // The WebView is looked up once here; if the layout has no webView id, getWebView returns
        // null.
        mWebView = mTwinklingRefreshLayout.findViewById(R.id.webView);

    }

    /**
     * 返回刷新view
     */
    @NonNull
    @Override
    public ViewGroup getLayout() {
        return (ViewGroup) mTwinklingRefreshLayout;
    }

    /**
     * 获取webview
     */
    @Nullable
    @Override
    public WebView getWebView() {
        return mWebView;
    }
}
