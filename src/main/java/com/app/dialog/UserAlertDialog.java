/*
 * Shows a notice dialog near the top of the screen with either a single image or a title with HTML
 * content, chosen in initData by the bean's type. For HTML content, link taps never navigate the
 * dialog's WebView: a few app schemes go to an external ACTION_VIEW intent, and everything else
 * opens an in-app web page through ARouter. Callers attach the close behaviour with setOnClose.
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
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorsalix.apollo.core.Apollo;
import com.xy.libcommon.base.widget.DialogViewHolder;
import com.xy.libcommon.util.ActivityStackManager;
import com.xy.libcommon.util.ImageUtil;
import com.xy.libcommon.util.ScreenUtil;
import com.xy.libcommon.util.StringUtil;
import com.xy.libcommon.util.WebViewSettings;
import com.xy0.app.home.model.WelcomeUserAlertBean;
import com.velrifen.vbenf.R;

public class UserAlertDialog extends DialogViewHolder {
    TextView tipTitleView;
    TextView titleView;
    WebView contentView;
    ImageView userAlertImage;
    ImageView closeView;
    CardView cardView;

    public UserAlertDialog(final Context context) {
        super(context);
        tipTitleView = getView().findViewById(R.id.tvTipTitle);
        titleView = getView().findViewById(R.id.tvTitle);
        contentView = getView().findViewById(R.id.tvContent);
        userAlertImage = getView().findViewById(R.id.ivUserAlert);
        closeView = getView().findViewById(R.id.ivClose);
        cardView = getView().findViewById(R.id.cardView);
    }

    @Override
    protected int getWidth() {
        return ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dip2px(64);
    }

    @Override
    protected int getGravity() {
        return Gravity.TOP;
    }

    /**
     * A fixed offset of 300 used with top gravity, not converted from dp the way the width margin
     * is.
     */
    @Override
    protected int getY() {
        return 300;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_user_alert;
    }

    public void initData(WelcomeUserAlertBean userAlert) {
        // Only the exact string "image" selects the image layout; any other type, including a
        // different case, takes the HTML branch. getType must not return null, or equals throws.
        if (userAlert.getType().equals("image")) {
            titleView.setVisibility(View.GONE);
            contentView.setVisibility(View.GONE);
            tipTitleView.setVisibility(View.GONE);
            userAlertImage.setVisibility(View.VISIBLE);
            // Both the card colour and the view background are made transparent so only the image
            // shows.
            cardView.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
            cardView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
            ImageUtil.loadImage(userAlertImage, userAlert.getM_main_img(), ActivityStackManager.getInstance().getAdIconPlace());
            if (!StringUtil.isEmpty("")) {
                userAlertImage.setOnClickListener(v -> {

                    if ("xy79".equals("xy28")) {
                        //优惠
                        Apollo.emit("GO_TO_DISCOUNTS");
                        this.dismiss();
                    } else {
                        ARouter.getInstance().build("/child/WebViewActivity")
                                .withString("url", "")
                                .withString("title", "公告")
                                .navigation();
                    }
                });
            }

        } else {
            titleView.setVisibility(View.VISIBLE);
            // Sets the card back to white for the HTML branch, undoing the transparency an earlier
            // image call may have left on this same dialog.
            cardView.setCardBackgroundColor(ContextCompat.getColor(getContext(), com.just.agentweb.R.color.white));
            cardView.setBackgroundColor(ContextCompat.getColor(getContext(), com.just.agentweb.R.color.white));
            // The small title line hides when the bean has no title.
            tipTitleView.setVisibility(StringUtil.isEmpty(userAlert.getTitle())?View.GONE:View.VISIBLE);
            contentView.setVisibility(View.VISIBLE);
            userAlertImage.setVisibility(View.GONE);
            final String title = userAlert.getTitle();
            tipTitleView.setText(title);
            WebSettings mWebSettings = contentView.getSettings();
            WebViewSettings.initSetting(mWebSettings);

            // The content is loaded as an HTML string with UTF-8 encoding, not fetched from a URL.
            contentView.loadDataWithBaseURL("", userAlert.getContent(), "text/html", "utf-8", null);

            // Every non-null link is handled here and returns true, so the WebView never navigates
            // away from the alert content.
            contentView.setWebViewClient(new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String listUrl) {
                    // A null URL is left to the WebView.
                    if (listUrl == null) return false;
                    try {
                        // These schemes open in whatever app handles the intent. If none does,
                        // startActivity throws, and the catch still returns true, so the tap is
                        // dropped silently.
                        if (listUrl.startsWith("weixin://") || listUrl.startsWith("alipays://") ||
                                listUrl.startsWith("mailto:") || listUrl.startsWith("tel:") || listUrl.startsWith("dianping://")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(listUrl));
                            getContext().startActivity(intent);
                            return true;
                        }
                    } catch (Exception e) {
                        return true;
                    }
                    // Any other link, web or otherwise, opens the in-app web page with the link as
                    // url and the alert's title as the page title.
                    ARouter.getInstance().build("/child/WebViewActivity")
                            .withString("url", listUrl)
                            .withString("title", title)
                            .navigation();
                    return true;
                }

            });
        }
    }

    /**
     * Replaces any earlier click listener on the close icon; the dialog sets none itself, so
     * without this call the icon does nothing.
     */
    public void setOnClose(View.OnClickListener listener) {
        closeView.setOnClickListener(listener);
    }
}
