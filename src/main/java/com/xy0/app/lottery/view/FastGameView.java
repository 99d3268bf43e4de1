/*
 * Screen contract for a game list. It supplies a game code and game id, and receives list data, an
 * empty-state TextView to show, a success call and an error-display query.
 */
package com.xy0.app.lottery.view;

import android.widget.TextView;

import app.ui.loading.LoadingView;

import java.util.List;

public interface FastGameView extends LoadingView {
    String gameCode();

    void onGameDataListBean(List<Object> data);

    void showEmpty(TextView tv_empty);

    int getGameId(); //游戏ID

    void onFastSuccess();

    boolean isShowError();

}
