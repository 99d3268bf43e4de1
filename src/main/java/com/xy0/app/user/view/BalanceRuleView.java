/*
 * LoadingView contract that receives a list of BalanceRuleBean.Data.Rule items.
 */
package com.xy0.app.user.view;

import com.xy0.app.user.model.BalanceRuleBean;

import java.util.List;

import app.ui.loading.LoadingView;

public interface BalanceRuleView extends LoadingView {

    void requestRuleMsgSuccess(List<BalanceRuleBean.Data.Rule> data);

}
