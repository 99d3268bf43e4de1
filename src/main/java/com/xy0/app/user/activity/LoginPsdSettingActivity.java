/*
 * Screen for changing the login password. Tapping btConfirm asks SecurityPasdPresenter to run the
 * change, and the presenter reads the new, old and confirmation values back through this view's
 * getters. The screen shares the SecurityPasswordView interface with the security password flow,
 * and isSetSecurity returning false tells the presenter which case applies.
 */
package com.xy0.app.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.xy0.app.CommonActivity;
import com.xy0.app.user.presenter.SecurityPasdPresenter;
import com.xy0.app.user.view.SecurityPasswordView;
import com.xy0.app.widget.EditItemView;
import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;

/**
 * 修改登录密码
 */
@Route(path = "/child/LoginPsdSettingActivity")
public class LoginPsdSettingActivity extends CommonActivity implements SecurityPasswordView {
    @BindView(R.id.normalTitle)
    NormalTitle normalTitle;
    @BindView(R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.etCheckPassword)
    EditItemView etCheckPassword;
    @BindView(R.id.etOldPassword)
    EditItemView etOldPassword;
    @BindView(R.id.etNewPassword)
    EditItemView etNewPassword;
    @BindView(R.id.btConfirm)
    Button btConfirm;

    private SecurityPasdPresenter securityPasdPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_password_setting;
    }



    @Override
    protected void initData() {
        securityPasdPresenter = new SecurityPasdPresenter(this);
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

    @OnClick(R.id.btConfirm)
    public void onViewClicked() {
        // Validation and the request are left to the presenter, which pulls the three values
        // through the getters below.
        securityPasdPresenter.alterLoginPassword();
    }

    @Override
    public String getSecPassword() {
        // Despite the name, this returns the new login password field.
        return etNewPassword.getItemValue();
    }

    @Override
    public String getOldSecPassword() {
        return etOldPassword.getItemValue();
    }

    @Override
    public boolean isSetSecurity() {
        // Always false here, which marks this as the login password change rather than security
        // password setup.
        return false;
    }

    @Override
    public String getCheckPassword() {
        // Confirmation entry, which the presenter can compare with the new password.
        return etCheckPassword.getItemValue();
    }
}
