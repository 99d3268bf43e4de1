/*
 * Requests a fresh captcha through default/verifyCode and hands the result to VerifyCodeView2 for
 * display, showing loading first and any request error afterwards.
 */
package com.xy0.app.user.presenter;

import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;
import com.xy0.app.user.model.VerifyCodeBean;
import com.xy0.app.user.view.VerifyCodeView2;

import java.util.Map;

public class VerifyCodePresenter extends BasePresenter<VerifyCodeView2> {

    public VerifyCodePresenter(VerifyCodeView2 iVerifyCodeView) {
        super(iVerifyCodeView);
    }

    /**获取验证码
     */
    public void getVerifyCode() {
        getV().loading();
        Map<String, Object> parameters = RequestParams.getCA("default", "verifyCode");
        doGet(parameters, new ResponseCallBack<VerifyCodeBean>() {
            @Override
            public void onSuccess(VerifyCodeBean bean) {
                if (bean != null && bean.getData() != null) {
                    // The code string and its captcha id are passed together; a reply without data
                    // leaves the view untouched.
                    getV().renderVerifyCodeView(bean.getData().getCodeStr(), bean.getData().getCaptcha_id());
                }
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
            }
        });
    }
}
