/*
 * Settings screen that routes each item tap to a destination. Feedback and help open directly by
 * route, while about-us, contact-service and version check go through presenters that call back
 * into the AboutUsView, OnlineServiceView and NewVersionView methods here. initData fetches the
 * version quietly at start to fill the version item. The refresh layout is only a container, with
 * both pull gestures turned off. The contact-service callback opens a chat app, a web page or a
 * list screen, depending on how many service entries come back and what type they are.
 */
package com.xy0.app.user.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xy.libcommon.util.ToastUtil;
import com.xy0.app.CommonActivity;
import com.xy0.app.user.model.OnlineServiceListBean;
import com.xy0.app.user.presenter.AboutUsPresenter;
import com.xy0.app.user.presenter.OnlineServicePresenter;
import com.xy0.app.user.presenter.VersionPresenter;
import com.xy0.app.user.view.AboutUsView;
import com.xy0.app.user.view.NewVersionView;
import com.xy0.app.user.view.OnlineServiceView;
import com.app.util.ARouterUtil;
import com.xy0.app.widget.ItemView;
import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;

import java.util.List;

@Route(path = "/child/SettingActivity")
public class SettingActivity extends CommonActivity implements AboutUsView, OnlineServiceView, NewVersionView {

    @BindView(R.id.normalTitle)
    NormalTitle normalTitle;
    @BindView(R.id.itemFeedBack)
    ItemView itemFeedBack;
    @BindView(R.id.itemUseHelper)
    ItemView itemUseHelper;
    @BindView(R.id.itemAboutUs)
    ItemView itemAboutUs;
    @BindView(R.id.itemContactService)
    ItemView itemContactService;
    @BindView(R.id.itemCheckVersion)
    ItemView itemCheckVersion;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    private AboutUsPresenter aboutUsPresenter;
    private VersionPresenter versionPresenter;
    private OnlineServicePresenter onlineServicePresenter;

    private ClipboardManager clipboardManager;//获取剪切板管理器

    /**
     * Kept only as a field; each wx contact builds a fresh plain-text clip with an empty label.
     */
    private ClipData clipData;

    private ComponentName cmp;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData() {
        clipboardManager = (ClipboardManager) getContext().getSystemService(
                Context.CLIPBOARD_SERVICE);
        aboutUsPresenter = new AboutUsPresenter(this);
        versionPresenter = new VersionPresenter(this);
        onlineServicePresenter = new OnlineServicePresenter(this);
        // Passive check at start-up with both flags false; a tap on itemCheckVersion passes true,
        // true, and the flags' meaning is defined in VersionPresenter.
        versionPresenter.getVersion(false, false);
        // Pull-to-refresh and load-more are both off, so the layout never starts a reload by
        // itself.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
    }


    @Override
    protected void initListener() {
        normalTitle.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @OnClick({R.id.itemFeedBack, R.id.itemUseHelper, R.id.itemAboutUs, R.id.itemContactService, R.id.itemCheckVersion})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.itemFeedBack:
                //跳转反馈
                ARouter.getInstance().build("/child/FeedbackActivity").navigation();
                break;
            case R.id.itemUseHelper://使用帮助
                ARouter.getInstance().build("/child/UseHelpActivity").navigation();
                break;
            case R.id.itemAboutUs:
                // The result arrives in onAboutUs, which opens the returned HTML in the web view
                // screen with a fixed title.
                aboutUsPresenter.getAboutUs();
                break;
            case R.id.itemContactService:
                // The result arrives in onGetOnlineServiceList.
                onlineServicePresenter.getServiceList();
                break;
            case R.id.itemCheckVersion:
                versionPresenter.getVersion(true, true);
                break;
        }
    }

    @Override
    public void onAboutUs(String aboutHtml) {
        ARouter.getInstance().build("/child/WebViewActivity")
                .withString("html", aboutHtml)
                .withString("title", "关于我们")
                .navigation();
    }

    @Override
    public void onGetOnlineService(String onlineServiceUrl) {
        ARouterUtil.gotoOnlineService(onlineServiceUrl);
    }

    @Override
    public void showNewVersion(String version) {
        itemCheckVersion.setDes(version);
        // The colour depends on the text: a description starting with 检 gets colorPrimary, and
        // anything else gets text_303030.
        if (version.startsWith("检")) {
            itemCheckVersion.setValueColor(R.color.colorPrimary);
        } else {
            itemCheckVersion.setValueColor(R.color.text_303030);
        }
    }

    @Override
    public void onGetOnlineServiceList(List<OnlineServiceListBean.OnlineServiceData.OnlineServiceItem> ser_list) {
        // Exactly one entry jumps straight to that entry; zero or several entries open the
        // multi-service list screen instead.
        if (ser_list.size() == 1) {

            // The type match is case-sensitive. "qq" opens a chat by account, "wx" copies the
            // account and launches a fixed app, and any other type opens the entry's server URL.
            if (ser_list.get(0).getServer_type().equals("qq")) {
                ToastUtil.showInfo("已复制QQ号，即将跳转至QQ");
                try {
                    // If no installed app handles this URI scheme, startActivity throws
                    // ActivityNotFoundException, and the catch turns that into the install warning
                    // toast.
                    String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + ser_list.get(0).getAccount() + "&version=1";
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    ToastUtil.showWarning("请先下载最新版的QQ应用");
                    e.printStackTrace();
                }

            } else if ("wx".equals(ser_list.get(0).getServer_type())) {
                // A null account returns here before any toast, so nothing is copied or launched.
                if (ser_list.get(0).getAccount() == null) {
                    return;
                }
                ToastUtil.showInfo("已复制微信号，即将跳转至微信");
                try {

                    // The account goes to the clipboard before the launch so the user can paste it
                    // once the other app is open.
                    clipData = ClipData.newPlainText("", ser_list.get(0).getAccount());
                    clipboardManager.setPrimaryClip(clipData);

                    Intent mIntent = new Intent(Intent.ACTION_MAIN);

                    //设置ComponentName参数1:packagename参数2:MainActivity路径

                    cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");

                    mIntent.addCategory(Intent.CATEGORY_LAUNCHER);

                    // NEW_TASK starts the target launcher activity in its own task rather than on
                    // top of this screen.
                    mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    mIntent.setComponent(cmp);

                    startActivity(mIntent);

                } catch (Exception e) {
                    ToastUtil.showWarning("请先下载最新版的微信App");
                    e.printStackTrace();
                }
            } else {
                ARouterUtil.gotoOnlineService(ser_list.get(0).getServer_url());
            }


        } else {
            ARouterUtil.gotoMoreOnlineService();
        }

    }
}
