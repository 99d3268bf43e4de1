/*
 * LoadingView contract that supplies only a wrap id string.
 */
package com.xy0.app.user.view;

import app.ui.loading.LoadingView;

public interface WrapIdView extends LoadingView {

    String getWrapId();
}
