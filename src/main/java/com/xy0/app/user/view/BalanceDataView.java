/*
 * LoadingView contract that receives a NotNull BalanceBean through getdata.
 */
package com.xy0.app.user.view;

import com.xy0.app.user.model.BalanceBean;

import org.jetbrains.annotations.NotNull;

import app.ui.loading.LoadingView;

public interface BalanceDataView extends LoadingView {

    void getdata(@NotNull BalanceBean balanceBean);
}
