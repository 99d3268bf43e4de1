/*
 * Extends BaseListView rather than LoadingView and adds two callbacks for news items: one for a
 * fresh list and one for items loaded later.
 */
package com.xy0.app.user.view;

import com.xy0.app.user.model.TodayNewsBean;

import java.util.List;

public interface TodayNewsView extends BaseListView{

    void onTodayNews(List<TodayNewsBean.NewsItem> todayNewsList);

    void onLoadMoreTodayNews(List<TodayNewsBean.NewsItem> todayNewsList);

}
