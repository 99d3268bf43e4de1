/*
 * Supplies a status string and a user name, and receives day salary items by refresh or load-more
 * with empty and end signals; it can also take an extra self view.
 */
package com.xy0.app.user.view;

import android.view.View;

import app.ui.loading.LoadingView;

import com.xy0.app.user.model.NextAgencyDaySalaryBean;

import java.util.List;

public interface NextAgencyDaySalaryView extends LoadingView {


    void onRefresh(List<NextAgencyDaySalaryBean.Item> daySalary);
    void showEmpty();

    String getStatus();

    String getUserName();

    void addSelfView(View selfView);

    void onNoMoreData();
    void onLoadMore(List<NextAgencyDaySalaryBean.Item> daySalary);
}
