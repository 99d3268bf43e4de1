/*
 * Shows either a remote page or an HTML fragment in a WebView, chosen from the injected url and
 * html fields, under a title bar whose menu opens a popup to copy the address or open it in an
 * outside app. initData configures the WebView and loads the content. initListener installs
 * WebClient, which keeps navigation inside the view except for QQ-scheme links, and on every
 * finished page shows the menu and saves the page address under the "url" preference key. Both
 * popup actions prefer the injected url and fall back to that saved address. Showing the popup
 * dims the window and dismissing it brightens it again, through the shared bright flag.
 */
package com.xy0.app.user.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.xy.libcommon.util.AppContext;
import com.xy.libcommon.util.SPUtils;
import com.xy.libcommon.util.StringUtil;
import com.xy.libcommon.util.ToastUtil;
import com.xy.libcommon.util.WebViewSettings;
import com.xy0.app.CommonActivity;
import com.app.util.AnimatorHelper;
import com.velrifen.vbenf.R;

/**
 * 显示富文本界面
 */
@Route(path = "/child/ImageWebViewActivity")
public class ImageWebViewActivity extends CommonActivity implements View.OnClickListener {

    private AnimatorHelper animatorHelper;
    /**
     * Duration passed to AnimatorHelper for each dim or brighten animation.
     */
    private static final long DURATION = 500;
    /**
     * Window alpha when fully dimmed; also the animator's start value, so it takes part in the
     * reversal formula in toggleBright.
     */
    private static final float START_ALPHA = 0.7f;
    private static final float END_ALPHA = 1f;
    /**
     * Last window alpha applied by the update listener.
     */
    private float bgAlpha = 1f;
    /**
     * False means the next toggleBright call dims. It is flipped only when an animation ends, so
     * dim and brighten alternate.
     */
    private boolean bright = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_web_view;
    }
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tvBack)
    TextView tvBack;
    @BindView(R.id.tvMenu)
    TextView tvMenu;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @Autowired
    String title;
    @Autowired
    String url;
    @Autowired
    String html;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One popup is created per activity and reused; showPop resets its content and settings
        // each time.
        mPopupWindow = new PopupWindow(this);
        animatorHelper = new AnimatorHelper();
        // Back and menu share onClick with the popup's tv_1 and tv_2, so a single switch handles
        // all four ids.
        tvBack.setOnClickListener(this::onClick);
        tvMenu.setOnClickListener(this::onClick);
    }

    @Override
    protected void initData() {
        // title is null if the launcher sent no "title" extra.
        tvTitle.setText(title);
        WebSettings webSettings = webView.getSettings();
        webView.setBackgroundResource(com.just.agentweb.R.color.white);
        WebViewSettings.initSetting(webSettings);
        //不支持缩放
        webSettings.setSupportZoom(false);
        //优先使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //支持js
        webSettings.setJavaScriptEnabled(true);
        //支持手势缩放
        webSettings.setBuiltInZoomControls(true);
        //隐藏原生缩放按钮
        webSettings.setDisplayZoomControls(false);
        //设置DOM storage API是否可用
        webSettings.setDomStorageEnabled(true);
        //https页面只加载http图片等资源，不加载http脚本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an https page load some http resources, such as images,
            // while blocking riskier ones like scripts.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // url wins when both are set. html is used only when url is empty, and when both are empty
        // nothing is loaded.
        if (!StringUtil.isEmpty(url)) {
            webView.loadUrl(url);
            // For a remote page the menu is shown at once; in html mode it appears only after
            // onPageFinished.
            tvMenu.setVisibility(View.VISIBLE);
        } else if (!StringUtil.isEmpty(html)){
            // The fragment is wrapped by WebViewSettings before loading, and the wrapped text
            // replaces the field.
            html = WebViewSettings.getHtmlData(html);
            webView.loadDataWithBaseURL(title, html, "text/html", "utf-8", null);
        }
    }

    @Override
    protected void initListener() {
        // Without this client, link taps would follow the WebView's default handling instead of
        // the QQ-scheme routing and address saving in WebClient.
        webView.setWebViewClient(new WebClient());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Blanks the page and clears history before destroy, so the view holds no loaded
            // content when it is released. Nulling the field then makes the guard skip any later
            // pass.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tvBack:
                finish();
                break;
            case R.id.tvMenu:
                // The popup's dismiss listener calls toggleBright again, so this dim is undone
                // when the popup closes.
                showPop();
                toggleBright();
                break;
            case R.id.tv_1:
                // Holds the address of the last page that finished loading in any instance of this
                // screen, because WebClient overwrites it on every page.
                String htmlUrl = SPUtils.getString(AppContext.getContext(), "url");

                // Example: in html mode url is empty, so the saved address of the last finished
                // page is copied instead.
                if (!StringUtil.isEmpty(url)) {
                    // 获取剪贴板管理器：
                    ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    // 创建普通字符型ClipData
                    ClipData mClipData = ClipData.newPlainText("playerId", url);
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                    Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
                } else if (!StringUtil.isEmpty(htmlUrl)){
                    // 获取剪贴板管理器：
                    ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    // 创建普通字符型ClipData
                    ClipData mClipData = ClipData.newPlainText("playerId", htmlUrl);
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                    Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "没有可复制内容", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_2:
                String openUrl = SPUtils.getString(AppContext.getContext(), "url");
                if (!StringUtil.isEmpty(url)) {
                    // Hands the address to whichever installed app handles ACTION_VIEW for it,
                    // usually a browser.
                    Intent outsideAppIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(outsideAppIntent);
                } else if (!StringUtil.isEmpty(openUrl)) {
                    Intent outsideAppIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(openUrl));
                    startActivity(outsideAppIntent);
                } else {
                    Toast.makeText(this, "没有可打开链接", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private PopupWindow mPopupWindow;
    private TextView tv_1;
    private TextView tv_2;
    private void showPop() {
        // Fresh content is inflated on every show, so tv_1 and tv_2 below are re-bound to the new
        // views each time.
        mPopupWindow.setContentView(LayoutInflater.from(this).inflate(R.layout.pop_add, null));
        mPopupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // A transparent background drawable is set so that outside touches dismiss the popup on
        // older platform versions.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopupWindow.setAnimationStyle(R.style.pop_add);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        // Anchored under the menu button and shifted 100 pixels to the left.
        mPopupWindow.showAsDropDown(tvMenu, -100, 0);
        mPopupWindow.setOnDismissListener(()->{
            toggleBright();
        });
        tv_1 = (TextView) mPopupWindow.getContentView().findViewById(R.id.tv_1);
        tv_2 = (TextView) mPopupWindow.getContentView().findViewById(R.id.tv_2);
        tv_1.setOnClickListener(this);
        tv_2.setOnClickListener(this);
    }

    /**
     * Runs one animation from START_ALPHA to END_ALPHA and maps each value to a window alpha
     * according to the bright flag.
     */
    private void toggleBright() {
        //三个参数分别为：起始值 结束值 时长，那么整个动画回调过来的值就是从0.7f--1f的
        animatorHelper.setValueAnimator(START_ALPHA, END_ALPHA, DURATION);
        animatorHelper.addUpdateListener(progress -> {
            //变亮时透明度递增，变暗时透明度递减
            bgAlpha = bright ? progress : (START_ALPHA + END_ALPHA - progress);
            backgroundAlpha(bgAlpha);
        });
        // Flipping here, after the run ends rather than at its start, keeps the formula above
        // fixed for the whole animation.
        animatorHelper.addEndListner(animator -> bright = !bright);
        animatorHelper.startAnimator();
    }

    /**
     * 此方法用于改变背景的透明度，从而达到“变暗”的效果
     */
    private void backgroundAlpha(float bgAlpha) {
        // lp.alpha makes the whole activity window translucent; values below 1 let what lies
        // behind show through, which is what darkens the screen here.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Routes link navigation for the WebView and records each finished page address.
     */
    private class WebClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load, so pages with SSL problems are not shown.
            handler.cancel();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.e("====>html=", "onPageStarted:url:" + url);
            super.onPageStarted(view, url, favicon);
        }

        /**
         * On API 21 and up every URL is handled here and true is returned. QQ-scheme links go to
         * an outside app, and all other links load in this same view.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            //5.0以上
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                final String url = request.getUrl().toString();
                Log.e("====>html=", "shouldOverrideUrlLoading:url:" + url);
                if (url.startsWith("mqqwpa") || url.startsWith("mqqapi")) {
                    try {
                        // Throws when no installed app handles the scheme; the catch turns that
                        // into a warning toast.
                        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    } catch (Exception e) {
                        ToastUtil.showWarning("请先下载最新版的QQ客户端");
                    }
                } else view.loadUrl(url);
                return true;
            } else {
                return super.shouldOverrideUrlLoading(view, request);
            }
        }

        /**
         * Older-platform overload with the same rule as the request-based one: QQ schemes leave
         * the app and everything else stays in this view.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("mqqwpa") || url.startsWith("mqqapi")) {
                try {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                } catch (Exception e) {
                    ToastUtil.showWarning("请先下载最新版的QQ客户端");
                }
            } else view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.e("====>html=", "onPageFinished:url:" + url);
            // Fired for every page, including redirects and in-page navigation, so the menu
            // becomes visible even in html mode.
            tvMenu.setVisibility(View.VISIBLE);
            // Overwrites the shared "url" preference that the copy and open actions fall back on.
            SPUtils.putString(AppContext.getContext(),"url",url);
        }
    }
}
