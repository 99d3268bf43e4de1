/*
 * LoadingView contract with a single logout callback.
 */
package com.xy0.app.user.view;

import app.ui.loading.LoadingView;

public interface LogoutView extends LoadingView {

    void logout();
}
