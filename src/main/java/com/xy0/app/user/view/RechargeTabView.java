/*
 * Receives the recharge data that names the tabs, or an empty-state signal.
 */
package com.xy0.app.user.view;

import app.ui.loading.LoadingView;

import com.xy0.app.user.model.RechargeData;

public interface RechargeTabView extends LoadingView {

    void showEmpty();

    void onTabName(RechargeData tabList);
}
