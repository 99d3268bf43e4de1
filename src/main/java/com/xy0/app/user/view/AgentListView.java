package com.xy0.app.user.view;

import com.xy0.app.user.model.AgentListBean;

import java.util.List;

import app.ui.loading.LoadingView;

/**
 * Pages agent members by search text. renderView receives a uid and an account as separate
 * strings.
 */
public interface AgentListView extends LoadingView {

    void onRefresh(List<AgentListBean.AgentMember> data);

    void onLoadMore(List<AgentListBean.AgentMember> data);

    void onNoMoreData();

    void showEmpty();

    void renderView(String uid, String account);

    String getSearch();

}
