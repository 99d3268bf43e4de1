/*
 * Shows a paged list of team profit-change records for a date range, with pull-to-refresh and
 * load-more handled by SmartRefreshLayout. initData wires the adapter and presenter and schedules
 * an automatic refresh 600 ms later. That refresh lands in onRefresh(RefreshLayout), which fills
 * in default dates and asks the presenter for the first page. Results come back through the
 * TeamProfitChangeView callbacks, which stop the refresh or load-more spinner and then replace or
 * extend the adapter's rows. The date menu writes startDate and endDate, which the view getters
 * expose to the presenter built with this activity.
 */
package com.xy0.app.user.activity;

import android.util.SparseArray;
import android.view.View;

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
import com.xy0.app.user.holder.TeamProfitChangeHolder;
import com.xy0.app.user.model.EmptyBean;
import com.xy0.app.user.model.TeamProfitChangeBean;
import com.xy0.app.user.presenter.TeamProfitChangePresenter;
import com.xy0.app.user.view.TeamProfitChangeView;
import com.xy0.app.widget.DateMenuTitle;
import com.xy0.app.widget.picker.view.TimePickerView;
import com.velrifen.vbenf.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/child/TeamProfitChangeActivity")
public class TeamProfitChangeActivity extends CommonActivity implements
        RecyclerAdapter.AdapterTemplate,
        OnRefreshLoadMoreListener,
        TeamProfitChangeView {
    @BindView(R.id.normalTitle)
    DateMenuTitle normalTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private TeamProfitChangePresenter changePresenter;
    private RecyclerAdapter adapter;

    /**
     * Stays empty until the date menu or the first refresh sets it; onRefresh treats both dates
     * being empty as no range chosen.
     */
    private String startDate = "";
    private String endDate = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_profit_change;
    }

    @Override
    protected void initData() {
        adapter = new RecyclerAdapter(getContext(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        changePresenter = new TeamProfitChangePresenter(this);
        // The delayed auto-refresh runs the onRefresh listener registered in initListener, so the
        // first page loads without the user pulling.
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
        normalTitle.setOnDateMenuListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(String start_date, String end_date) {
                startDate = start_date;
                endDate = end_date;
                // A new range restarts from the first page through the same refresh path as a
                // pull.
                smartRefreshLayout.autoRefresh();
            }
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        // Rows are resolved in two steps: the row's model class picks a layout here, and
        // getViewHolder maps that layout to a holder class, so a new row type needs an entry in
        // both maps.
        Map<Class<?>, Integer> map = new HashMap<>();
        map.put(TeamProfitChangeBean.ProfitChangeItem.class, R.layout.item_four_text_layout);
        map.put(EmptyBean.class, R.layout.item_empty);
        return map;
    }

    @Override
    public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> array = new SparseArray<>();
        array.put(R.layout.item_four_text_layout, TeamProfitChangeHolder.class);
        array.put(R.layout.item_empty, CommonEmptyBeanHolder.class);
        return array;
    }

    @Override
    public void showError(int code, String msg) {
        super.showError(code, msg);
        // Both spinners are stopped because the failed request may have been either a refresh or a
        // load-more.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        changePresenter.loadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Falls back to DateUtils2.getNearbyDate(0) for both ends only when neither date was
        // chosen; once set, the dates carry over to later refreshes.
        if (startDate.equals("") && endDate.equals("")) {
            startDate = DateUtils2.getNearbyDate(0);
            endDate = DateUtils2.getNearbyDate(0);
        }
        // Re-enables load-more, which onNoMoreData may have switched off for the previous result.
        smartRefreshLayout.setNoMoreData(false);
        changePresenter.refresh();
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
    public void onRefresh(List<TeamProfitChangeBean.ProfitChangeItem> showDatas) {
        smartRefreshLayout.finishRefresh(true);
        adapter.refresh(showDatas);
    }

    @Override
    public void onLoadMore(List<TeamProfitChangeBean.ProfitChangeItem> showDatas) {
        smartRefreshLayout.finishLoadMore(true);
        adapter.addAllDatas(showDatas);
    }

    @Override
    public void onNoMoreData() {
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
        smartRefreshLayout.setNoMoreData(true);
    }

    @Override
    public void showEmpty() {
        // Disables load-more first, then replaces all rows with a single EmptyBean placeholder
        // that getItemViewType maps to item_empty.
        onNoMoreData();
        smartRefreshLayout.finishRefresh(true);
        EmptyBean bean = new EmptyBean();
        bean.statusTip = "无相关信息，\n可下拉刷新";
        adapter.refresh(bean);
    }
}
