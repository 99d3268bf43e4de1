/*
 * Screen for setting or changing the fund password. initData reads the cached user info to decide
 * whether a password already exists. It then sets the title, shows or hides the old-password
 * field, and creates the presenter. On confirm, the presenter's saveOrUpdate runs and pulls the
 * entered values and the mode back through the SecurityPasswordView getters, so the activity does
 * no validation or network work itself.
 */
package com.xy0.app.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.xy0.app.CommonActivity;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.model.UserInfoBean;
import com.xy0.app.user.presenter.SecurityPasdPresenter;
import com.xy0.app.user.view.SecurityPasswordView;
import com.xy0.app.widget.EditItemView;
import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;

@Route(path = "/child/SecurityPsdUpdateUpdateActivity")
public class SecurityPsdSettingActivity extends CommonActivity implements SecurityPasswordView {
    @BindView(R.id.normalTitle)
    NormalTitle normalTitle;
    @BindView(R.id.etOldPassword)
    EditItemView etOldPassword;
    @BindView(R.id.etNewPassword)
    EditItemView etNewPassword;
    @BindView(R.id.etCheckPassword)
    EditItemView etCheckPassword;
    @BindView(R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.btConfirm)
    Button btConfirm;

    private SecurityPasdPresenter securityPasdPresenter;
    /**
     * Package-private and false by default, so when no user info is cached the screen stays in
     * set-new mode; the presenter reads it through isSetSecurity().
     */
    boolean isSetSecurity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_security_password_setting;
    }

    @Override
    protected void initData() {
        UserInfoBean.UserInfoData userInfoData = UserInfoManager.getInstance().getUserInfoBean();
        if (userInfoData != null) {
            // Only the flag value 1 counts as already set; 0 or any other value keeps set-new mode
            // with the old-password field hidden.
            isSetSecurity = userInfoData.getIsset_secpwd() == 1;
        }
        normalTitle.setTitle(isSetSecurity ? "修改资金密码" : "设置资金密码");
        etOldPassword.setVisibility(isSetSecurity ? View.VISIBLE : View.GONE);
        securityPasdPresenter = new SecurityPasdPresenter(this);
    }

    @Override
    protected void initListener() {
        normalTitle.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public String getSecPassword() {
        return etNewPassword.getItemValue();
    }

    @Override
    public String getOldSecPassword() {
        // In set-new mode this field is GONE, but its value is still read and returned from the
        // hidden view.
        return etOldPassword.getItemValue();
    }

    @Override
    public boolean isSetSecurity() {
        return isSetSecurity;
    }

    @Override
    public String getCheckPassword() {
        return etCheckPassword.getItemValue();
    }

    @OnClick(R.id.btConfirm)
    public void onViewClicked() {
        // No checks happen here; the presenter decides what to do with the three password fields
        // and the mode.
        securityPasdPresenter.saveOrUpdate();
    }
}
