package com.xy0.app.user.view;

import app.ui.loading.LoadingView;

public interface VerifyCodeView2 extends LoadingView {

    /**
     * The captcha id and its code URL arrive together in one call.
     */
    void renderVerifyCodeView(String captchaId, String verifyCodeUrl);
}
