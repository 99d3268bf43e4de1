/*
 * BaseListView contract that supplies search text and a team user id, and receives paged team user
 * items.
 */
package com.xy0.app.user.view;

import com.xy0.app.user.model.TeamUserBean;

import java.util.List;

public interface TeamUserView extends BaseListView {

    String getSearch();

    String getTeamUserId();

    void onRefresh(List<TeamUserBean.TeamUserItem> items);

    void onLoadMore(List<TeamUserBean.TeamUserItem> items);
}
