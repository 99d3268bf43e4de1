/*
 * Shows one team member's users as a paged pull-to-refresh list, with title and userId injected by
 * ARouter from the "title" and "id" extras. Pull and load-more gestures call
 * TeamUserPresenter.refresh and loadMore. The presenter reads its query back through getTeamUserId
 * and getSearch. It answers through the TeamUserView callbacks, which stop the spinners and then
 * replace or append adapter rows. RecyclerAdapter picks each row's layout by its data class and
 * each layout's holder through the two template maps.
 */
package com.xy0.app.user.activity;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.CommonActivity;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.holder.CommonEmptyBeanHolder;
import com.xy0.app.user.holder.TeamUserHolder;
import com.xy0.app.user.model.EmptyBean;
import com.xy0.app.user.model.TeamUserBean;
import com.xy0.app.user.presenter.TeamUserPresenter;
import com.xy0.app.user.view.TeamUserView;
import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/child/TeamUserChildActivity")
public class TeamUserChildActivity extends CommonActivity implements RecyclerAdapter.AdapterTemplate, TeamUserView, OnRefreshLoadMoreListener {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private RecyclerAdapter adapter;
    private TeamUserPresenter userPresenter;
    @Autowired
    String title;
    /**
     * The route key is "id" rather than the field name, matching the extra read in the injector.
     */
    @Autowired(name = "id")
    int userId;
    @BindView(R.id.normalTitle)
    NormalTitle normalTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_team_user_prize_title)
    TextView tv_team_user_prize_title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_user_child;
    }

    @Override
    protected void initData() {
        normalTitle.setTitle(title);
        adapter = new RecyclerAdapter(getContext(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        userPresenter = new TeamUserPresenter(this);

        // Starts the first load after 600 ms through the same refresh listener a pull would
        // trigger.
        smartRefreshLayout.autoRefresh(600);

        // In "fixaction" rebate mode the prize header is hidden. Calling equals on the literal
        // keeps a null mode from throwing.
        if ("fixaction".equals(UserInfoManager.getInstance().getRebate_mode())) {
            tv_team_user_prize_title.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {

        normalTitle.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Nullable
    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        // Maps row data classes to layouts, and getViewHolder maps the same layout ids to holders,
        // so both maps must stay in step. An EmptyBean row renders with item_empty.
        Map<Class<?>, Integer> map = new HashMap<>();
        map.put(TeamUserBean.TeamUserItem.class, R.layout.item_five_text_layout);
        map.put(EmptyBean.class, R.layout.item_empty);
        return map;
    }

    @Nullable
    @Override
    public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> arrays = new SparseArray<>();
        arrays.put(R.layout.item_five_text_layout, TeamUserHolder.class);
        arrays.put(R.layout.item_empty, CommonEmptyBeanHolder.class);
        return arrays;
    }

    /**
     * Either request may be the one that failed, so both indicators are stopped.
     */
    @Override
    public void showError(int code, String message) {
        super.showError(code, message);
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        userPresenter.loadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clears the end-of-data flag that an earlier onNoMoreData set, so load-more works again
        // after a refresh.
        smartRefreshLayout.setNoMoreData(false);
        userPresenter.refresh();
    }

    @Override
    public String getSearch() {
        // An empty string means no search filter is sent to the presenter.
        return "";
    }

    /**
     * A refresh result replaces every row, including a previous empty placeholder.
     */
    @Override
    public void onRefresh(List<TeamUserBean.TeamUserItem> data) {
        smartRefreshLayout.finishRefresh(true);
        adapter.refresh(data);
    }

    @Override
    public void onLoadMore(List<TeamUserBean.TeamUserItem> data) {
        smartRefreshLayout.finishLoadMore(true);
        adapter.addAllDatas(data);
    }

    @Override
    public String getTeamUserId() {
        // Converts the id to text, for example 42 becomes "42", and a missing extra becomes "0".
        return userId + "";
    }

    @Override
    public void onNoMoreData() {
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
        smartRefreshLayout.setNoMoreData(true);
    }

    /**
     * Marks the list as finished, ends the refresh and shows a single EmptyBean row, so the user
     * sees a pull-to-refresh hint instead of a blank list.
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
