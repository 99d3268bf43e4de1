/*
 * Shows either a web page or an HTML snippet in an AgentWeb view placed inside linearLayout, with
 * the title bar text taken from the launch extras. initData builds the AgentWeb instance and
 * chooses what to load. onResume, onPause and onDestroy forward to the web view's lifecycle, and
 * back navigation walks web history before closing. Those overrides and onBackPressed all
 * dereference mAgentWeb, which is assigned only in initData.
 */
package com.xy0.app.user.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.PermissionInterceptor;
import com.app.util.AgentWebConfig;
import com.xy.libcommon.gson.chemanman.lib_mgson.GsonProvider;
import com.xy.libcommon.util.Logger;
import com.xy.libcommon.util.StringUtil;
import com.xy.libcommon.util.WebViewSettings;
import com.xy0.app.CommonActivity;
import com.xy0.app.widget.NormalTitle;
import com.xy0.app.widget.WebLayout;
import com.velrifen.vbenf.R;

@Route(path = "/child/WebViewActivity")
public class CommonViewActivity extends CommonActivity {

    @Autowired
    String  title;

    @Autowired
    String  url;

    @Autowired
    int  menu;

    @Autowired
    String html;

    @BindView(R.id.normalTitle)
    NormalTitle normalTitle;

    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;

    protected AgentWeb mAgentWeb;

    /**
     * Logs each permission request as the page URL, the permission array encoded as JSON, and the
     * action. It returns false for every request.
     */
    protected PermissionInterceptor mPermissionInterceptor = new PermissionInterceptor(){
        @Override
        public boolean intercept(String mUrl, String[] permissions, String action) {
            Logger.v("mUrl:" + mUrl + "  permission:" + GsonProvider.newGson().toJson(permissions)+" action:"+action);
            return false;
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.activity_agent_web_view;
    }

    @Override
    protected void initData() {
        normalTitle.setTitle(title);
        // The index -1 and layout params of (-1, -1), which is MATCH_PARENT in both directions,
        // make the web view fill linearLayout.
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(linearLayout, -1, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(-1, 3)
                .setPermissionInterceptor(mPermissionInterceptor)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setWebLayout(new WebLayout(this))
                .setAgentWebWebSettings(new AgentWebConfig(this))
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .get();
        // url wins when both url and html are supplied. If both are empty, nothing is loaded.
        if(!StringUtil.isEmpty(url)){
            mAgentWeb.getUrlLoader().loadUrl(url);
        }else if(!StringUtil.isEmpty(html)){
            // html is passed through WebViewSettings.getHtmlData before loading, so the raw extra
            // is replaced by the processed markup.
            html = WebViewSettings.getHtmlData(html);
            // The title string is passed as the base URL, so relative references in the HTML
            // resolve against it.
            mAgentWeb.getUrlLoader().loadDataWithBaseURL(title,html,"text/html","utf-8",null);
        }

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

    @Override
    public void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
       // back() returns false when the web view has nothing to go back to. Only then does the
       // activity close, so repeated back presses step through page history first.
       if(!mAgentWeb.back()){
           finish();
       }
    }


}
