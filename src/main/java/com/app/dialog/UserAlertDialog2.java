/*
 * Shows one user alert near the top of the screen, either as an image or as a title with an HTML
 * body. initData picks the mode from the alert's type and switches which views are visible, and
 * setOnClose wires the close icon to the caller's listener. In HTML mode, a tapped link opens an
 * external app for a few listed schemes; any other link goes to the in-app web view route.
 */
package com.app.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorsalix.apollo.core.Apollo;
import com.xy.libcommon.base.widget.DialogViewHolder;
import com.xy.libcommon.util.ActivityStackManager;
import com.xy.libcommon.util.ImageUtil;
import com.xy.libcommon.util.ScreenUtil;
import com.xy.libcommon.util.StringUtil;
import com.xy.libcommon.util.WebViewSettings;
import com.app.main.model.WelcomeModel;
import com.velrifen.vbenf.R;

public class UserAlertDialog2 extends DialogViewHolder {

    TextView tipTitleView;
    TextView titleView;
    WebView contentWebView;
    ImageView userAlertImage;
    ImageView closeImage;
    CardView cardView;

    public UserAlertDialog2(Context context) {
        super(context);
        tipTitleView = getView().findViewById(R.id.tvTipTitle);
        titleView = getView().findViewById(R.id.tvTitle);
        contentWebView = getView().findViewById(R.id.tvContent);
        userAlertImage = getView().findViewById(R.id.ivUserAlert);
        closeImage = getView().findViewById(R.id.ivClose);
        cardView = getView().findViewById(R.id.cardView);
    }

    @Override
    protected int getWidth() {
        // Screen width minus 64dp in pixels, which leaves 64dp of horizontal space in total.
        return ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dip2px(64.0F);
    }

    @Override
    protected int getGravity() {
        return Gravity.TOP;
    }

    @Override
    protected int getY() {
        return 300;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_user_alert;
    }

    /**
     * data and its type must be non-null; any type other than exactly "image" uses the HTML
     * branch.
     */
    public void initData(WelcomeModel.Data.UserAlert data) {
        if (data.getType().equals("image")) {
            titleView.setVisibility(View.GONE);
            contentWebView.setVisibility(View.GONE);
            tipTitleView.setVisibility(View.GONE);
            userAlertImage.setVisibility(View.VISIBLE);
            // Makes the card background transparent so only the image shows.
            cardView.setBackgroundColor(0);
            ImageUtil.loadImage(userAlertImage, data.getM_main_img(), ActivityStackManager.getInstance().getAdIconPlace());
            String url = "";
            if (!StringUtil.isEmpty(url)) {

                userAlertImage.setOnClickListener(v -> {
                    if ("xy79".equals("xy28")) {
                        Apollo.emit("GO_TO_DISCOUNTS");
                        dismiss();
                    } else {
                        ARouter.getInstance()
                                .build("/child/WebViewActivity")
                                .withString("url", url)
                                .withString("title", "公告")
                                .navigation();
                    }
                });

            }
        } else {
            titleView.setVisibility(View.VISIBLE);
            // The tip title hides when the alert title is empty. The main title view is made
            // visible but never given text here, so it shows whatever the layout holds.
            tipTitleView.setVisibility(StringUtil.isEmpty(data.getTitle()) ? View.GONE : View.VISIBLE);
            contentWebView.setVisibility(View.VISIBLE);
            userAlertImage.setVisibility(View.GONE);
            final String title = data.getTitle();
            tipTitleView.setText(title);
            WebSettings settings = contentWebView.getSettings();
            WebViewSettings.initSetting(settings);
            String userAlertWeb = WebViewSettings.getHtmlData(data.getContent());
            contentWebView.loadDataWithBaseURL("", userAlertWeb, "text/html", "utf-8", null);
            contentWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // A null url is left to the WebView; every other url is consumed and never
                    // loads inside the alert.
                    if (url == null) return false;

                    try {
                        if (url.startsWith("weixin://") //微信
                                || url.startsWith("alipays://") //支付宝
                                || url.startsWith("mailto:") //邮件
                                || url.startsWith("tel:")//电话
                                || url.startsWith("dianping://")//大众点评
                        ) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            getContext().startActivity(intent);
                            return true;
                        }
                    } catch (Exception e) { //防止crash (如果手机上没有安装处理某个scheme开头的链接的Application 会跳转页面错误)
                        // When no app handles the scheme, the tap is dropped and the alert stays
                        // as it is.
                        return true;
                    }
                    // Any url not matched above opens the routed web view page, titled with the
                    // alert title even when that is empty.
                    ARouter.getInstance()
                            .build("/child/WebViewActivity")
                            .withString("url", url)
                            .withString("title", title)
                            .navigation();
                    return true;
                }
            });
        }
    }

    public void setOnClose(View.OnClickListener click) {
        // This only sets the listener, so the close icon dismisses the dialog only if the caller's
        // listener does.
        closeImage.setOnClickListener(click);
    }
}
