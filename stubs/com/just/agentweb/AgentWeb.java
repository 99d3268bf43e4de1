// Stand-in for AgentWeb (com.just.agentweb): puts a real WebView (or the app's web layout) into
// a parent view, with a thin progress line on top, the app's clients and settings, an error page
// for failed main-frame loads, and a rule for links to other apps; loads urls and HTML, goes back
// through the history and follows the activity's life cycle.
package com.just.agentweb;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class AgentWeb {
    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    public interface IUrlLoader {
        void loadUrl(String url);

        void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);
    }

    public interface WebLifeCycle {
        void onResume();

        void onPause();

        void onDestroy();
    }

    private final Activity activity;
    private final WebView webView;
    private final WebCreator webCreator;
    private final PermissionInterceptor permissionInterceptor;

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    private AgentWeb(final CommonBuilder b) {
        activity = b.activity;
        permissionInterceptor = b.permissionInterceptor;
        ViewGroup layout;
        if (b.webLayout != null) {
            layout = b.webLayout.getLayout();
            webView = b.webLayout.getWebView();
        } else {
            webView = new WebView(activity);
            layout = null;
        }
        final FrameLayout frame = new FrameLayout(activity);
        frame.addView(layout != null ? layout : webView, new FrameLayout.LayoutParams(-1, -1));
        final ProgressBar indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        indicator.setMax(100);
        if (b.indicatorColor != -1) {
            indicator.getProgressDrawable().setTint(b.indicatorColor);
        }
        int height = (int) (b.indicatorHeightDp * activity.getResources().getDisplayMetrics().density);
        frame.addView(indicator, new FrameLayout.LayoutParams(-1, Math.max(height, 1), Gravity.TOP));
        // With no error layout set, a failed load shows no error page here; AgentWeb then shows
        // its own default one.
        final View errorView = b.errorLayout != 0
                ? LayoutInflater.from(activity).inflate(b.errorLayout, frame, false) : null;
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
            frame.addView(errorView);
            View retry = b.errorClickId != -1 ? errorView.findViewById(b.errorClickId) : errorView;
            if (retry != null) {
                retry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        errorView.setVisibility(View.GONE);
                        webView.reload();
                    }
                });
            }
        }
        b.parent.addView(frame, b.index, b.layoutParams);

        AbsAgentWebSettings absSettings = b.settings instanceof AbsAgentWebSettings ? (AbsAgentWebSettings) b.settings : null;
        if (absSettings != null) absSettings.bindAgentWeb(this);
        if (b.settings != null) b.settings.toSetting(webView);

        final android.webkit.WebViewClient appClient = b.webViewClient;
        // Only shouldOverrideUrlLoading, onPageStarted, onPageFinished and the request form of
        // onReceivedError reach the app's client here; AgentWeb's client passes every other
        // callback on to it as well.
        android.webkit.WebViewClient client = new android.webkit.WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                String scheme = uri.getScheme();
                boolean web = "http".equals(scheme) || "https".equals(scheme) || "about".equals(scheme)
                        || "file".equals(scheme) || "data".equals(scheme) || "javascript".equals(scheme);
                if (!web && b.interceptUnknownUrl) {
                    // ASK opens the other app at once here, with no question; AgentWeb first asks
                    // the user in a dialog, and it parses intent: links, which go here as plain
                    // view intents.
                    if (b.openOtherPageWays != DefaultWebClient.OpenOtherPageWays.DISALLOW) {
                        try {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                        } catch (RuntimeException ignored) {
                            // no app takes this link: it stays unopened
                        }
                    }
                    return true;
                }
                return appClient != null && appClient.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (appClient != null) appClient.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (appClient != null) appClient.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame() && errorView != null) errorView.setVisibility(View.VISIBLE);
                if (appClient != null) appClient.onReceivedError(view, request, error);
            }
        };
        final android.webkit.WebChromeClient appChrome = b.webChromeClient;
        // Only onProgressChanged and onReceivedTitle reach the app's chrome client here, so its
        // other overrides, such as file choosers or JavaScript dialogs, are never called; AgentWeb
        // forwards them.
        android.webkit.WebChromeClient chrome = new android.webkit.WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                indicator.setProgress(newProgress);
                indicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                if (appChrome != null) appChrome.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (appChrome != null) appChrome.onReceivedTitle(view, title);
            }
        };
        if (absSettings != null) {
            absSettings.setWebViewClient(webView, client);
            absSettings.setWebChromeClient(webView, chrome);
            absSettings.setDownloader(webView, new DefaultDownloadImpl(activity, webView, permissionInterceptor));
        } else {
            webView.setWebViewClient(client);
            webView.setWebChromeClient(chrome);
        }
        webCreator = new WebCreator(webView, b.parent);
    }

    public IUrlLoader getUrlLoader() {
        return new IUrlLoader() {
            @Override
            public void loadUrl(String url) {
                // Runs on the caller's thread, so it must be called on the main thread; AgentWeb's
                // loader posts the call there when it comes from another thread.
                webView.loadUrl(url);
            }

            @Override
            public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
                webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
            }
        };
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    public PermissionInterceptor getPermissionInterceptor() {
        return permissionInterceptor;
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override
            public void onResume() {
                webView.onResume();
                webView.resumeTimers();
            }

            @Override
            public void onPause() {
                webView.onPause();
                webView.pauseTimers();
            }

            @Override
            public void onDestroy() {
                ViewGroup parent = (ViewGroup) webView.getParent();
                if (parent != null) parent.removeView(webView);
                webView.stopLoading();
                webView.destroy();
            }
        };
    }

    /** Steps back in the page history; false when there is nothing to go back to. */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public static class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, int index, ViewGroup.LayoutParams lp) {
            CommonBuilder b = new CommonBuilder(activity);
            b.parent = parent;
            b.index = index;
            b.layoutParams = lp;
            return new IndicatorBuilder(b);
        }
    }

    public static class IndicatorBuilder {
        private final CommonBuilder builder;

        IndicatorBuilder(CommonBuilder builder) {
            this.builder = builder;
        }

        /** color -1 keeps the theme's colour; height in dp. */
        public CommonBuilder useDefaultIndicator(int color, int heightDp) {
            builder.indicatorColor = color;
            builder.indicatorHeightDp = heightDp;
            return builder;
        }
    }

    public static class CommonBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private int index;
        private ViewGroup.LayoutParams layoutParams;
        private int indicatorColor = -1;
        private int indicatorHeightDp = 2;
        private android.webkit.WebChromeClient webChromeClient;
        private android.webkit.WebViewClient webViewClient;
        private IAgentWebSettings settings;
        private IWebLayout webLayout;
        private PermissionInterceptor permissionInterceptor;
        private int errorLayout;
        private int errorClickId = -1;
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays = DefaultWebClient.OpenOtherPageWays.ASK;
        private boolean interceptUnknownUrl;

        CommonBuilder(Activity activity) {
            this.activity = activity;
        }

        public CommonBuilder setWebChromeClient(android.webkit.WebChromeClient client) {
            webChromeClient = client;
            return this;
        }

        public CommonBuilder setWebViewClient(android.webkit.WebViewClient client) {
            webViewClient = client;
            return this;
        }

        public CommonBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public CommonBuilder setWebLayout(IWebLayout webLayout) {
            this.webLayout = webLayout;
            return this;
        }

        public CommonBuilder setPermissionInterceptor(PermissionInterceptor interceptor) {
            permissionInterceptor = interceptor;
            return this;
        }

        /** Security checks of injected JavaScript objects: none are injected here. */
        public CommonBuilder setSecurityType(SecurityType type) {
            return this;
        }

        public CommonBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            errorLayout = layoutRes;
            errorClickId = clickViewId;
            return this;
        }

        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            openOtherPageWays = ways;
            return this;
        }

        public CommonBuilder interceptUnkownUrl() {
            interceptUnknownUrl = true;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    public static class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        /**
         * ready does nothing here: createAgentWeb has already attached the view and applied the
         * settings and clients, which in AgentWeb happens on the first ready or go.
         */
        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb get() {
            return agentWeb;
        }

        public AgentWeb go(String url) {
            if (url != null) agentWeb.getUrlLoader().loadUrl(url);
            return agentWeb;
        }
    }
}
