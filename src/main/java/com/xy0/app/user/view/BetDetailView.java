/*
 * Supplies the wrap id and type that identify one bet, receives its detail or an empty state, and
 * controls the text and visibility of the bottom actions.
 */
package com.xy0.app.user.view;

import app.ui.loading.LoadingView;

import com.xy0.app.user.model.BetDetailBean;

public interface BetDetailView extends LoadingView {

    void showEmpty();

    String getWrapId();

    String getType();

    void onDetail(BetDetailBean.DataBean data);

    void setBottomLeftAction(String text);

    void setBottomRightAction(String text);

    void showBottomAction();

    void hideBottomAction();
}
