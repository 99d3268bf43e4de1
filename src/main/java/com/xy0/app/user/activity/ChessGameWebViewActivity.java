/*
 * Runs a game page full screen in an AgentWeb view inside gameRela, with a floating logo menu for
 * actions around the game. initData applies the injected orientation, loads gameUrl and builds
 * itemList. initFloatMenu reads itemList, so initData must fill it before initListener runs.
 * Lifecycle callbacks forward to the web lifecycle and hide or reshow the menu. The service menu
 * item asks OnlineServicePresenter for service entries, which come back through
 * onGetOnlineServiceList.
 */
package com.xy0.app.user.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.PermissionInterceptor;
import com.xy.libcommon.gson.chemanman.lib_mgson.GsonProvider;
import com.xy.libcommon.util.Logger;
import com.xy.libcommon.util.ToastUtil;
import com.xy0.app.CommonActivity;
import com.xy0.app.user.model.OnlineServiceListBean;
import com.xy0.app.user.presenter.OnlineServicePresenter;
import com.xy0.app.user.view.OnlineServiceView;
import com.app.util.ARouterUtil;
import com.xy0.app.widget.WebLayout;
import com.yw.game.floatmenu.FloatMenuView;
import com.velrifen.vbenf.R;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/child/EGameWebViewActivity")
public class ChessGameWebViewActivity extends CommonActivity implements OnlineServiceView {
    protected AgentWeb mAgentWeb;
    @BindView(R.id.gameRela)
    RelativeLayout gameRela;
    @Autowired
    public String gameUrl;
    @Autowired
    public int screen_orientation;
    @Autowired
    public int gameType;
    private com.yw.game.floatmenu.FloatLogoMenu floatLogoMenu;
    /**
     * Set by onPause when it hides the menu, so that onResume reshows only a menu that onPause
     * hid.
     */
    private boolean isFloatLogoHide;
    private OnlineServicePresenter onlineServicePresenter;
    /**
     * Filled in initData with one FloatItem per menuIcons entry, and read by initFloatMenu.
     */
    ArrayList<com.yw.game.floatmenu.FloatItem> itemList = new ArrayList();
    /**
     * MENU_ITEMS and menuIcons are parallel: index i of each forms menu item i. The loop runs over
     * menuIcons.length, so MENU_ITEMS must be at least that long.
     */
    String[] MENU_ITEMS = {"提现", "客服","充值", "退出"};
    private int[] menuIcons = {R.mipmap.game_with_draw_icon, R.mipmap.game_service_icon,R.mipmap.game_recharge_menu_icon, R.mipmap.game_login_out};
    private ClipboardManager clipboardManager;
    private ClipData clipData;
    private ComponentName cmp;

