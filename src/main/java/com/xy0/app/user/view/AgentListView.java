package com.xy0.app.user.view;

import com.xy0.app.user.model.AgentListBean;

import java.util.List;

import app.ui.loading.LoadingView;

/**
 * Pages agent members by search text. renderView receives direct_nop and today_new_guy as separate
 * strings.
 */
public interface AgentListView extends LoadingView {

    void onRefresh(List<AgentListBean.AgentMember> data);

    void onLoadMore(List<AgentListBean.AgentMember> data);

    void onNoMoreData();

    void showEmpty();

    void renderView(String direct_nop, String today_new_guy);

    String getSearch();

}
