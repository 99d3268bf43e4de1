/*
 * Fetches a captcha, checks the registration form against the view's server-driven registration
 * config, submits it, and runs per-field format checks. register runs its checks in a fixed order
 * and stops at the first failure, showing a message through showWarning or isExist without sending
 * anything. Only when every check passes does it build the POST parameters, using the same config
 * flags to decide which optional fields are sent. When getRegistConfig returns null, every
 * config-driven check and field is skipped, and only the invitation field's visibility, the
 * username, the password pair and a visible captcha are checked.
 */
package com.xy0.app.user.presenter;

import android.text.TextUtils;
import android.view.View;

import com.xy.libcommon.base.model.BaseBean;
import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.DeviceUtil;
import com.xy.libcommon.util.RequestParams;
import com.xy.libcommon.util.StringUtil;
import com.xy0.app.user.model.VerifyCodeBean;
import com.xy0.app.user.view.RegisterView;
import com.app.util.MobileValidator;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册
 */

public class RegisterPresenter extends BasePresenter<RegisterView> {
    public RegisterPresenter(RegisterView iRegisterView) {
        super(iRegisterView);
    }

    /**
     * Shows loading, then on success hands the code text and captcha_id to the view. A null bean
     * or null data renders nothing, and errors go to showError.
     */
    public void getVerifyCode() {
        getV().loading();
        Map<String, Object> parameters = RequestParams.getCA("default", "verifyCode");
        doGet(parameters, new ResponseCallBack<VerifyCodeBean>() {
            @Override
            public void onSuccess(VerifyCodeBean bean) {
                if (bean != null&&bean.getData()!=null) {
                    getV().renderVerifyCodeView(bean.getData().getCodeStr(), bean.getData().getCaptcha_id());
                }
            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
            }
        });
    }

