/*
 * Reports whether a security password is set and supplies the old, new and check password strings.
 */
package com.xy0.app.user.view;

import app.ui.loading.LoadingView;

public interface SecurityPasswordView extends LoadingView {

    boolean isSetSecurity();

    String getOldSecPassword();

    String getSecPassword();

    String getCheckPassword();




}
