/*
 * Exposes a payment channel form's values and flags, and accepts recharge money data from which it
 * adds check views.
 */
package com.xy0.app.user.view;

import app.ui.loading.LoadingView;

import com.xy0.app.user.model.RechargeMoneyBean;

public interface PayChannelView extends LoadingView {

    String payName();

    String payHost();

    String payPartyBank();


    void addCheckView(RechargeMoneyBean data);

    boolean isPayAccountVisiable();

    boolean isQrVisible();

    /**
     * The minimum comes back as a double, but getMaxMoney returns a String, so comparing the two
     * needs a parse.
     */
    double getMinMoney();

    String payAccountId();

    String getMoney();

    String getCardId();

    String getMaxMoney();

    String getRequestURI();

    void downClick();

}
