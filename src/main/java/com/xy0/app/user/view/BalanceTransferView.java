/*
 * Supplies the transfer form's values as strings and takes balance data back through
 * getBalanceInfo, which returns nothing and so acts as a callback.
 */
package com.xy0.app.user.view;

import app.ui.loading.LoadingView;

import com.xy0.app.user.model.BalanceInfoBean;

public interface BalanceTransferView extends LoadingView {

    String getAmount();

    String getTo_username();

    String getUser_id_pwd();

    String getUser_id();

    void getBalanceInfo(BalanceInfoBean.BalanceInfoData data);
}
