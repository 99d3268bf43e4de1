/*
 * Receives a list of parlay transactions and supplies the transaction id, win amount, stake and
 * integer status through getters that lack a get prefix.
 */
package com.xy0.app.user.view;

import com.xy0.app.user.model.SportDetailsBean;

import java.util.List;

import app.ui.loading.LoadingView;

public interface SportDetailsView extends LoadingView {
    void onRefresh(List<SportDetailsBean.SportDetailsData.SportParlayTransaction> sportDetails);

    String transactionID();

    String winAmt();

    String wagerStake();

    int status();

}
