/*
 * LoadingView contract for team summary that holds a settable member-query flag and user name and
 * supplies a date range and an int child-query value. It receives top-level members through
 * setData and subordinate members through onRefresh and onLoadMore.
 */
package com.xy0.app.user.view;

import com.xy0.app.user.model.TeamSummaryBean;
import com.xy0.app.user.model.TeamSummarySubordinateBean;

import java.util.List;

import app.ui.loading.LoadingView;

public interface TeamSummaryView extends LoadingView {

    boolean getMemberQuery();

    void setMemberQuery(boolean memberQuery);

    int isChildQuery();

    void setUserName(String userName);

    boolean isMemberQuery();

    String getStartDate();

    String getEndDate();

    String getUserName();

    void setData(List<TeamSummaryBean.Data.Member> members);

    void onRefresh(List<TeamSummarySubordinateBean.Data.Member> members);

    void onLoadMore(List<TeamSummarySubordinateBean.Data.Member> members);

    void showEmpty();

    void onNoMoreData();
}
