/*
 * Login screen that gathers username, password and an optional captcha, while three presenters do
 * the work: LoginPresenter for login and registration config, VerifyCodePresenter for captcha
 * text, and OnlineServicePresenter for the support contact list. The presenters read input back
 * through this view's getters and report through its callback methods. Saved preferences prefill
 * the username, and the password when "remember password" was on. A successful login writes those
 * back according to the checkbox, emits refresh events and closes the screen. From the third
 * reported error on, each error requests a captcha, which then becomes visible.
 */
package com.xy0.app.user.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.annotations.Receive;
import com.tencent.bugly.crashreport.BuglyLog;
import com.xy.libcommon.util.AppContext;
import com.xy.libcommon.util.SPUtils;
import com.xy.libcommon.util.ToastUtil;
import com.xy.libcommon.widget.EditTextWithIcon;
import com.xy.libcommon.widget.VerifyCodeView;
import com.xy.libcommon.widget.dialog.base.OnBtnClickL;
import com.xy0.app.CommonActivity;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.model.LoginBean;
import com.xy0.app.user.model.OnlineServiceListBean;
import com.xy0.app.user.presenter.LoginPresenter;
import com.xy0.app.user.presenter.OnlineServicePresenter;
import com.xy0.app.user.presenter.VerifyCodePresenter;
import com.xy0.app.user.view.LoginView;
import com.xy0.app.user.view.OnlineServiceView;
import com.xy0.app.user.view.VerifyCodeView2;
import com.app.util.ARouterUtil;
import com.app.util.DialogUtil;
import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;

import java.util.List;

/**
 * 登录界面
 */
@Route(path = "/child/LoginActivity")
public class LoginActivity extends CommonActivity implements LoginView,OnlineServiceView, VerifyCodeView2 {
    @BindView(R.id.normalTitle)
    NormalTitle normalTitle;
    @BindView(R.id.etUserName)
    EditTextWithIcon etUserName;
    @BindView(R.id.etPassword)
    EditTextWithIcon etPassword;
    @BindView(R.id.llVerifyCode)
    LinearLayout llVerifyCode;
    @BindView(R.id.verifyCodeView)
    VerifyCodeView verifyCodeView;
    @BindView(R.id.etVerifyCode)
    EditTextWithIcon etVerifyCode;
    @BindView(R.id.btLogin)
    Button btLogin;
    @BindView(R.id.btRegister)
    Button btRegister;
    @BindView(R.id.cbRememberPsd)
    CheckBox cbRememberPsd;
    @BindView(R.id.findPsd)
    TextView findPsd;

    private LoginPresenter loginPresenter;
    private VerifyCodePresenter verifyCodePresenter;
    private OnlineServicePresenter onlineServicePresenter;
    /**
     * Apollo event name; emitting it closes this screen through onFinish.
     */
    public static final String FINISH = "LoginActivity.finish";


