/*
 * LoadingView contract that receives either a single online-service string or a list of
 * online-service items.
 */
package com.xy0.app.user.view;

import com.xy0.app.user.model.OnlineServiceListBean;

import java.util.List;

import app.ui.loading.LoadingView;

public interface OnlineServiceView extends LoadingView {

    void onGetOnlineService(String data);

    void onGetOnlineServiceList(List<OnlineServiceListBean.OnlineServiceData.OnlineServiceItem> onlineServiceItem);

}
