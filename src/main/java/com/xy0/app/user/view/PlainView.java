/*
 * Declares nothing of its own and only inherits the members of LoadingView.
 */
package com.xy0.app.user.view;

import app.ui.loading.LoadingView;

public interface PlainView extends LoadingView {

}
