/*
 * A team bet list with a filter drawer. Apollo events set the date range, lottery id, order state
 * and user name, each then triggering a delayed auto-refresh; the presenter reads those filters
 * back through the getters and calls onRefresh, onLoadMore, onNoMoreData or showError. Paging is
 * left to the presenter: pull-to-refresh calls getDatas and load-more calls getMoreDatas. Full
 * refresh results and no-more-data results also feed the drawer through updateData.
 */
package com.xy0.app.user.fragment;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorsalix.apollo.core.annotations.Receive;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.BaseCheckUrlFragment;
import com.app.main.model.LotteryItem;
import com.xy0.app.user.holder.CommonEmptyBeanHolder;
import com.xy0.app.user.holder.TeamBetDetailItemHolder;
import com.xy0.app.user.model.EmptyBean;
import com.xy0.app.user.model.TeamDetailBean;
import com.xy0.app.user.presenter.TeamDetailPresenter;
import com.xy0.app.user.view.TeamDetailView;
import com.xy0.app.widget.drawer.impl.TeamDetailDrawer;
import com.lottery.app.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 团队账户 -- 投注列表
 */
public class TeamBetDetailFragment extends BaseCheckUrlFragment implements OnRefreshLoadMoreListener, RecyclerAdapter.AdapterTemplate, RecyclerAdapter.OnItemClick, TeamDetailView {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private RecyclerAdapter adapter;
    private TeamDetailPresenter mTeamDetailPresenter;
    /**
     * The filter fields start empty or zero until an Apollo event sets them, and the presenter
     * reads them through the getters below.
     */
    private String startTime = "";
    private String endTime = "";
    private int lotteryId = 0;
    private int stateCode = 0;//订单状态
    /**
     * Read from the "type" argument and returned by getIncludeChilds.
     */
    private int type = 0;
    private String userName = "";
    private TeamDetailDrawer mDrawer;
    @BindView(R.id.rl_lottery_order)
    RelativeLayout rlLotteryOrder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_team_bet_detail;
    }

    /**
     * The "type" value is read back in onViewCreated.
     */
    public static TeamBetDetailFragment instance(int i) {
        TeamBetDetailFragment teamBetDetailFragment = new TeamBetDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", i);
        teamBetDetailFragment.setArguments(bundle);
        return teamBetDetailFragment;
    }

    /**
     * The presenter must exist before autoRefresh fires, since the refresh callback calls it; the
     * 600 ms delay starts the first load. The drawer is attached to the order layout before
     * prepare().
     */
    @Override
    protected void initData() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        adapter = new RecyclerAdapter(getContext(), this);
        adapter.setOnItemClick(this);
        recyclerView.addItemDecoration(new DividerItemDecoration(getMActivity(), DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        mTeamDetailPresenter = new TeamDetailPresenter(this);
        smartRefreshLayout.autoRefresh(600);

        mDrawer = new TeamDetailDrawer(getMActivity());
        mDrawer.layout(rlLotteryOrder);
        mDrawer.prepare();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt("type", 0);
        }
    }

    /**
     * Also ends load-more so that an empty result cannot page further.
     */
    @Override
    public void showEmpty() {
        smartRefreshLayout.finishRefresh(true);
        onNoMoreData();
        EmptyBean emptyBean = new EmptyBean();
        emptyBean.statusTip = "无相关信息，\n可下拉刷新";
        adapter.refresh(emptyBean);
    }

    /**
     * A full refresh replaces the rows and passes the same data to the drawer.
     */
    @Override
    public void onRefresh(TeamDetailBean.TeamDetailData data) {
        smartRefreshLayout.finishRefresh(true);
        adapter.refresh(data.getShow_datas());
        mDrawer.updateData(data, true);
    }

    /**
     * Appends rows only; the drawer is not updated for later pages.
     */
    @Override
    public void onLoadMore(TeamDetailBean.TeamDetailData data) {
        smartRefreshLayout.finishLoadMore(true);
        adapter.addAllDatas(data.getShow_datas());
    }

    /**
     * A null bundle is ignored, so no refresh happens; otherwise missing keys give null times.
     */
    @Receive("condition_search_time")
    public void apolloDate(Bundle bundle) {
        if (bundle != null) {
            startTime = bundle.getString("startTime");
            endTime = bundle.getString("endTime");
            smartRefreshLayout.autoRefresh(200);
        }
    }

    /**
     * Each filter change triggers a refresh 200 ms later, which calls getDatas with the new value.
     */
    @Receive("condition_search_lottery_id")
    public void apolloLotteryId(int id) {
        lotteryId = id;
        smartRefreshLayout.autoRefresh(200);
    }

    @Receive("condition_search_state")
    public void apolloState(int code) {
        stateCode = code;
        smartRefreshLayout.autoRefresh(200);
    }

    @Receive("condition_search_username")
    public void apolloUserName(String name) {
        userName = name;
        smartRefreshLayout.autoRefresh(200);
    }


    /**
     * Returns the user-name filter last received.
     */
    @Override
    public String getName() {
        return userName;
    }

    @Override
    public void getGameTypeList(List<LotteryItem> lotteryItem) {
        //不处理
    }

    @Override
    public String getStartTime() {
        return startTime;
    }

    @Override
    public String getEndTime() {
        return endTime;
    }

    /**
     * Passes the "type" argument straight through.
     */
    @Override
    public int getIncludeChilds() {
        return type;
    }


    @Override
    public int getLotteryId() {
        return lotteryId;
    }

    @Override
    public int getCheckStatus() {
        return stateCode;
    }

    @Override
    public void onNoMoreData() {
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
        smartRefreshLayout.setNoMoreData(true);
    }

    /**
     * Marks the end of paging and still refreshes the drawer with the final data.
     */
    @Override
    public void onNoMoreData(TeamDetailBean.TeamDetailData data) {
        onNoMoreData();
        mDrawer.updateData(data,true);
    }


    /**
     * The presenter tracks which page to load next.
     */
    @Override
    public void onLoadMore(@NotNull RefreshLayout refreshLayout) {
        mTeamDetailPresenter.getMoreDatas();
    }

    @Override
    public void onRefresh(@NotNull RefreshLayout refreshLayout) {
        mTeamDetailPresenter.getDatas();
    }

    /**
     * Row classes mapped to layouts, whose ids are also the keys in getViewHolder.
     */
    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?>,Integer> map = new HashMap<>(2);
        map.put(TeamDetailBean.TeamDetailData.TeamShowData.class, R.layout.item_team_bet_detail);
        map.put(EmptyBean.class, R.layout.item_empty_new);
        return map;
    }

    @Override
    public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> array = new SparseArray();
        array.put(R.layout.item_team_bet_detail, TeamBetDetailItemHolder.class);
        array.put(R.layout.item_empty_new, CommonEmptyBeanHolder.class);
        return array;
    }

    /**
     * The message is cut before "Response" and then before "|"; e.g. "Fail|Response x" becomes
     * "Fail|" and then "Fail". The error row shows it with a pull-to-refresh hint.
     */
    @Override
    public void showError(int code, String msg) {
        if (msg.contains("Response")){
            msg = msg.substring(0,msg.indexOf("Response"));
        }
        if (msg.contains("|")) {
            msg = msg.substring(0, msg.indexOf("|"));
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();

        EmptyBean emptyBean = new EmptyBean();
        emptyBean.statusTip = msg + "\n下拉刷新重试";
        emptyBean.encourageTip = msg;
        adapter.refresh(emptyBean);
        // The base error display only runs when the fragment is marked visible to the user.
        if (getUserVisibleHint()) {
            super.showError(code, msg);
        }
    }

    @Override
    public void onItemClick(int position) {

    }
}
