/*
 * Shows the agency information page, a bundled HTML asset, in a WebView set up by the shared
 * WebViewSettings helper; the back button finishes the activity.
 */
package com.xy0.app.user.activity;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.xy.libcommon.util.WebViewSettings;
import com.xy0.app.CommonActivity;
import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;

/**
 * 团队管理  加入代理
 */
@Route(path = "/child/TeamAgencyViewActivity")
public class TeamAgencyViewActivity extends CommonActivity {
    @BindView(R.id.normalTitle)
    NormalTitle normalTitle;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.ivAgency)
    ImageView ivAgency;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_agency_view;
    }

    @Override
    protected void initData() {
        WebSettings webSettings = webView.getSettings();
        WebViewSettings.initSetting(webSettings);
        webView.loadUrl("file:///android_asset/about_agency.html");
    }

    @Override
    protected void initListener() {
        normalTitle.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