    /**
     * Logs each permission request and returns false, so AgentWeb does not intercept the request.
     */
    protected PermissionInterceptor mPermissionInterceptor = new PermissionInterceptor() {

        @Override
        public boolean intercept(String mUrl, String[] permission, String action) {

            Logger.v("mUrl:" + mUrl + "  permission:" + GsonProvider.newGson().toJson(permission) + " action:" + action);
            return false;
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.egame_layout;
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected boolean isVertical() {
        return false;
    }


    @Override
    protected void initData() {
        // The injected value goes straight to setRequestedOrientation. If the extra was missing
        // the field stays 0, which is ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE.
        setRequestedOrientation(screen_orientation);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        AgentWebConfig.removeExpiredCookies();
        // The -1 layout params make the web view fill gameRela. DISALLOW together with
        // interceptUnkownUrl keeps navigation inside this view, and go(gameUrl) starts loading at
        // once.
        mAgentWeb =
                AgentWeb.with(this)
                        .setAgentWebParent(gameRela, -1, new RelativeLayout.LayoutParams(-1, -1))
                        .useDefaultIndicator(-1, 3)
                        .setPermissionInterceptor(mPermissionInterceptor)
                        .setAgentWebWebSettings(new com.app.util.AgentWebConfig(this))
                        .setWebLayout(new WebLayout(this))
                        .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                        .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                        .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                        .interceptUnkownUrl()
                        .createAgentWeb()
                        .ready()
                        .go(gameUrl);
        Logger.e("ChessGameWebViewActivity=="+gameUrl);
        onlineServicePresenter = new OnlineServicePresenter(this);
        // The label comes from MENU_ITEMS at the same index, and the bitmap is decoded from the
        // matching icon resource.
        for (int i = 0; i < menuIcons.length; i++) {
            itemList.add(new com.yw.game.floatmenu.FloatItem(MENU_ITEMS[i], -527145, -11512988, BitmapFactory.decodeResource(getResources(), menuIcons[i]),null));
        }
    }

    @Override
    protected void initListener() {
        initFloatMenu();


    }


    private void initFloatMenu() {
        floatLogoMenu = new com.yw.game.floatmenu.FloatLogoMenu.Builder()
                .withActivity(this)
                .withContext(getContext())
                .logo(BitmapFactory.decodeResource(getResources(), R.mipmap.game_menu_icon))
                .drawCicleMenuBg(true)
                .backMenuColor(-11512988)
                .setBgDrawable(getResources().getDrawable(R.drawable.yw_game_float_menu_bg))
                .setFloatItems(itemList)
                .defaultLocation(0)
                .drawRedPointNum(false)
                .showWithListener(new FloatMenuView.OnMenuClickListener() {
                    @Override
                    public void onItemClick(int index, String tag) {
                        // index follows itemList order. 0 opens the transfer screen for gameType,
                        // 1 requests the service list (the answer arrives in
                        // onGetOnlineServiceList), 2 opens the recharge route, and any other index
                        // finishes the activity.
                        if (index == 0) {
//                            提现
                            ARouterUtil.goToTransferAmount(gameType);
                        } else if (index == 1) {
//                            线上客服
                            onlineServicePresenter.getServiceList();
                        }else if(index == 2){
//                            充值
                            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/child/RechargeActivity").navigation();
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void dismiss() {

                    }
                });
    }


    @Override
    protected void onDestroy() {
        // Relies on initData having created mAgentWeb, and the same holds for onResume, onPause
        // and onBackPressed.
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        // 点击返回按钮的时候判断有没有上一页
        if (!mAgentWeb.back()) {
            destroyFloat();
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAgentWeb.getWebLifeCycle().onResume();
        // On the first onResume isFloatLogoHide is still false, so the menu shown by
        // showWithListener is left alone.
        if (floatLogoMenu != null && isFloatLogoHide) {
            isFloatLogoHide = false;
            floatLogoMenu.show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mAgentWeb.getWebLifeCycle().onPause();
        isFloatLogoHide = true;
        hideFloat();
    }

    private void hideFloat() {
        if (floatLogoMenu != null) {
            floatLogoMenu.hide();
        }
    }


    private void destroyFloat() {
        if (floatLogoMenu != null) {
            floatLogoMenu.destoryFloat();
        }
        // Cleared after destroying so that onResume's null check prevents any later show() on a
        // destroyed menu.
        floatLogoMenu = null;
    }


    @Override
    public void onGetOnlineService(String url) {
        // Opens the service page for the single URL the presenter returned.
        ARouterUtil.gotoOnlineService(url);
    }

    @Override
    public void onGetOnlineServiceList(List<OnlineServiceListBean.OnlineServiceData.OnlineServiceItem> onlineServiceItems) {
        // With exactly one entry, the branch is chosen by its server_type. Zero or several entries
        // open the screen listing all services.
        if (onlineServiceItems.size() == 1) {
            // For "qq", opens a deep link built from the account. If no app handles it,
            // startActivity throws, and the catch shows a warning toast instead.
            if (onlineServiceItems.get(0).getServer_type().equals("qq")) {
                ToastUtil.showInfo("已复制QQ号，即将跳转至QQ");
                try {
                    Intent intent = new Intent("android.intent.action.VIEW",
                            Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + onlineServiceItems.get(0).getAccount() + "&version=1"));
                    startActivity(intent);
                } catch (Exception e) {
                    ToastUtil.showWarning("请先下载最新版的QQ应用");
                    e.printStackTrace();
                }
            } else if ("wx".equals(onlineServiceItems.get(0).getServer_type())) {
                // A null account skips this branch with no feedback.
                if (onlineServiceItems.get(0).getAccount() != null) {
                    ToastUtil.showInfo("已复制微信号，即将跳转至微信");
                    try {
                        // Copies the account to the clipboard, then launches the launcher activity
                        // of the named package in a new task. If that package is absent,
                        // startActivity throws and the warning toast is shown.
                        clipData = ClipData.newPlainText("", onlineServiceItems.get(0).getAccount());
                        clipboardManager.setPrimaryClip(clipData);
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                        intent.addCategory(Intent.CATEGORY_LAUNCHER);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setComponent(cmp);
                        startActivity(intent);
                    } catch (Exception e) {
                        ToastUtil.showWarning("请先下载最新版的微信App");
                        e.printStackTrace();
                    }
                }
            } else {
                // Any other server_type opens the entry's server_url.
                ARouterUtil.gotoOnlineService(onlineServiceItems.get(0).getServer_url());
            }
        } else {
            ARouterUtil.gotoMoreOnlineService();
        }
    }
}
