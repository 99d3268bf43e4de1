/*
 * Supplies the withdrawal amount, the card, account and bank ids, and the real name, takes back an
 * order number, and triggers downClick.
 */
package com.xy0.app.user.view;

import app.ui.loading.LoadingView;

public interface WithdrawView2 extends LoadingView {

    String getMoney();

    String getCardId();

    String getPayAccountId();

    String getBankId();

    boolean isPayAccountNameShow();

    String getRealName();

    void setOrderNum(String orderNum);

    void downClick();

}
