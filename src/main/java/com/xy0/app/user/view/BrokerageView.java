/*
 * LoadingView contract that renders a brokerage summary and can have a LinearLayout header removed
 * or added.
 */
package com.xy0.app.user.view;

import android.widget.LinearLayout;

import com.xy0.app.user.model.BrokerageBean;

import app.ui.loading.LoadingView;

public interface BrokerageView extends LoadingView {

    void renderView(BrokerageBean.BrokerageSummary data);

    void removeView();

    void addView(LinearLayout hearder);
}
