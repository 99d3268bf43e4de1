/*
 * Shows a team profit list for a date range that defaults to today. Pull-down calls the
 * presenter's refresh and pull-up calls its loadMore. The presenter reads the range back through
 * getStartDate and getEndDate. Results return through onRefresh, onLoadMore, onNoMoreData,
 * showEmpty and showError, which fill the adapter and end the refresh layout's animations.
 * renderTotal passes the total win to a side drawer.
 */
package com.xy0.app.user.activity;

import android.util.SparseArray;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xy.libcommon.util.DateUtils2;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.CommonActivity;
import com.xy0.app.user.holder.CommonEmptyBeanHolder;
import com.xy0.app.user.holder.TeamProfitSelfHolder;
import com.xy0.app.user.model.TeamProfitBean;
import com.xy0.app.user.model.EmptyBean;
import com.xy0.app.user.presenter.TeamProfitPresenter;
import com.xy0.app.user.view.TeamProfitView;
import com.xy0.app.widget.DateMenuTitle;
import com.xy0.app.widget.drawer.impl.TeamProfitDrawer;
import com.velrifen.vbenf.R;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Opened by router path; supplies its own item-to-layout and layout-to-holder maps for the shared
 * adapter.
 */
@Route(path = "/child/TeamProfitActivity")
public class TeamProfitActivity extends CommonActivity implements RecyclerAdapter.AdapterTemplate, OnRefreshLoadMoreListener, TeamProfitView {
    @BindView(R.id.normalTitle)
    DateMenuTitle normalTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_team_profit)
    RelativeLayout rl_team_profit;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private RecyclerAdapter adapter;
    private TeamProfitPresenter profitPresenter;
    private TeamProfitDrawer mDrawer;
    private String startDate = "";
    private String endDate = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_profit;
    }

    @Override
    protected void initData() {
        // Start and end get the same yyyy-MM-dd value, so the first load covers only the current
        // day until the date menu changes the range.
        startDate = DateUtils2.date2str(new Date(), "yyyy-MM-dd");
        endDate = DateUtils2.date2str(new Date(), "yyyy-MM-dd");
        adapter = new RecyclerAdapter(getContext(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // 请求数据
        profitPresenter = new TeamProfitPresenter(this);
        // The delayed refresh triggers the onRefresh listener registered in initListener, which
        // calls the presenter's refresh.
        smartRefreshLayout.autoRefresh(300);

        //初始化自定义抽屉
        mDrawer = new TeamProfitDrawer(this);
        mDrawer.layout(rl_team_profit);
        mDrawer.prepare();
    }

    @Override
    protected void initListener() {
        this.normalTitle.setOnBackListener(v -> onBackPressed());
        // A new range restarts loading through autoRefresh so the no-more-data flag is reset in
        // onRefresh.
        this.normalTitle.setOnDateMenuListener((start_date, end_date) -> {
            startDate = start_date;
            endDate = end_date;
            smartRefreshLayout.autoRefresh();
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?>, Integer> typeRes = new HashMap<>();
        // The layout ids here must match the keys in getViewHolder, since the adapter finds the
        // holder through the chosen layout.
        typeRes.put(TeamProfitBean.ProfitItem.class, R.layout.item_three_text);
        typeRes.put(EmptyBean.class, R.layout.item_empty_new);
        return typeRes;
    }

    @Override
    public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> holderRes = new SparseArray<>();
        holderRes.put(R.layout.item_three_text, TeamProfitSelfHolder.class);
        holderRes.put(R.layout.item_empty_new, CommonEmptyBeanHolder.class);
        return holderRes;
    }

    @Override
    public void showError(int errorCode, String msg) {
        super.showError(errorCode, msg);
        // Both animations are ended because the failed request may have been a refresh or a page
        // load.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    // 加载更多
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        profitPresenter.loadMore();
    }

    // 下拉刷新
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Re-enables pull-up paging after an earlier end-of-list before the first page is
        // requested again.
        smartRefreshLayout.setNoMoreData(false);
        profitPresenter.refresh();
    }

    @Override
    public String getStartDate() {
        return startDate;
    }

    @Override
    public String getEndDate() {
        return endDate;
    }

    @Override
    public void renderTotal(TeamProfitBean.ProfitTotal all_count) {
        // A null total leaves the drawer's current value unchanged; only the total win is passed
        // on.
        if (all_count != null) {
            mDrawer.updateData(all_count.getTotal_win());
        }
    }

    @Override
    public void onRefresh(List<TeamProfitBean.ProfitItem> bean) {
        smartRefreshLayout.finishRefresh(true);
        // Replaces the rows with the first page, while onLoadMore below appends later pages.
        adapter.refresh(bean);
    }

    @Override
    public void onLoadMore(List<TeamProfitBean.ProfitItem> bean) {
        smartRefreshLayout.finishLoadMore(true);
        adapter.addAllDatas(bean);
    }

    @Override
    public void onNoMoreData() {
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
        smartRefreshLayout.setNoMoreData(true);
    }

    @Override
    public void showEmpty() {
        // Ends paging before the single EmptyBean row replaces the list, so pull-up cannot request
        // pages beyond the placeholder.
        onNoMoreData();
        smartRefreshLayout.finishRefresh(true);
        EmptyBean emptyBean = new EmptyBean();
        emptyBean.statusTip = "无相关信息，可下拉刷新";
        adapter.refresh(emptyBean);
    }
}
