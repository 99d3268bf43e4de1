/*
 * Toggles two sections, generalize and day salary, each with its own pair of show and hide calls.
 */
package com.xy0.app.user.view;

import app.ui.loading.LoadingView;

public interface CommissionDisplayView extends LoadingView {

    void showGeneralize();

    void hideGeneralize();

    void showDaySalary();

    void hideDaySalary();
}
