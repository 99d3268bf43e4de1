package com.xy0.app.user.view;

import app.ui.loading.LoadingView;

public interface NewVersionView extends LoadingView {

    /**
     * Receives only a URL string for the newer version.
     */
    void showNewVersion(String url);
}
