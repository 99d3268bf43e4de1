/*
 * Supplies the registration form's fields, the register config and the captcha state, and receives
 * a verify code with its captcha id, an existence result as a string, and success.
 */
package com.xy0.app.user.view;

import app.ui.loading.LoadingView;

import com.xy0.app.user.model.RegconfBean;

public interface RegisterView extends LoadingView {

    String getUserName();

    String getPassword();

    String getVerifyPassword();

    String getRealName();

    String getVerifyCode();

    String getVerifyCodeViewText();

    /**
     * Returns an int rather than a boolean, unlike getVarEtVisible.
     */
    int getVerifyCodeVisible();

    String getCellPhone();

    String getWX();

    String getQQ();

    RegconfBean.DataBean getRegistConfig();

    String getVar();

    boolean getVarEtVisible();

    String getCaptchaId();

    void renderVerifyCodeView(String codeStr, String captchaId);

    void isExist(String isExist);

    void onRegisterSuccess();

}
