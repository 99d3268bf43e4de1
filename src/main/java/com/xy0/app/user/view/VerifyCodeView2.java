package com.xy0.app.user.view;

import app.ui.loading.LoadingView;

public interface VerifyCodeView2 extends LoadingView {

    /**
     * The code string and its captcha id arrive together in one call.
     */
    void renderVerifyCodeView(String codeStr, String captchaId);
}
