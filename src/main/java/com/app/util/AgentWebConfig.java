/*
 * Sets up an AgentWeb-driven WebView and takes over its downloads. toSetting lets the base class
 * apply its defaults first, then overrides them: JavaScript and DOM storage on, file URLs cannot
 * reach other origins, no HTTP caching, and two tokens are stripped from the user agent.
 * setDownloader swaps in a DefaultDownloadImpl subclass. It builds each request on the shared
 * DownloadImpl instance and enqueues it with a listener that logs where the result landed. The
 * activity from the constructor and the inherited mAgentWeb permission interceptor are both passed
 * into that downloader.
 */
package com.app.util;

import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.download.library.DownloadImpl;
import com.download.library.DownloadListenerAdapter;
import com.download.library.DownloadingListener;
import com.download.library.Extra;
import com.download.library.ResourceRequest;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultDownloadImpl;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebListenerManager;
import com.xy.libcommon.util.AppContext;
import com.xy.libcommon.util.Logger;

/**
 * AgentWeb配置（AbsAgentWebSettings的具体实现）
 */
public class AgentWebConfig extends AbsAgentWebSettings {

    /**
     * Held only to hand to the download handler in setDownloader.
     */
    private Activity mActivity;

    public AgentWebConfig(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    protected void bindAgentWebSupport(AgentWeb agentWeb) {
    }

    @Override
    public IAgentWebSettings toSetting(WebView webView) {
        // Must run first: the base call applies its default settings, and the lines below
        // overwrite them; reversing the order would let the defaults win.
        super.toSetting(webView);
        //扩展更多的配置

        //阻塞加载图片
        getWebSettings().setBlockNetworkImage(false);
        //是否允许进行文件访问
        getWebSettings().setAllowFileAccess(true);
        //是否允许从一个URL加载的JavaScript可以访问来自其它源的内容
        getWebSettings().setAllowFileAccessFromFileURLs(false);
        //是否允许从一个URL加载的JavaScript可以访问来自其它源的资源
        getWebSettings().setAllowUniversalAccessFromFileURLs(false);
        getWebSettings().setNeedInitialFocus(true);
        //设置WebView可以需要的最小字体大小
        getWebSettings().setMinimumFontSize(12);

        // 文字大小
        getWebSettings().setTextSize(WebSettings.TextSize.NORMAL);

        //支持javascript
        getWebSettings().setJavaScriptEnabled(true);
        //设置编码格式
        getWebSettings().setDefaultTextEncodingName("UTF-8");
        //支持通过JS打开新窗口
        getWebSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        // On API 19 and above text is auto-sized for readability; older versions fall back to
        // squeezing content into one column.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWebSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            getWebSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        }
        //是否应该支持使用其屏幕缩放控件和手势缩放
        getWebSettings().setSupportZoom(true);
        //设置内置的缩放控件
        getWebSettings().setBuiltInZoomControls(true);
        // Pinch zoom from the built-in controls stays active, but the on-screen zoom buttons are
        // hidden.
        getWebSettings().setDisplayZoomControls(false);
        //自适应屏幕
        getWebSettings().setUseWideViewPort(true);
        // Together with the wide viewport, pages open zoomed out so their full width fits the
        // screen.
        getWebSettings().setLoadWithOverviewMode(true);
        //启动应用缓存
        getWebSettings().setAppCacheEnabled(true);
        //启动DOM存储API
        getWebSettings().setDomStorageEnabled(true);
        //启动地理定位
        getWebSettings().setGeolocationEnabled(true);
        // Long.MAX_VALUE removes any practical cap on the application cache size.
        getWebSettings().setAppCacheMaxSize(Long.MAX_VALUE);

        // 插件状态
        getWebSettings().setPluginState(WebSettings.PluginState.ON_DEMAND);

        //不使用缓存
        getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Starts from the agent string the WebView and base class produced, so only the two tokens
        // below are removed. Each token is matched with a space on both sides, so one sitting at
        // the very end of the string stays.
        String ua = getWebSettings().getUserAgentString();
        ua=ua.replace(" UCBrowser/11.6.4.950 ","");
        ua=ua.replace(" agentweb/4.0.2 ","");
        getWebSettings().setUserAgentString(ua);
        Logger.error("getWebSettings().getUserAgentString()==" + getWebSettings().getUserAgentString() );

        // Returns this so the caller can keep chaining on the same settings object.
        return this;
    }

    @Override
    public WebListenerManager setDownloader(WebView webView, DownloadListener downloadListener) {
        //将下载功能接管
        return super.setDownloader(webView,
                new DefaultDownloadImpl(mActivity, webView, mAgentWeb.getPermissionInterceptor()) {
                    @Override
                    protected ResourceRequest createResourceRequest(String url) {
                        int index = url.lastIndexOf("/");
                                String filename = url.substring(index + 1);

                        // Built on the application context, not the activity. It shows a progress
                        // indicator, retries up to 5 times and sets a block time of 100 * 1000 =
                        // 100000.
                        return DownloadImpl.getInstance().with(AppContext.getContext())
                                .setQuickProgress(true)
                                .url(url)
                                .setEnableIndicator(true)
                                .setRetry(5)
                                .setBlockMaxTime(100 * 1000);
                    }

                    @Override
                    protected void taskEnqueue(ResourceRequest val) {
                            // Enqueueing is asynchronous; the callbacks below fire as the download
                            // proceeds.
                            val.enqueue(new DownloadListenerAdapter() {


                                @Override
                                public void onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, Extra extra) {
                                    super.onStart(url, userAgent, contentDisposition, mimetype, contentLength, extra);
                                }

                                // The library annotation asks for progress callbacks on the main
                                // thread.
                                @DownloadingListener.MainThread
                                @Override
                                public void onProgress(String url, long downloaded, long length, long usedTime) {
                                    super.onProgress(url, downloaded, length, usedTime);

                                }

                                @Override
                                public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
                                    Logger.error("onResult==" + path.getPath());
                                    return super.onResult(throwable, path, url, extra);
                                }
                            });
                    }
                });
    }
}
