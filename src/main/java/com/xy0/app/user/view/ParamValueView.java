/*
 * Supplies one parameter name and its value, both as strings.
 */
package com.xy0.app.user.view;

import app.ui.loading.LoadingView;

public interface ParamValueView extends LoadingView {

    String getParamName();

    String getParamValue();

}
