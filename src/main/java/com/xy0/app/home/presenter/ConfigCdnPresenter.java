/*
 * Fetches the app configuration and spreads it across the process. The whole bean goes to
 * ConfigManager, and single flags and URLs go to the UserInfoManager and ChatRoomState singletons.
 * Some values are written to SharedPreferences through SPUtils, and Apollo events tell listeners
 * to refresh. All of this happens in the success callback, and only when the response and its data
 * are non-null. A failed request goes to the LoadingView's showError and leaves earlier values as
 * they were.
 */
package com.xy0.app.home.presenter;

import android.text.TextUtils;

import com.lorsalix.apollo.core.Apollo;
import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.AppContext;
import com.xy.libcommon.util.RequestParams;
import com.xy.libcommon.util.SPUtils;
import com.xy.libcommon.util.StringUtil;
import com.xy0.app.chat.manager.ChatConstants;
import com.xy0.app.chat.manager.ChatRoomState;
import com.xy0.app.home.model.ConfigBean;
import com.xy0.app.session.UserInfoManager;
import com.app.util.ConfigManager;

import app.ui.loading.LoadingView;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ConfigCdnPresenter extends BasePresenter<LoadingView> {


    private int limit = 20;

    public ConfigCdnPresenter(LoadingView iLoadingView) {
        super(iLoadingView);
    }

    public void getConfig() {

        Map<String, Object> param = RequestParams.getCA("default", "getConfig");
        doGet(param, new ResponseCallBack<ConfigBean>() {
            @Override
            public void onSuccess(ConfigBean configBean) {
                if (configBean != null && configBean.getData() != null) {
                    ConfigManager.getInstance().setBean(configBean);
                    UserInfoManager.getInstance().setRebate_mode(configBean.getData().getRebate_mode());
                    ChatRoomState.getInstance().setChatEnable(configBean.getData().getChat().isEnabled());
                    ChatRoomState.getInstance().setWebsocketUrl(configBean.getData().getChat().getWsAddress());
                    UserInfoManager.getInstance().setUserAvatar(configBean.getData().getAvatar());

                    ConfigBean.ConfigData.MobileConfig config = configBean.getData().getMobile();

                    //公司介绍和代理中心
                    if (config != null && !TextUtils.isEmpty(config.getCompany_video()) && !"".equals(config.getCompany_video())) {
                        UserInfoManager.getInstance().setCompanyVideo(config.getCompany_video());
                    } else {
                        // The value is set to null rather than skipped, so a video removed on the
                        // server stops showing from an earlier load. The agent video below follows
                        // the same rule.
                        UserInfoManager.getInstance().setCompanyVideo(null);
                    }
                    if (config != null && !TextUtils.isEmpty(config.getAgent_video()) && !"".equals(config.getAgent_video())) {
                        UserInfoManager.getInstance().setAgent_video(config.getAgent_video());
                    } else {
                        UserInfoManager.getInstance().setAgent_video(null);
                    }

                    //第三方链接入口
                    if (config != null && config.getThirdLink() != null && !StringUtil.isEmpty(config.getThirdLink().getApp_thirdLink()) && !StringUtil.isEmpty(config.getThirdLink().getApp_thirdLinkName())) {
                        // The third-party entry is stored only when both its link and its display
                        // name are non-empty; if either is missing, the stored entry is cleared.
                        UserInfoManager.getInstance().setAppThirdLink(config.getThirdLink());
                    } else {
                        UserInfoManager.getInstance().setAppThirdLink(null);
                    }

                    UserInfoManager.getInstance().setIsX(configBean.getData().isIsX());

                    // The flag is saved before the Apollo event fires, so a listener that reads
                    // the brokerage preference on that event sees the new value.
                    SPUtils.putBoolean(getV().getContext(), "brokerage", configBean.getData().isBrokerage());
                    Apollo.emit("HomeOldFragment.refrsh_brokerage");
                    // Copying into a HashSet drops duplicates and order before the addresses are
                    // saved as a string set; for example, [a, b, a] is stored as {a, b}.
                    Set<String> strings = new HashSet<String>(configBean.getData().getApi());
                    SPUtils.putStringSet(getV().getContext(),"cdn_api",strings);

                    //第三方图片CDN地址
                    try {
                        String third_mobile_image_cdn = configBean.getData().getThird_mobile_image_cdn();
                        // When the value is empty, only the preference gets the fixed fallback
                        // address; ChatConstants.THIRD_MOBILE_IMAGE_CDN keeps whatever it held
                        // before.
                        if (!TextUtils.isEmpty(third_mobile_image_cdn) && !"".equals(third_mobile_image_cdn)){
                            SPUtils.putString(AppContext.getContext(),"third_mobile_image_cdn",third_mobile_image_cdn);
                            ChatConstants.THIRD_MOBILE_IMAGE_CDN = third_mobile_image_cdn;
                        }else{
                            SPUtils.putString(AppContext.getContext(),"third_mobile_image_cdn","https://static-pc.images.example");
                        }
                    }catch (Exception e){
                        // An exception here is only printed, so the refresh event and the balance
                        // settings below still run.
                        e.printStackTrace();
                    }

                    // Fired after the company and agent video values are set, so screens that
                    // refresh on it read the current ones.
                    Apollo.emit("FRESH_COMPANY_INTRODUCE");

                    //余额管理状态
                    UserInfoManager.getInstance().setBalance_status(configBean.getData().getBalance_status());
                    //是否转账中(true 正在转账，false未转账)
                    UserInfoManager.getInstance().setIs_transfer(configBean.getData().isIs_transfer());
                }
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
            }
        });

    }


}
