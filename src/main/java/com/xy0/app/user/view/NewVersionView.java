package com.xy0.app.user.view;

import app.ui.loading.LoadingView;

public interface NewVersionView extends LoadingView {

    /**
     * Receives only a text string about the newer version.
     */
    void showNewVersion(String text);
}
