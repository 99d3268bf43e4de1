package com.xy0.app.user.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.xy0.app.user.ServerView;
import com.xy0.app.user.model.TodayNewsBean;
import com.xy0.app.user.view.TodayNewsView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The news list from the server stand-in: the first page, then the end of the list. */
@RunWith(RobolectricTestRunner.class)
public class TodayNewsPresenterTest {

    static class NewsList extends ServerView implements TodayNewsView {
        List<TodayNewsBean.NewsItem> rows;
        boolean noMore;

        @Override public void onTodayNews(List<TodayNewsBean.NewsItem> list) { rows = list; }
        @Override public void onLoadMoreTodayNews(List<TodayNewsBean.NewsItem> list) { rows.addAll(list); }
        @Override public void showEmpty() { shown.add("empty"); }
        @Override public void onNoMoreData() { noMore = true; }
    }

    @Test
    public void firstPageShowsTheNoticesAndTheNextPageEndsTheList() {
        NewsList view = new NewsList();
        TodayNewsPresenter presenter = new TodayNewsPresenter(view);

        presenter.refresh();
        ServerView.waitFor(() -> view.rows != null);
        assertEquals("系统公告", view.rows.get(0).getTitle());
        assertTrue(view.rows.get(0).getArticle_id() > 0);

        presenter.loadMore();
        ServerView.waitFor(() -> view.noMore);
        assertTrue(view.noMore);
        assertEquals(2, presenter.getCurrentPage());
    }
}
