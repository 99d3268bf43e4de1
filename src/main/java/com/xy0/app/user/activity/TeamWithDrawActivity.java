/*
 * Lists team withdrawals for a date range in a paged pull-to-refresh list, with a summary drawer
 * above it. The range starts as today for both ends. A date pick from the title menu stores the
 * new range and triggers a refresh. Refresh and load-more go through TeamWithDrawPresenter, which
 * reads the range back through getStartDate and getEndDate. It answers with renderTotal for the
 * drawer and with list callbacks that stop the spinners and replace or append rows.
 */
package com.xy0.app.user.activity;

import android.util.SparseArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.xy0.app.user.holder.TeamWithDrawHolder;
import com.xy0.app.user.model.EmptyBean;
import com.xy0.app.user.model.TeamWithDrawBean;
import com.xy0.app.user.presenter.TeamWithDrawPresenter;
import com.xy0.app.user.view.TeamWithDrawView;
import com.xy0.app.widget.DateMenuTitle;
import com.xy0.app.widget.drawer.impl.TeamWithdrawDrawer;
import com.xy0.app.widget.picker.view.TimePickerView;
import com.velrifen.vbenf.R;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/child/TeamWithDrawActivity")
public class TeamWithDrawActivity extends CommonActivity implements RecyclerAdapter.AdapterTemplate, OnRefreshLoadMoreListener, TeamWithDrawView {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private RecyclerAdapter adapter;
    private TeamWithDrawPresenter drawPresenter;
    /**
     * Holds the totals view. renderTotal only works after initData has created and prepared it.
     */
    private TeamWithdrawDrawer mDrawer;
    @BindView(R.id.normalTitle)
    DateMenuTitle normalTitle;
    @BindView(R.id.rl_team_withdraw)
    RelativeLayout rl_team_withdraw;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * These are "yyyy-MM-dd" strings, read by the presenter on every refresh and load-more.
     */
    private String startDate = "";
    private String endDate = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_with_draw;
    }

    @Override
    protected void initData() {
        // Both ends default to the current day, so the first load covers today only.
        startDate = DateUtils2.date2str(new Date(), "yyyy-MM-dd");
        endDate = DateUtils2.date2str(new Date(), "yyyy-MM-dd");
        mDrawer = new TeamWithdrawDrawer(this);
        // The drawer is attached to its container before prepare, and both run before the first
        // refresh can deliver totals.
        mDrawer.layout(rl_team_withdraw);
        mDrawer.prepare();

        adapter = new RecyclerAdapter(getContext(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        drawPresenter = new TeamWithDrawPresenter(this);

        smartRefreshLayout.autoRefresh(600);
    }

    @Override
    protected void initListener() {
        normalTitle.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The picker hands over the range as strings. autoRefresh reruns the query with them,
        // going through onRefresh, which also resets paging.
        normalTitle.setOnDateMenuListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(String start_date, String end_date) {
                startDate = start_date;
                endDate = end_date;
                smartRefreshLayout.autoRefresh();
            }
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Nullable
    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?>, Integer> map = new HashMap<>();
        // Withdrawal rows reuse the item_team_recharge layout, and the empty placeholder uses
        // item_empty_new. The layout ids must match those in getViewHolder.
        map.put(TeamWithDrawBean.TeamWithDrawItem.class, R.layout.item_team_recharge);
        map.put(EmptyBean.class, R.layout.item_empty_new);
        return map;
    }

    @Nullable
    @Override
    public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> arrays = new SparseArray<>();
        arrays.put(R.layout.item_team_recharge, TeamWithDrawHolder.class);
        arrays.put(R.layout.item_empty_new, CommonEmptyBeanHolder.class);
        return arrays;
    }

    /**
     * Stops both indicators because either request could be the one that failed.
     */
    @Override
    public void showError(int code, String message) {
        super.showError(code, message);
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        drawPresenter.loadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Old rows are dropped at once, so rows from a previous date range never show while the
        // new query is running.
        adapter.clear();
        // Resets the end-of-data flag so paging can continue in the new range.
        smartRefreshLayout.setNoMoreData(false);
        drawPresenter.refresh();
    }

    @Override
    public String getStartDate() {
        return startDate;
    }

    @Override
    public String getEndDate() {
        return endDate;
    }

    /**
     * Sends the summary for the current range to the drawer, independent of the list rows.
     */
    @Override
    public void renderTotal(TeamWithDrawBean.TeamWithDrawSummary datas) {
        mDrawer.updateData(datas);
    }

    /**
     * Replaces all rows with the first page of results.
     */
    @Override
    public void onRefresh(List<TeamWithDrawBean.TeamWithDrawItem> data) {
        smartRefreshLayout.finishRefresh(true);
        adapter.refresh(data);
    }

    /**
     * Appends the next page after the rows already shown.
     */
    @Override
    public void onLoadMore(List<TeamWithDrawBean.TeamWithDrawItem> data) {
        smartRefreshLayout.finishLoadMore(true);
        adapter.addAllDatas(data);
    }

    @Override
    public void onNoMoreData() {
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
        smartRefreshLayout.setNoMoreData(true);
    }

    /**
     * Ends paging and the refresh, then shows a single EmptyBean row so the list is never blank.
     */
    @Override
    public void showEmpty() {
        onNoMoreData();
        smartRefreshLayout.finishRefresh(true);
        EmptyBean emptyBean = new EmptyBean();
        emptyBean.statusTip = "无相关信息，\n可下拉刷新";
        adapter.refresh(emptyBean);
    }
}