    public void register() {
        // && binds tighter than ||, so an invitation code is required either when the config marks
        // it as needed or when the invitation field is visible, even with a null config.
        if (getV().getRegistConfig() != null && "1".equals(getV().getRegistConfig().getNeed_invitation_code()) || getV().getVarEtVisible()) {
            if (StringUtil.isEmpty(getV().getVar())) {
                getV().showWarning("请输入邀请码");
                return;
            }
        }
        // Emptiness is checked before format, so a blank number gets the prompt through
        // showWarning rather than the format message through isExist.
        if (getV().getRegistConfig() != null && "1".equals(getV().getRegistConfig().getReg_need_mobile())) {
            if (StringUtil.isEmpty(getV().getCellPhone())) {
                getV().showWarning("请输入手机号码");
                return;
            }

        }
        if (getV().getRegistConfig() != null && "1".equals(getV().getRegistConfig().getReg_need_mobile())) {
            if (!MobileValidator.isMobile(getV().getCellPhone())) {
                getV().isExist("请输入正确的手机号码");
                return;
            }
        }
        if (StringUtil.isEmpty(getV().getUserName())) {
            getV().showWarning("请输入账号");
            return;
        }
        // The four real-name checks run in order: present, Chinese, at least 2 characters, at most
        // 16. For example, a single Chinese character passes the first two and fails the length
        // check.
        if (getV().getRegistConfig() != null && "1".equals(getV().getRegistConfig().getReal_name())) {
            if (StringUtil.isEmpty(getV().getRealName())) {
                getV().showWarning("请输入真实姓名");
                return;
            }
        }
        if (getV().getRegistConfig() != null && "1".equals(getV().getRegistConfig().getReal_name())) {
            if (!StringUtil.isChinese(getV().getRealName())) {
                getV().showWarning("真实姓名必须是中文");
                return;
            }
        }
        if (getV().getRegistConfig() != null && "1".equals(getV().getRegistConfig().getReal_name())) {
            if (!TextUtils.isEmpty(getV().getRealName()) && getV().getRealName().length() < 2) {
                getV().showWarning("真实姓名必须是大于两个字符");
                return;
            }
        }
        if (getV().getRegistConfig() != null && "1".equals(getV().getRegistConfig().getReal_name())) {
            if (!TextUtils.isEmpty(getV().getRealName()) && getV().getRealName().length() > 16) {
                getV().showWarning("真实姓名不得大于十六个字符");
                return;
            }
        }
        if (StringUtil.isEmpty(getV().getPassword())) {
            getV().showWarning("请输入密码");
            return;
        }
        // Compared only after the password is known to be non-empty, so a blank confirmation field
        // fails here.
        if (!StringUtil.equals(getV().getPassword(), getV().getVerifyPassword())) {
            getV().showWarning("两次密码不匹配，请重新输入");
            return;
        }
        if (getV().getRegistConfig() != null && "1".equals(getV().getRegistConfig().getReg_need_qq())) {
            if (StringUtil.isEmpty(getV().getQQ())) {
                getV().showWarning("请输入QQ号码");
                return;
            }
        }
        if (getV().getRegistConfig() != null && "1".equals(getV().getRegistConfig().getReg_need_qq())) {
            if (!StringUtil.checkQQNumber(getV().getQQ())) {
                getV().isExist("请输入正确的QQ号码");
                return;
            }
        }
        if (getV().getRegistConfig() != null && "1".equals(getV().getRegistConfig().getReg_need_wx())) {
            if (StringUtil.isEmpty(getV().getWX())) {
                getV().showWarning("请输入微信号码");
                return;
            }
        }
        // Captcha checks apply only while the captcha row is VISIBLE. The entry is compared
        // locally with the text the view displays, and a mismatch also calls getVerifyCode to
        // fetch a new code.
        if (getV().getVerifyCodeVisible() == View.VISIBLE) {
            if (StringUtil.isEmpty(getV().getVerifyCode())) {
                getV().showWarning("请输入验证码");
                return;
            }
        }
        if (getV().getVerifyCodeVisible() == View.VISIBLE) {
            if (!StringUtil.equals(getV().getVerifyCode(), getV().getVerifyCodeViewText())) {
                getV().showWarning("验证码输入有误，请重新输入");
                getVerifyCode();
                return;
            }
        }
        getV().loading();
        Map<String, Object> action = RequestParams.getCA("user", "register");
        Map<String, Object> parameters = new HashMap<>();
        // The username is sent lowercased; the password is sent as typed.
        parameters.put("username", getV().getUserName().toLowerCase());
        parameters.put("password", getV().getPassword());
        if (getV().getRegistConfig() != null && "1".equals(getV().getRegistConfig().getReal_name())) {
            parameters.put("realname", getV().getRealName());
        }
        // Same precedence as the invitation check: var is sent when the config requires it or when
        // the user typed one anyway.
        if (getV().getRegistConfig() != null && "1".equals(getV().getRegistConfig().getNeed_invitation_code()) || !StringUtil.isEmpty(getV().getVar())) {
            parameters.put("var", getV().getVar());
        }
        if (getV().getRegistConfig() != null && "1".equals(getV().getRegistConfig().getReg_need_mobile())) {
            parameters.put("mobile", getV().getCellPhone());//PHONE
        }
        if (getV().getRegistConfig() != null && "1".equals(getV().getRegistConfig().getReg_need_qq())) {
            parameters.put("qq", getV().getQQ());
        }
        if (getV().getRegistConfig() != null && "1".equals(getV().getRegistConfig().getReg_need_wx())) {
            parameters.put("wx", getV().getWX());
        }
        // captcha_id from the last getVerifyCode response is sent with the entered code.
        if (getV().getVerifyCodeVisible() == View.VISIBLE) {
            parameters.put("verifyCode", getV().getVerifyCode());
            parameters.put("captcha_id", getV().getCaptchaId());
        }
        parameters.put("register_from", "app");
        parameters.put("uuid", DeviceUtil.getDeviceId(getV().getContext()));
        parameters.put("domain", "");

        // onRegisterSuccess fires only for a non-null response; failures reported by the request
        // layer arrive through onError.
        doPost(RequestParams.getAction(action), parameters, new ResponseCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean loginBean) {
                if (loginBean != null) {
                    getV().onRegisterSuccess();
                }

            }

            @Override
            public void onError(int code, String msg) {
                getV().showError(code, msg);
            }
        });
    }

    /**
     * Despite its name, this only checks the format of one field and sends no request. param
     * selects the field, paramValue is never read, and a valid value produces no callback. An
     * empty or unknown param does nothing.
     */
    public void getValidateAccountIsExist(String param, String paramValue) {
        if (TextUtils.isEmpty(param)) {
            return;
        }
        if (param.equals("mobile")) {
            if (!MobileValidator.isMobile(getV().getCellPhone())) {
                getV().isExist("请输入正确的手机号码");
                return;
            }
        }
        if (param.equals("username")) {
            // A username must pass checkFirstLetter and be 6 to 12 characters long; for example, a
            // 5-character name fails on length alone.
            if (!StringUtil.checkFirstLetter(getV().getUserName()) || getV().getUserName().length() < 6 || getV().getUserName().length() > 12) {
                getV().isExist("以字母开头，长度为6-12个字母和数字");
                return;
            }
        }
        if (param.equals("realname")) {
            if (!StringUtil.isChinese(getV().getRealName())) {
                getV().isExist("真实姓名必须是中文");
                return;
            }
            if (!TextUtils.isEmpty(getV().getRealName()) && getV().getRealName().length() < 2) {
                getV().isExist("真实姓名必须是两个字符以上");
                return;
            }
            if (!TextUtils.isEmpty(getV().getRealName()) && getV().getRealName().length() > 16) {
                getV().isExist("真实姓名应在十六个字符以内");
                return;
            }
        }
        if (param.equals("qq")) {
            if (!StringUtil.checkQQNumber(getV().getQQ())) {
                getV().isExist("请输入正确的QQ号码");
                return;
            }
        }
        if (param.equals("wx")) {
            // The WeChat id must be 6 to 20 characters long and must fail isChinese. The message
            // lists the allowed characters, but only the length and Chinese checks are enforced
            // here.
            if (getV().getWX().length() < 6 || getV().getWX().length() > 20 || StringUtil.isChinese(getV().getWX())) {
                getV().isExist("微信号可以使用6-20个字母、数字、下划线和减号，(字母不区分大小写)" +
                        "且不能设置中文");
                return;
            }
        }
    }
}
