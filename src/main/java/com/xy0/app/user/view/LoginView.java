/*
 * LoadingView contract for login that supplies user name, password, captcha id and verify code. It
 * exposes its VerifyCodeView, reports whether the code field is visible, and receives login data
 * on success.
 */
package com.xy0.app.user.view;

import com.xy.libcommon.widget.VerifyCodeView;
import com.xy0.app.user.model.LoginBean;

import app.ui.loading.LoadingView;

public interface LoginView extends LoadingView {

    String getUserName();

    String getPassword();

    String getCaptchaId();

    String getVerifyCode();

    VerifyCodeView getVerifyCodeView();

    void onLoginSuccess(LoginBean.DataBean data);

    boolean getVerifyCodeVisiable();

}
