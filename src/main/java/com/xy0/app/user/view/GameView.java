package com.xy0.app.user.view;

import android.widget.TextView;

import app.ui.loading.LoadingView;

/**
 * Supplies a game id and receives a game's url and id.
 */
public interface GameView extends LoadingView {

    void showEmpty(TextView textView);

    int getGameId();

    void getGame(String url, int gameId);

    boolean isShowError();

}
