/*
 * LoadingView contract that receives a list of key-value items through onType.
 */
package com.xy0.app.user.view;

import com.xy0.app.user.model.KeyValueBean;

import java.util.List;

import app.ui.loading.LoadingView;

public interface TypeView extends LoadingView {

    void onType(List<KeyValueBean.KeyValueItem> data);

}
