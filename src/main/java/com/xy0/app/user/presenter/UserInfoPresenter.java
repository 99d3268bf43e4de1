/*
 * Loads the signed-in user's profile and the chat emoji package. getUserInfo sends the user id and
 * sid held by UserInfoManager. It stores the returned profile back into UserInfoManager before
 * handing it to the view. getEmojiPackage writes its result into the ChatRoomState singleton and
 * does not touch the view.
 */
package com.xy0.app.user.presenter;

import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.app.chat.bean.EmojiPackageBean;
import com.xy0.app.chat.manager.ChatRoomState;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.model.UserInfoBean;
import com.xy0.app.user.view.UserInfoView;

import java.util.Map;

public class UserInfoPresenter extends BasePresenter<UserInfoView> {

    public UserInfoPresenter(UserInfoView iUserInfoView) {
        super(iUserInfoView);
    }

    /**
     * synchronized only serializes calls to this method on one presenter instance; it says nothing
     * about when the callback runs.
     */
    public synchronized void getUserInfo() {
        Map<String, Object> param = RequestParams.getCA("user", "info");
        param.put("user_id", UserInfoManager.getInstance().getUserId());
        param.put("sid",UserInfoManager.getInstance().getSid());
        doGet(param, new ResponseCallBack<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                if (userInfoBean != null && userInfoBean.getData() != null) {
                    // The shared UserInfoManager copy is updated before the view refreshes, so
                    // code the view triggers reads the new profile.
                    UserInfoManager.getInstance().setUserInfoBean(userInfoBean.getData());
                    getV().refreshUserInfo(userInfoBean.getData());
                } else {
                    // A reply without data is reported as error 7001 with a login prompt, the same
                    // way a session problem would be.
                    getV().showError(7001, "请选登录");
                }
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
            }
        });
    }

    public void getEmojiPackage() {
        Map<String, Object> param = RequestParams.getCA("chat", "emojiPackage");
        doGet(param, new ResponseCallBack<EmojiPackageBean>() {
            @Override
            public void onSuccess(EmojiPackageBean baseBean) {
                if (baseBean != null && baseBean.getData() != null && baseBean.getData().getList() != null && baseBean.getData().getList().size() > 0) {
                    ChatRoomState.getInstance().setCustomIconList(baseBean.getData());
                } else {
                    // An empty or missing list explicitly clears the custom icons rather than
                    // keeping the previous ones.
                    ChatRoomState.getInstance().setCustomIconList(null);
                }
            }

            // Errors are ignored, so whatever ChatRoomState already held stays in place.
            @Override
            public void onError(int code, String msg) {

            }
        });
    }
}
