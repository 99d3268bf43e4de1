/*
 * Holds a day salary list that is fully replaced by onRefresh or grown one entry at a time by
 * addItem, gives direct access to its adapter, and supplies a user name.
 */
package com.xy0.app.user.view;

import app.ui.loading.LoadingView;

import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.user.model.DaySalaryLookOverBean;

import java.util.List;

public interface DaySalaryAdapterView extends LoadingView {

    void onRefresh(List<DaySalaryLookOverBean.SalaryDetail> daySalary);

    void addItem(DaySalaryLookOverBean.SalaryDetail detail);

    RecyclerAdapter getAdapter();

    String getUserName();
}
