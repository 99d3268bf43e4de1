/*
 * Supplies either one MtId string or an array of them.
 */
package com.xy0.app.user.view;

import app.ui.loading.LoadingView;

public interface MtIdView extends LoadingView{
    String getMtId();

    String[] getMtIds();
}
