/*
 * LoadingView contract that supplies transfer type, deposit amount and secpwd, and receives
 * recharge or withdraw success.
 */
package com.xy0.app.user.view;

import app.ui.loading.LoadingView;

public interface RechargeWithdrawView extends LoadingView {

    void onWithdrawSuccess();

    void onRechargeSuccess();

    void showTipDialog();

    int getTransferoutType();

    String getDeposit_amount();

    String getSecpwd();
}
