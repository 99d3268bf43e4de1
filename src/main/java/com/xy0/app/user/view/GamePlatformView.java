/*
 * Receives a single boolean through getGamePlatForm, which returns nothing.
 */
package com.xy0.app.user.view;

import app.ui.loading.LoadingView;

public interface GamePlatformView extends LoadingView {

    void getGamePlatForm(boolean data);

}
