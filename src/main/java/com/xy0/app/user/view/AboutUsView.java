/*
 * LoadingView contract that receives a single string through onAboutUs.
 */
package com.xy0.app.user.view;

import app.ui.loading.LoadingView;

public interface AboutUsView extends LoadingView {

    void onAboutUs(String data);

}
