/*
 * Runs the registration screen. initData reads the injected registration config and a stored
 * domain invitation code to decide which fields, invitation-code widgets and captcha row are
 * shown. It also wires blur listeners that ask RegisterPresenter whether a value is already taken.
 * Both presenters hold this activity as their view, read the form through the getters below, and
 * report back through renderVerifyCodeView, isExist, showError, onRegisterSuccess and
 * onLoginSuccess. A successful registration shows a dialog whose button starts the login, and a
 * successful login stores the session and closes the screen. A null config hides every optional
 * field and leaves the invitation code optional.
 */
package com.xy0.app.user.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorsalix.apollo.core.Apollo;
import com.mobile.client.R;
import com.xy.libcommon.util.AppContext;
import com.xy.libcommon.util.SPUtils;
import com.xy.libcommon.util.StringUtil;
import com.xy.libcommon.widget.EditTextWithIcon;
import com.xy.libcommon.widget.VerifyCodeView;
import com.xy.libcommon.widget.dialog.base.OnBtnClickL;
import com.xy0.app.CommonActivity;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.model.LoginBean;
import com.xy0.app.user.model.RegconfBean;
import com.xy0.app.user.presenter.LoginPresenter;
import com.xy0.app.user.presenter.RegisterPresenter;
import com.xy0.app.user.view.LoginView;
import com.xy0.app.user.view.RegisterView;
import com.app.util.DialogUtil;
import com.xy0.app.widget.NormalTitle;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.fm.openinstall.OpenInstall;

@Route(path = "/child/RegisterActivity")
public class RegisterActivity extends CommonActivity implements RegisterView, LoginView {

