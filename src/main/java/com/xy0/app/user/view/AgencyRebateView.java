/*
 * LoadingView contract that supplies prize mode, user name, password and check password strings,
 * and receives rebate tiers or a success signal.
 */
package com.xy0.app.user.view;

import com.xy0.app.user.model.SubAgencyRebateBean;

import java.util.List;

import app.ui.loading.LoadingView;

public interface AgencyRebateView extends LoadingView {

    void showSuccess();

    String getPrizeMode();

    String getUserName();

    String getPassword();

    String getCheckPassword();

    void onAgencyRebate(List<SubAgencyRebateBean.SubAgencyRebateTier> data);

}
