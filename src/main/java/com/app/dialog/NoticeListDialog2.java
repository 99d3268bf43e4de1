/*
 * Shows a top-aligned dialog that pages through notices, one page per notice with a title and an
 * HTML body in a WebView, and a dot indicator that follows the selected page. init builds the
 * pages, and notices with empty content get no page, so there can be fewer pages than notices. A
 * link tapped in a notice opens an external app for a few listed schemes; any other link goes to
 * the in-app web view route with the notice's title.
 */
package com.app.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.bugly.crashreport.CrashReport;
import com.xy.libcommon.base.widget.DialogViewHolder;
import com.xy.libcommon.util.ScreenUtil;
import com.xy.libcommon.util.WebViewSettings;
import com.xy0.app.main.utils.FavoritePagerAdapter;
import com.app.main.model.WelcomeModel;
import com.xy0.app.widget.IndicatorView;
import com.velrifen.vbenf.R;

import java.util.ArrayList;
import java.util.List;

public class NoticeListDialog2 extends DialogViewHolder {

    ViewPager viewPager;
    IndicatorView guideIndicator;
    Button closeButton;

    public NoticeListDialog2(Context context) {
        super(context);
        viewPager = getView().findViewById(R.id.viewPager);
        guideIndicator = getView().findViewById(R.id.guideIndicator);
        closeButton = getView().findViewById(R.id.btnClose);
    }

    @Override
    protected int getWidth() {
        return ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dip2px(32.0F);
    }

    @Override
    protected int getGravity() {
        return Gravity.TOP;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_notice_list;
    }

    /**
     * Returns at once for null or empty input. Each later call adds another page-change listener
     * to the same pager.
     */
    public void init(List<WelcomeModel.Data.Notice> data) {
        if (data == null || data.size() == 0) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        int num = data.size();
        List<View> imageViews = new ArrayList<>();

        for (int i = 0; i < num; i++) {
            // Inflated with the pager as parent only for layout params; attaching the page is left
            // to the pager adapter.
            View view = inflater.inflate(R.layout.dialog_notice_list_item, viewPager, false);
            TextView tipTitleView = view.findViewById(R.id.tvTitle);
            WebView webView = view.findViewById(R.id.tvContent);
            WelcomeModel.Data.Notice entity = data.get(i);
            final String title = entity.getTitle();
            tipTitleView.setText(title);
            WebSettings settings = webView.getSettings();
            WebViewSettings.initSetting(settings);
            // Notices with empty content are skipped, so for notices A (content), B (empty) and C
            // (content) the pager shows two pages and the indicator two dots.
            if (!TextUtils.isEmpty(entity.getContent())) {
                try {
                    String userAlertWeb = WebViewSettings.getHtmlData(entity.getContent());
                    // The notice title is passed as the base URL that relative links in the HTML
                    // resolve against.
                    webView.loadDataWithBaseURL(title, userAlertWeb, "text/html", "utf-8", null);
                    webView.setWebViewClient(new WebViewClient() {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            // A null url is left for the WebView to handle; every other url
                            // returns true, so nothing loads inside this WebView.
                            if (url == null) return false;
                            try {
                                if (url.startsWith("weixin://") //微信
                                        || url.startsWith("alipays://") //支付宝
                                        || url.startsWith("mailto:") //邮件
                                        || url.startsWith("tel:")//电话
                                        || url.startsWith("dianping://")//大众点评
                                ) {
                                    // A listed scheme is handed to any app that registers for it;
                                    // the url is consumed even when startActivity fails.
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                    getContext().startActivity(intent);
                                    return true;
                                }
                            } catch (Exception e) { //防止crash (如果手机上没有安装处理某个scheme开头的链接的Application 会跳转页面错误)
                                return true;
                            }
                            // Any other url, web links included, opens in the routed web view page
                            // under the notice title.
                            ARouter.getInstance()
                                    .build("/child/WebViewActivity")
                                    .withString("url", url)
                                    .withString("title", title)
                                    .navigation();
                            return true;
                        }
                    });
                    // A page is kept only after its HTML is built and loaded without throwing; on
                    // failure the page is dropped and its content goes to the crash reporter.
                    imageViews.add(view);
                } catch (Exception e) {
                    CrashReport.postCatchedException(new Throwable("自定义异常 NoticeListDialog :"+entity.getContent()));
                }
            }
        }

        FavoritePagerAdapter adapter = new FavoritePagerAdapter(imageViews);
        viewPager.setAdapter(adapter);
        // The dot count follows the pages actually built, not the input list.
        guideIndicator.setIndicatorCount(imageViews.size());
        guideIndicator.setCurrentIndicator(viewPager.getCurrentItem());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                guideIndicator.setCurrentIndicator(position);
            }
        });
    }

    public void setOnClose(View.OnClickListener click) {
        closeButton.setOnClickListener(click);
    }

    public void changeToView(int position) {
        viewPager.setCurrentItem(position,true);
    }
}