    @BindView(R.id.normalTitle)
    NormalTitle normalTitle;
    @BindView(R.id.etInviteCode)
    EditTextWithIcon etInviteCode;
    @BindView(R.id.etInviteCodeNet)
    TextView etInviteCodeNet;
    @BindView(R.id.etUserName)
    EditTextWithIcon etUserName;
    @BindView(R.id.etRealName)
    EditTextWithIcon etRealName;
    @BindView(R.id.etPassword)
    EditTextWithIcon etPassword;
    @BindView(R.id.etCheckPassword)
    EditTextWithIcon etCheckPassword;
    @BindView(R.id.etVerifyCode)
    EditTextWithIcon etVerifyCode;
    @BindView(R.id.verifyCodeView)
    VerifyCodeView verifyCodeView;
    @BindView(R.id.llInputLayout)
    LinearLayout llInputLayout;
    @BindView(R.id.llVerifyCode)
    LinearLayout llVerifyCode;
    @BindView(R.id.rlInviteCodeNet)
    RelativeLayout rlInviteCodeNet;
    @BindView(R.id.tvHaveInviteCode)
    TextView tvHaveInviteCode;
    @BindView(R.id.nameDangerous)
    LinearLayout nameDangerous;
    @BindView(R.id.btLogin)
    Button btLogin;
    @BindView(R.id.etPhone)
    EditTextWithIcon etPhone;
    @BindView(R.id.etQQ)
    EditTextWithIcon etQQ;
    @BindView(R.id.etWX)
    EditTextWithIcon etWX;
    /**
     * Filled from the Intent extra by ARouter's injector; read in initData and returned to the
     * presenter by getRegistConfig, and may stay null.
     */
    @Autowired
    RegconfBean.DataBean regconfBean;
    private RegisterPresenter registerPresenter;
    /**
     * Used only after registration succeeds, to sign the new account in.
     */
    private LoginPresenter loginPresenter;
    /**
     * Id of the last captcha passed to renderVerifyCodeView; getCaptchaId returns an empty string
     * until one arrives.
     */
    private String captcha_id;
    /**
     * Never reset here, so once it reaches three, every later error fetches a fresh captcha.
     */
    private int errorCount;//出错次数，达到三次后显示验证码框

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    /**
     * Reads the bound views and regconfBean, so both must be set before this runs.
     */
    @Override
    protected void initData() {
        registerPresenter = new RegisterPresenter(this);
        loginPresenter = new LoginPresenter(this);
        // Because the default is an empty string rather than null, code below is non-null even
        // when "userDomain" has no "domainCode" entry.
        String inviteCodeNet = "";
        String code = getSharedPreferences("userDomain", Context.MODE_PRIVATE).getString("domainCode", inviteCodeNet);
        // The mandatory branch hides the captcha row and the optional-code widgets. The other
        // branch shows the captcha row and requests a captcha at once.
        if (regconfBean != null && "1".equals(regconfBean.getNeed_invitation_code())) {//邀请码必填
            etInviteCode.setVisibility(View.VISIBLE);
            //无分享的注册邀请码但有域名邀请码时，自动填充并禁止编辑
            if (TextUtils.isEmpty(UserInfoManager.getInstance().getRegisterCode()) && !TextUtils.isEmpty(code) && !"".equals(code)) {

                // A domain code with no shared registration code locks the field. For example,
                // domainCode "ABC" with an empty register code shows "ABC" read-only.
                etInviteCode.setEnabled(false);
                etInviteCode.setFocusable(false);

                if (!code.equals("")) {
                    etInviteCode.setText(code);
                } else {
                    etInviteCode.setText(regconfBean.getCode());
                }
            }
            //否则填充分享的注册邀请码（没有则为空）
            else {
                // A shared registration code takes priority and stays editable. With neither code
                // present, the field is left empty and editable.
                etInviteCode.setText(!TextUtils.isEmpty(UserInfoManager.getInstance().getRegisterCode()) ? UserInfoManager.getInstance().getRegisterCode() : "");
            }
            llVerifyCode.setVisibility(View.GONE);
            tvHaveInviteCode.setVisibility(View.GONE);
            rlInviteCodeNet.setVisibility(View.GONE);
        } else {
            //1. 邀请码非必填(不显示邀请码仅有邀请码文本的一些状态)
            if (regconfBean != null && !StringUtil.isEmpty(code)) {
                rlInviteCodeNet.setVisibility(View.VISIBLE);
                tvHaveInviteCode.setVisibility(View.GONE);

                if (!code.equals("")) {
                    etInviteCodeNet.setText(code);
                } else {
                    etInviteCodeNet.setText(regconfBean.getCode());
                }
            } else {
                rlInviteCodeNet.setVisibility(View.GONE);
                tvHaveInviteCode.setVisibility(View.VISIBLE);
            }
            //2. 邀请码非必填
            etInviteCode.setVisibility(View.GONE);
            // Making this row visible is what getVerifyCodeVisible later reports to the presenter.
            llVerifyCode.setVisibility(View.VISIBLE);
            registerPresenter.getVerifyCode();
        }

        //是否显示真实姓名; 1: 显示; 0: 不显示;
        if (regconfBean != null && "1".equals(regconfBean.getReal_name())) {
            etRealName.setVisibility(View.VISIBLE);
            // The nameDangerous row appears and disappears together with the real-name field.
            nameDangerous.setVisibility(View.VISIBLE);
            etRealName.setOnFocusChangeListener((v, hasFocus) -> {
                // Focus shows the clear button; losing focus removes it after the existence check
                // is sent.
                if (hasFocus) {
                    etRealName.manageClearButton();
                } else {
                    if (!StringUtil.isEmpty(getRealName())) {
                        registerPresenter.getValidateAccountIsExist("realname", getRealName());
                    }
                    etRealName.removeClearButton();
                }
            });
        } else {
            etRealName.setVisibility(View.GONE);
            nameDangerous.setVisibility(View.GONE);
        }

        //是否显示手机号码; 1: 显示; 0: 不显示;
        if (regconfBean != null && "1".equals(regconfBean.getReg_need_mobile())) {
            etPhone.setVisibility(View.VISIBLE);
            etPhone.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    etPhone.manageClearButton();
                } else {
                    if (!StringUtil.isEmpty(getCellPhone())) {
                        registerPresenter.getValidateAccountIsExist("mobile", getCellPhone());
                    }
                    etPhone.removeClearButton();
                }
            });
        } else {
            etPhone.setVisibility(View.GONE);
        }

        //是否显示QQ
        if (regconfBean != null && "1".equals(regconfBean.getReg_need_qq())) {
            etQQ.setVisibility(View.VISIBLE);
            etQQ.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    etQQ.manageClearButton();
                } else {
                    if (!StringUtil.isEmpty(getQQ())) {
                        registerPresenter.getValidateAccountIsExist("qq", getQQ());
                    }
                    etQQ.removeClearButton();
                }
            });
        } else {
            etQQ.setVisibility(View.GONE);
        }

        //是否显示微信
        if (regconfBean != null && "1".equals(regconfBean.getReg_need_wx())) {
            etWX.setVisibility(View.VISIBLE);
            etWX.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    etWX.manageClearButton();
                } else {
                    if (!StringUtil.isEmpty(getWX())) {
                        registerPresenter.getValidateAccountIsExist("wx", getWX());
                    }
                    etWX.removeClearButton();
                }
            });
        } else {
            etWX.setVisibility(View.GONE);
        }

        //验证账号是否已经存在 失去焦点
        etUserName.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                etUserName.manageClearButton();
            } else {
                if (!StringUtil.isEmpty(getUserName())) {
                    registerPresenter.getValidateAccountIsExist("username", getUserName());
                }
                etUserName.removeClearButton();
            }
        });

        if ("xy79".equals("xy23test")) {
            etInviteCode.setText("3650");
            etInviteCode.setEnabled(false);
            etInviteCode.setFocusable(false);
        }
    }

    @Override
    protected void initListener() {
        // Back only closes the screen; nothing typed is submitted or kept.
        normalTitle.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The binding class routes these three clicks here. btLogin hands submission to the presenter,
     * which reads the form back through the getters below.
     */
    @OnClick({R.id.verifyCodeView, R.id.tvHaveInviteCode, R.id.btLogin})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.verifyCodeView:
                registerPresenter.getVerifyCode();
                break;
            case R.id.tvHaveInviteCode://点击显示邀请码
                // Once this row is shown, rlInviteCodeNet stays hidden on this path, so getVar
                // reads etInviteCode and getVarEtVisible turns true.
                etInviteCode.setVisibility(View.VISIBLE);
                tvHaveInviteCode.setVisibility(View.GONE);
                break;
            case R.id.btLogin:
                registerPresenter.register();
                break;
        }
    }

    @Override
    public void renderVerifyCodeView(String codeStr, String captcha_id) {
        // Kept so the typed captcha can be sent with its id through getCaptchaId on the next
        // register call.
        this.captcha_id = captcha_id;
        verifyCodeView.setVerificationText(codeStr);
    }

    @Override
    public VerifyCodeView getVerifyCodeView() {
        return null;
    }

    @Override
    public String getUserName() {
        // Lowercased, so both the blur check and registration send the lowercase form.
        return etUserName.getText() == null ? "" : etUserName.getText().toString().toLowerCase();
    }

    @Override
    public String getPassword() {
        return etPassword.getText() == null ? "" : etPassword.getText().toString();
    }

    @Override
    public String getVerifyPassword() {
        return etCheckPassword.getText() == null ? "" : etCheckPassword.getText().toString();
    }

    @Override
    public String getRealName() {
        return etRealName.getText() == null ? "" : etRealName.getText().toString();
    }

    @Override
    public String getVar() {
        // Returns the read-only domain code while its row is visible, and otherwise the editable
        // field's text, even when that field is hidden. For example, a visible row showing "ABC"
        // gives "ABC".
        return rlInviteCodeNet.getVisibility() == View.VISIBLE ? (etInviteCodeNet.getText() != null ? etInviteCodeNet.getText().toString() : "") : (etInviteCode.getText() != null ? etInviteCode.getText().toString() : "");
    }

    @Override
    public String getVerifyCode() {
        return etVerifyCode.getText() == null ? "" : etVerifyCode.getText().toString();
    }

    @Override
    public int getVerifyCodeVisible() {
        // Returns the raw View visibility constant, for example View.GONE when the code is
        // mandatory and fewer than three errors have occurred.
        return llVerifyCode.getVisibility();
    }

    @Override
    public String getCaptchaId() {
        return captcha_id == null ? "" : captcha_id;
    }

    @Override
    public void onRegisterSuccess() {
        // Shows the entered user name and password in a dialog. Login starts only when its button
        // is tapped, through the presenter created with this activity as its view.
        String item = "恭喜您注册成功！\n" +
                "用户名: " + getUserName() + "\n" +
                "密码: " + getPassword();

        DialogUtil.showSingleBtnTip(getContext(), item, false, new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                //注册成功后进行登录操作
                loginPresenter.login();
            }
        });
    }

    @Override
    public String getCellPhone() {
        return etPhone.getText() == null ? "" : etPhone.getText().toString();
    }

    @Override
    public String getQQ() {
        return etQQ.getText() == null ? "" : etQQ.getText().toString();
    }

    @Override
    public String getWX() {
        // The WeChat id is lowercased like the user name, while QQ and phone are sent as typed.
        return etWX.getText() == null ? "" : etWX.getText().toString().toLowerCase();
    }

    @Override
    public void isExist(String msg) {

        // Keeps only the text before the first "|". For example, "name taken|123" shows "name
        // taken", and text without "|" is shown unchanged.
        if (msg.contains("|")) {
            msg = msg.substring(0, msg.indexOf("|"));
        }
        DialogUtil.showSingleBtnTip(getContext(), msg);
    }

    @Override
    public boolean getVarEtVisible() {
        // Turns true in the mandatory-code case, or after the invitation-code link is tapped.
        return etInviteCode.getVisibility() == View.VISIBLE ? true : false;
    }

    @Override
    public String getVerifyCodeViewText() {
        // Falls back to a single space, not an empty string, when the captcha view holds no text.
        return verifyCodeView.getVerificationText() == null ? " " : verifyCodeView.getVerificationText();
    }

    @Override
    public RegconfBean.DataBean getRegistConfig() {
        return regconfBean;
    }

    @Override
    public void onLoginSuccess(LoginBean.DataBean loginBean) {
        // The session is stored first. Then come the push alias and tags, saved preferences, two
        // named events, the OpenInstall registration report, and finish, which closes the screen
        // last.
        UserInfoManager.getInstance().setLoginDataBean(loginBean);
        //JPush
        JPushInterface.setAlias(getContext(), 1, "u_" + loginBean.getUser_id());
        if (loginBean.getTags() != null) {
            List<String> tags = loginBean.getTags();
            // Copying into a HashSet drops duplicate tags, because setTags takes a Set. Null tags
            // skip the call entirely.
            Set<String> jPushTags = new HashSet<>(tags);
            JPushInterface.setTags(getContext(), 2, jPushTags);
        }

        //保存登录信息
        SPUtils.putString(AppContext.getContext(), "UserName", loginBean.getUsername());
        // The password is saved empty and remember-password is switched off, so only the user name
        // is kept in preferences.
        SPUtils.putString(AppContext.getContext(), "Password", "");
        SPUtils.putBoolean(AppContext.getContext(), "RememberPsd", false);

        Apollo.emit("LoginActivity.finish");
        Apollo.emit("MineFragment.refresh_user_info");

        OpenInstall.reportRegister();

        finish();
    }

    @Override
    public void showError(int errCode, String errMsg) {
        super.showError(errCode, errMsg);
        // Counts every error that reaches this view from either presenter, not only failed
        // registrations. From the third one on, each error shows the row and requests a new
        // captcha.
        errorCount++;
        if (errorCount >= 3) {//错误3次  显示验证码
            llVerifyCode.setVisibility(View.VISIBLE);
            registerPresenter.getVerifyCode();
        }
    }

    @Override
    public boolean getVerifyCodeVisiable() {
        return false;
    }
}