    /**
     * Counts showError calls over this activity's lifetime and is not reset in this class.
     */
    private int errorCount;
    /**
     * Set by renderVerifyCodeView and returned to the presenter with the typed code.
     */
    private String captcha_id;
    /**
     * Used only for the WeChat path, where the support account is copied before WeChat opens.
     */
    private ClipboardManager clipboardManager;
    private ClipData clipData;
    private ComponentName cmp;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }



    @Override
    protected void initData() {
        loginPresenter = new LoginPresenter(this);
        verifyCodePresenter = new VerifyCodePresenter(this);
        onlineServicePresenter = new OnlineServicePresenter(this);

        // The remember-password flag controls only the password; the username below is always
        // prefilled, empty if none was saved.
        boolean check = SPUtils.getBoolean(AppContext.getContext(),"RememberPsd",false);
        cbRememberPsd.setChecked(check);
        String username = SPUtils.getString(AppContext.getContext(),"UserName","");
        etUserName.setText(username);
        if (check){
            String password = SPUtils.getString(AppContext.getContext(),"Password","");
            etPassword.setText(password);
        }

        clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Override
    protected void initListener() {
        normalTitle.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @OnClick({R.id.btLogin, R.id.btRegister,R.id.verifyCodeView,R.id.findPsd})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btLogin) {
            loginPresenter.login();
        } else if (view.getId() == R.id.btRegister) {
            // Both values come from the private "userDomain" preferences. When no domain code is
            // saved, the saved domain URL is passed to regconf; otherwise the no-argument variant
            // is used.
            String domainCode = getSharedPreferences("userDomain",MODE_PRIVATE).getString("domainCode","");
            String domainUrl = getSharedPreferences("userDomain",MODE_PRIVATE).getString("domainUrl","");
            if(domainCode.equals("")){
                loginPresenter.regconf(domainUrl);
            }else{
                loginPresenter.regconf();
            }
        }else if(view.getId() == R.id.findPsd){
            // The dialog's button starts the service-list request, whose result arrives in
            // onGetOnlineServiceList.
            DialogUtil.showSingleBtnTip(getContext(),"找回密码请联系客服", new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    onlineServicePresenter.getServiceList();
                }
            });
        }else if(view.getId() == R.id.verifyCodeView){
            verifyCodePresenter.getVerifyCode();

        }
    }

    @Override
    public String getUserName() {
        // A null text becomes "", so presenters never receive null from these getters.
        return etUserName.getText() == null ? "" : etUserName.getText().toString();
    }

    @Override
    public String getPassword() {
        return etPassword.getText() == null ? "" : etPassword.getText().toString();
    }

    @Override
    public VerifyCodeView getVerifyCodeView() {
        return verifyCodeView;
    }

    @Override
    public void onLoginSuccess(LoginBean.DataBean loginDataBean) {
        // With the box unchecked, the username and password are saved as empty strings, so the
        // next visit starts blank. The saved name comes from UserInfoManager rather than from the
        // input field.
        SPUtils.putBoolean(AppContext.getContext(),"RememberPsd",cbRememberPsd.isChecked());
        SPUtils.putString(AppContext.getContext(),"UserName",cbRememberPsd.isChecked() ? UserInfoManager.getInstance().getUserName():"");
        SPUtils.putString(AppContext.getContext(),"UserNameID",cbRememberPsd.isChecked() ? UserInfoManager.getInstance().getUserName():"");
        SPUtils.putString(AppContext.getContext(),"Password",cbRememberPsd.isChecked() ? getPassword():"");
        // Profile values are stored only when the server returned a data object.
        if (loginDataBean != null) {
            SPUtils.putString(AppContext.getContext(),"nickname",loginDataBean.getNick_name());
            SPUtils.putInt(AppContext.getContext(),"swarm_id",loginDataBean.getTop_id());
            SPUtils.putString(AppContext.getContext(),"User_Name",UserInfoManager.getInstance().getUserName());
            SPUtils.putInt(AppContext.getContext(),"Level",loginDataBean.getUser_dengji());
        }
        // Other screens listening for these Apollo events refresh their user info and config.
        Apollo.emit("MineFragment.refresh_user_info");
        Apollo.emit("refresh_config");
        finish();
    }

    @Override
    public boolean getVerifyCodeVisiable() {
        // The presenter can use this to decide whether the captcha fields must be sent.
        return llVerifyCode.getVisibility() == View.VISIBLE;
    }

    @Override
    public String getCaptchaId() {
        // Returns "" until a captcha has been received.
        return captcha_id == null ? "" : captcha_id;
    }

    @Override
    public String getVerifyCode() {
        return etVerifyCode.getText() == null ? "" : etVerifyCode.getText().toString();
    }

    @Receive(FINISH)
    public void onFinish(){
        finish();

    }

    @Override
    public void onGetOnlineService(String ser_addr) {
        ARouterUtil.gotoOnlineService(ser_addr);
    }

    @Override
    public void onGetOnlineServiceList(List<OnlineServiceListBean.OnlineServiceData.OnlineServiceItem> ser_list) {
        // Exactly one contact is used directly by its type. Zero or several contacts open the full
        // contact list instead.
        if (ser_list.size() == 1) {
            if (ser_list.get(0).getServer_type().equals("qq")) {
                ToastUtil.showInfo("已复制QQ号，即将跳转至QQ");
                try {
                    // The account is placed in the uin parameter of a QQ chat link. If no app
                    // handles it, the exception is caught and a warning is shown.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + ser_list.get(0).getAccount() + "&version=1"));
                    startActivity(intent);
                }catch (Exception e){
                    ToastUtil.showWarning("请先下载最新版的QQ应用");
                    e.printStackTrace();
                }
            }else if("wx".equals(ser_list.get(0).getServer_type())){
                // A WeChat entry with a null account does nothing, with no toast.
                if(ser_list.get(0).getAccount()!=null){
                    ToastUtil.showInfo("已复制微信号，即将跳转至微信");
                    try {
                        // The account is copied first, since WeChat is only brought to its
                        // launcher screen and the user must paste the ID there.
                        clipData = ClipData.newPlainText("",ser_list.get(0).getAccount());
                        clipboardManager.setPrimaryClip(clipData);
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        cmp = new ComponentName("com.tencent.mm","com.tencent.mm.ui.LauncherUI");
                        intent.addCategory(Intent.CATEGORY_LAUNCHER);
                        // NEW_TASK starts WeChat in its own task rather than on top of this one.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setComponent(cmp);
                        startActivity(intent);
                    }catch (Exception e){
                        ToastUtil.showWarning("请先下载最新版的微信App");
                        e.printStackTrace();
                    }
                }
            }else {//网页在线
                // Any type other than "qq" or "wx" is treated as a web chat and its URL is opened.
                ARouterUtil.gotoOnlineService(ser_list.get(0).getServer_url());
            }
        }else {
            ARouterUtil.gotoMoreOnlineService();
        }
    }
    @Override
    public void showError(int code, String error) {
        super.showError(code, error);
        BuglyLog.e("usreName :"+ getUserName() +"  *** 登录  code错误码",code + "," + "错误信息：" + error);
        // For error 7005 the remembered password is wiped from both the field and the preferences,
        // and the box is unchecked.
        if (code == 7005) {
            cbRememberPsd.setChecked(false);
            etPassword.setText("");
            SPUtils.putBoolean(AppContext.getContext(), "RememberPsd", false);
            SPUtils.putString(AppContext.getContext(), "Password", "");
        }
        // Example: the first two errors only count up; on the third, errorCount is 3 and a captcha
        // is fetched, and every later error fetches a new one.
        errorCount++;
        if (errorCount >= 3) {
            verifyCodePresenter.getVerifyCode();
        }
    }

    @Override
    public void renderVerifyCodeView(String code, String captcha_id) {
        // Storing the id and showing the row together keep getCaptchaId and getVerifyCodeVisiable
        // consistent for the next login call.
        this.captcha_id = captcha_id;
        verifyCodeView.setVerificationText(code);
        llVerifyCode.setVisibility(View.VISIBLE);
    }
}
