/*
 * BaseListView contract that supplies a date range and receives paged team withdrawal items plus a
 * summary.
 */
package com.xy0.app.user.view;

import com.xy0.app.user.model.TeamWithDrawBean;

import java.util.List;

public interface TeamWithDrawView extends BaseListView {

    String getStartDate();

    String getEndDate();

    void onRefresh(List<TeamWithDrawBean.TeamWithDrawItem> items);

    void onLoadMore(List<TeamWithDrawBean.TeamWithDrawItem> items);

    void renderTotal(TeamWithDrawBean.TeamWithDrawSummary summary);
}
