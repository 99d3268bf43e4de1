/*
 * Balance-transfer screen. On start it asks UserInfoTransferPresenter for balance data, which
 * comes back through getBalanceInfo and fills the balance and daily-allowance texts. Tapping
 * confirm calls getInfoTransfer, and the BalanceTransferView getters expose the session user id
 * and the raw text of the three inputs.
 */
package com.xy0.app.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.xy.libcommon.widget.EditTextWithIcon;
import com.xy0.app.CommonActivity;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.model.BalanceInfoBean.BalanceInfoData;
import com.xy0.app.user.presenter.UserInfoTransferPresenter;
import com.xy0.app.user.view.BalanceTransferView;
import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;

/**
 * 余额转账
 */
@Route(path = "/child/UserInfoTransferActivity")
public class UserInfoTransferActivity extends CommonActivity implements BalanceTransferView {
    @BindView(R.id.normalTitle)
    NormalTitle normalTitle;
    // 账户余额
    @BindView(R.id.tvTotalBalance)
    TextView tvTotalBalance;
    // 收款账号提示
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    // 收款账号输入框
    @BindView(R.id.etValue)
    EditTextWithIcon etValue;
    // 转账金额提示
    @BindView(R.id.tvTransferBalance)
    TextView tvTransferBalance;
    // 转账金额输入框
    @BindView(R.id.etBalanceValue)
    EditTextWithIcon etBalanceValue;
    // 当日可用额度
    @BindView(R.id.tvTodayTransferBalance)
    TextView tvTodayTransferBalance;
    // 资金密码提示
    @BindView(R.id.tvPassword)
    TextView tvPassword;
    // 资金密码输入框
    @BindView(R.id.etPassword)
    EditTextWithIcon etPassword;
    // 提交按钮
    @BindView(R.id.btConfirm)
    Button btConfirm;
    /**
     * Created in initData; it must exist before the confirm button is tapped.
     */
    private UserInfoTransferPresenter presenter;

    @Override
    protected void initData() {
        presenter = new UserInfoTransferPresenter(this);
        presenter.getBalanceInfo();
    }

    @Override
    protected void initListener() {
        normalTitle.setOnBackListener(v -> finish());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info_transfer;
    }

    @OnClick(R.id.btConfirm)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btConfirm){
            presenter.getInfoTransfer();
        }
    }

    @Override
    public String getUser_id() {
        // Taken from the session, not from any input on this screen.
        return UserInfoManager.getInstance().getUserId();
    }

    @Override
    public String getTo_username() {
        // Returns the input exactly as typed; empty or space-padded values are passed through
        // unchanged.
        return etValue.getText().toString();
    }

    @Override
    public String getAmount() {
        return etBalanceValue.getText().toString();
    }

    @Override
    public String getUser_id_pwd() {
        return etPassword.getText().toString();
    }

    @Override
    public void getBalanceInfo(BalanceInfoData data) {
        // Both values are inserted unchanged into the tvTodayTransferBalance and strBalance format
        // strings.
        String allowAmount = data.getAllowAmount();
        String balance = data.getBalance();
        tvTodayTransferBalance.setText(getString(R.string.tvTodayTransferBalance,String.valueOf(allowAmount)));
        tvTotalBalance.setText(getString(R.string.strBalance,String.valueOf(balance)));
    }

    @Override
    public void showWarning(String info) {
        // Both overrides only delegate to CommonActivity.
        super.showWarning(info);
    }

    @Override
    public void showError(int code, String message) {
        super.showError(code, message);
    }
}
