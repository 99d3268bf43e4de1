/*
 * LoadingView contract that receives a balance value as a string.
 */
package com.xy0.app.user.view;

import app.ui.loading.LoadingView;

public interface ShowBalanceView extends LoadingView {

    void showBalance(String balance);

}
