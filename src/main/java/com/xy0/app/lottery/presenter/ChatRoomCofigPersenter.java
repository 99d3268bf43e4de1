/*
 * Fetches the chat-room configuration for the signed-in user and stores it in shared preferences.
 * A GET to user/swarm_config sends the session id, user id and an API token read from preferences.
 * On success the data is logged and saved under CONFIG_USER; errors are passed to the view.
 */
package com.xy0.app.lottery.presenter;

import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.AppContext;
import com.xy.libcommon.util.Logger;
import com.xy.libcommon.util.RequestParams;
import com.xy.libcommon.util.SPUtils;
import com.xy0.app.lottery.model.ConfigChatRoomBean;
import com.xy0.app.lottery.model.ConfigChatRoomDataBean;
import com.xy0.app.lottery.view.LotteryBaseView;
import com.xy0.app.session.UserInfoManager;

import java.util.Map;

public class ChatRoomCofigPersenter extends BasePresenter<LotteryBaseView> {
    private Object chatRoomConfig;
    private static final String TAG = "ChatRoomCofigPersenter";


    public ChatRoomCofigPersenter(LotteryBaseView iChatRoomConfigView) {
        super(iChatRoomConfigView);
    }


    /**
     * Returns nothing, so readers must load CONFIG_USER from preferences after the request has
     * succeeded. A response without data saves nothing and leaves any earlier saved config in
     * place.
     */
    public void getChatRoomConfig() {

        Map<String, Object> params = RequestParams.getCA("user", "swarm_config");
        String sid = UserInfoManager.getInstance().getSid();
        String user_id = UserInfoManager.getInstance().getUserId();
        // The API token comes from the preferences key ApiToken, not from UserInfoManager like the
        // session id and user id.
        String api = SPUtils.getString(AppContext.getContext(), "ApiToken");

        params.put("sid", sid);
        params.put("user_id", user_id);
        params.put("apiToken", api);
        doGet(params, new ResponseCallBack<ConfigChatRoomBean>() {
            @Override
            public void onSuccess(ConfigChatRoomBean bean) {
                if (bean != null && bean.getData() != null) {
                    String configChatRoom = bean.getData().toString();
                    Logger.e(TAG + "聊天室登录bean 成功: ----" + configChatRoom);
                    ConfigChatRoomDataBean configBean = bean.getData();
                    //存配置
                    SPUtils.saveObject(AppContext.getContext(), "CONFIG_USER", configBean);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                getV().showError(errorCode, errorMsg);
            }
        });
    }
}
