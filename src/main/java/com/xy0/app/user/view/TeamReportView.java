/*
 * LoadingView contract with a single goToTeamReport callback.
 */
package com.xy0.app.user.view;

import app.ui.loading.LoadingView;

public interface TeamReportView extends LoadingView {

    void goToTeamReport();

}
