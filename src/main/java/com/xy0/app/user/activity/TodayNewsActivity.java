/*
 * Shows a paged pull-to-refresh list of news items, and asks for an article's detail when a row is
 * tapped. TodayNewsPresenter loads pages and reports back through onTodayNews,
 * onLoadMoreTodayNews, onNoMoreData and showEmpty. A tap stores the row's article id, then calls
 * TodayNewsDetailPresenter.getDetail, which reads the id back through getArticleId. The adapter is
 * created in initData and used in initListener, so initData has to run first.
 */
package com.xy0.app.user.activity;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.CommonActivity;
import com.xy0.app.user.holder.TodayNewsHolder;
import com.xy0.app.user.model.TodayNewsBean;
import com.xy0.app.user.presenter.TodayNewsDetailPresenter;
import com.xy0.app.user.presenter.TodayNewsPresenter;
import com.xy0.app.user.view.ArticleView;
import com.xy0.app.user.view.TodayNewsView;
import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/child/TodayNewsActivity")
public class TodayNewsActivity extends CommonActivity implements RecyclerAdapter.AdapterTemplate, OnRefreshLoadMoreListener, TodayNewsView, RecyclerAdapter.OnItemClick, ArticleView {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private RecyclerAdapter adapter;
    private TodayNewsPresenter newsPresenter;
    private TodayNewsDetailPresenter detailPresenter;
    @BindView(R.id.normalTitle)
    NormalTitle normalTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Stays null until the first tap, and is overwritten by each later tap.
     */
    private String articleId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_today_news;
    }

    @Override
    protected void initData() {
        adapter = new RecyclerAdapter(getContext(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        newsPresenter = new TodayNewsPresenter(this);

        smartRefreshLayout.autoRefresh(600);
        // The detail presenter is only used on item taps, so creating it after the auto-refresh
        // starts does not matter.
        detailPresenter = new TodayNewsDetailPresenter(this);
    }

    @Override
    protected void initListener() {
        normalTitle.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Needs the adapter that initData creates, otherwise this call throws.
        adapter.setOnItemClick(this);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Nullable
    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        // Only news rows are registered. There is no empty-row type, so showEmpty clears the list
        // rather than showing a placeholder.
        Map<Class<?>, Integer> map = new HashMap<>();
        map.put(TodayNewsBean.NewsItem.class, R.layout.item_tody_news);
        return map;
    }

    @Nullable
    @Override
    public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> arrays = new SparseArray<>();
        arrays.put(R.layout.item_tody_news, TodayNewsHolder.class);
        return arrays;
    }

    @Override
    public void showError(int code, String message) {
        super.showError(code, message);
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        newsPresenter.loadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        smartRefreshLayout.setNoMoreData(false);
        newsPresenter.refresh();
    }

    /**
     * Clears and then appends, which replaces all rows with the first page.
     */
    @Override
    public void onTodayNews(List<TodayNewsBean.NewsItem> data) {
        smartRefreshLayout.finishRefresh(true);
        adapter.clear();
        adapter.addAllDatas(data);
    }

    @Override
    public void onLoadMoreTodayNews(List<TodayNewsBean.NewsItem> data) {
        smartRefreshLayout.finishLoadMore(true);
        adapter.addAllDatas(data);
    }

    @Override
    public void onNoMoreData() {
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
        smartRefreshLayout.setNoMoreData(true);
    }

    /**
     * Ends paging and the refresh and leaves the list blank, since no empty-row layout exists
     * here.
     */
    @Override
    public void showEmpty() {
        onNoMoreData();
        smartRefreshLayout.finishRefresh(true);
        adapter.clear();
    }

    @Override
    public void onItemClick(int position) {
        // The cast holds because only NewsItem rows are ever added to this adapter.
        TodayNewsBean.NewsItem dataBean = (TodayNewsBean.NewsItem) adapter.getDatas().get(position);
        // String concatenation turns the id into text, for example 105 becomes "105".
        articleId = dataBean.getArticle_id() + "";

        // articleId must be set before this call, because the presenter reads it back through
        // getArticleId.
        detailPresenter.getDetail();
    }

    @Override
    public String getArticleId() {
        return articleId;
    }
}
