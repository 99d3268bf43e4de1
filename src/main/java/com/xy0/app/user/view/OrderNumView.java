/*
 * Exposes one order number string and nothing beyond what LoadingView declares.
 */
package com.xy0.app.user.view;

import app.ui.loading.LoadingView;

public interface OrderNumView extends LoadingView {

    String getOrderNum();

}
