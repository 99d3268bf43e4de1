/*
 * Supplies a date range, a sport type and a game id, and receives transactions, either as a list
 * of normal ones or as one sport passing bean, along with bet type codes, a status, and empty or
 * end signals.
 */
package com.xy0.app.user.view;

import app.ui.loading.LoadingView;

import com.xy0.app.user.model.NormalTransactionsBean;
import com.xy0.app.user.model.SportPassingBean;

import java.util.LinkedHashMap;
import java.util.List;

public interface TransactionsView extends LoadingView {

    void onRefresh(List<NormalTransactionsBean> transactions);

    void onRefresh(SportPassingBean transactions);

    void onNoMoreData();

    String getStartDate();

    String getEndDate();

    int getSportType();

    void showEmpty();

    void setBetTypeCodes(List<LinkedHashMap<String, String>> betTypeCodes);

    void setStatus(int confirmed);

    int getGameId();

}
