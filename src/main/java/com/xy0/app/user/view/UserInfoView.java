/*
 * Receives refreshed user info data through one callback.
 */
package com.xy0.app.user.view;

import app.ui.loading.LoadingView;

import com.xy0.app.user.model.UserInfoBean;

public interface UserInfoView extends LoadingView {

    void refreshUserInfo(UserInfoBean.UserInfoData userData);

}
