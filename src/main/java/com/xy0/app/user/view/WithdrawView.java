/*
 * LoadingView contract that supplies withdraw inputs: the bind card id as an int, and the bank id,
 * ZFB account, amount, type state and secpwd as strings.
 */
package com.xy0.app.user.view;

import app.ui.loading.LoadingView;

public interface WithdrawView extends LoadingView {

    int getBindCardId();

    String getBankId();

    String getZFBAccount();

    String getWithdrawAmount();

    String getTypeState();

    String getSecpwd();

}
