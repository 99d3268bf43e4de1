/*
 * Handles sign-in and fetching the registration config. login() checks the view's fields, then
 * posts the credentials with the device id. On success it stores the login data in
 * UserInfoManager, registers the user with Bugly and JPush, and emits two Apollo events before
 * handing the data to the view. Both regconf() overloads ask for a domain's registration config
 * and, once it arrives, open the register screen with it through ARouter.
 */
package com.xy0.app.user.presenter;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorsalix.apollo.core.Apollo;
import com.tencent.bugly.crashreport.CrashReport;
import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.DeviceUtil;
import com.xy.libcommon.util.RequestParams;
import com.xy.libcommon.util.StringUtil;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.model.LoginBean;
import com.xy0.app.user.model.RegconfBean;
import com.xy0.app.user.view.LoginView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class LoginPresenter extends BasePresenter<LoginView> {
    private int limit = 20;
    public LoginPresenter(LoginView iLoginView) {
        super(iLoginView);
    }


    /**
     * Checks run in order and stop at the first failure with code -1 and no request sent:
     * username, then password, then, only while the captcha is shown, that the code is filled in
     * and equals the verify code view's text.
     */
    public void login() {
        if (StringUtil.isEmpty(getV().getUserName())) {
            getV().showError(-1, "请输入用户名");
            return;
        }
        if (StringUtil.isEmpty(getV().getPassword())) {
            getV().showError(-1, "请输入密码");
            return;
        }
        if (getV().getVerifyCodeVisiable()) {
            if (StringUtil.isEmpty(getV().getVerifyCode())) {
                getV().showError(-1, "验证码不能为空");
                return;
            }
            // The match is exact and case-sensitive because String.equals is used.
            if (!getV().getVerifyCodeView().getVerificationText().equals(getV().getVerifyCode())) {
                getV().showError(-1, "请输入正确的验证码");
                return;
            }
        }

        getV().loading();
        Map<String, Object> action = RequestParams.getCA("user", "login");
        Map<String, Object> parameters = new HashMap<>();
        // The username is lowercased before sending, so "AbC" and "abc" are submitted the same
        // way.
        parameters.put("username", getV().getUserName().toLowerCase());
        parameters.put("password", getV().getPassword());
        parameters.put("str", "4");
        parameters.put("uuid", DeviceUtil.getDeviceId(getV().getContext()));
        // Captcha id and code are added only when the captcha is visible, matching the check
        // above.
        if (getV().getVerifyCodeVisiable()) {
            parameters.put("captcha_id", getV().getCaptchaId());
            parameters.put("verifyCode", getV().getVerifyCode());
        }
        doPost(RequestParams.getAction(action), parameters, new ResponseCallBack<LoginBean>() {
            @Override
            public void onSuccess(LoginBean loginBean) {
                // Null data in a successful response ends here with no message and no view
                // callback.
                if (loginBean != null && loginBean.getData() != null) {
                    // Tags crash reports with the user's id and name so they can be tied to the
                    // account.
                    CrashReport.setUserId("usreID：" + loginBean.getData().getUser_id() + ";usreName :" + loginBean.getData().getUsername());

                    getV().showSuccess("登录成功");
                    // Stored before the push registration and the events, so anything reacting to
                    // the events below already sees the new login data.
                    UserInfoManager.getInstance().setLoginDataBean(loginBean.getData());
                    // The alias "u_" plus the user id lets pushes target this user; 1 and 2 are
                    // the sequence numbers of the alias and tag calls.
                    JPushInterface.setAlias(getV().getContext(), 1, "u_" + loginBean.getData().getUser_id());
                    if (loginBean.getData().getTags() != null)
                        JPushInterface.setTags(getV().getContext(), 2, new HashSet<>(loginBean.getData().getTags()));

                    // Both events are broadcast by tag through Apollo to whatever has subscribed
                    // to them.
                    Apollo.emit("HomeOldFragment.refrsh_unread");
                    Apollo.emit("HomeOldFragment.refresh_app_active");
                    getV().onLoginSuccess(loginBean.getData());
                }


            }

            @Override
            public void onError(int code, String msg) {

                getV().showError(code, msg);
            }
        });
    }

    /**
     * Uses the domain stored in UserInfoManager; the register screen opens only when config data
     * comes back, and a null result reaches no view callback.
     */
    public void regconf() {
        getV().loading();
        Map<String, Object> parameters = RequestParams.getCA("user", "regconf");
        parameters.put("domain", UserInfoManager.getInstance().getDomainUrl());
        doGet(parameters, new ResponseCallBack<RegconfBean>() {
            @Override
            public void onSuccess(RegconfBean regconfBean) {
                if (regconfBean != null && regconfBean.getData() != null) {
                    ARouter.getInstance().build("/child/RegisterActivity").withParcelable("regconfBean", regconfBean.getData()).navigation();
                }
            }

            @Override
            public void onError(int code, String msg) {

                getV().showError(code, msg);
            }
        });
    }

    /**
     * Same as regconf(), but sends the caller's domain instead of the stored one.
     */
    public void regconf(String url) {
        getV().loading();
        Map<String, Object> parameters = RequestParams.getCA("user", "regconf");
        parameters.put("domain", url);
        doGet(parameters, new ResponseCallBack<RegconfBean>() {
            @Override
            public void onSuccess(RegconfBean regconfBean) {
                if (regconfBean != null && regconfBean.getData() != null) {
                    ARouter.getInstance().build("/child/RegisterActivity").withParcelable("regconfBean", regconfBean.getData()).navigation();
                }
            }

            @Override
            public void onError(int code, String msg) {

                getV().showError(code, msg);
            }
        });
    }
}
