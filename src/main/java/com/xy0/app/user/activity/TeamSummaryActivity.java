/*
 * Shows team statistics for a date range in two modes, toggled by the tvSubordinate button: a grid
 * of summary figures (mChildQuery 0) and a pull-to-refresh list of subordinate members
 * (mChildQuery 1). A TeamSummaryPresenter is built with this activity as its view. It can read the
 * query through the getters: the search-box user name, the start and end dates, and the child and
 * member flags. Results are shown by the view callbacks setData, onRefresh/onLoadMore, showEmpty
 * and onNoMoreData. Two RecyclerAdapters are kept apart: mAdapter fills the summary grid and
 * recyclerAdapter fills the member list.
 */
package com.xy0.app.user.activity;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xy.libcommon.util.DateUtils2;
import com.xy.libcommon.util.NumberUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.CommonActivity;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.holder.CommonEmptyBeanHolder;
import com.xy0.app.user.holder.TeamSummaryGridHolder;
import com.xy0.app.user.holder.TeamSummaryHolder;
import com.xy0.app.user.holder.TeamSummarySubordinateHolder;
import com.xy0.app.user.model.EmptyBean;
import com.xy0.app.user.model.TeamSummary;
import com.xy0.app.user.model.TeamSummaryBean;
import com.xy0.app.user.model.TeamSummarySubordinateBean;
import com.xy0.app.user.presenter.TeamSummaryPresenter;
import com.xy0.app.user.view.TeamSummaryView;
import com.xy0.app.widget.DateMenuTitle;
import com.xy0.app.widget.picker.view.TimePickerView;
import com.velrifen.vbenf.R;

import e.j.a.a.a;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 团队统计
 */
@Route(path = "/child/TeamSummaryActivity")
public class TeamSummaryActivity extends CommonActivity implements RecyclerAdapter.AdapterTemplate, TeamSummaryView, OnRefreshLoadMoreListener {

    @BindView(R.id.normalTitle)
    DateMenuTitle normalTitle;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_team_summary_root)
    RelativeLayout rl_team_summary_root;
    @BindView(R.id.rv_team_summary)
    RecyclerView rv_team_summary;
    @BindView(R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.ll_team_summary)
    LinearLayout ll_team_summary;
    @BindView(R.id.tvSubordinate)
    TextView tvSubordinate;
    @BindView(R.id.searchView)
    SearchView searchView;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.llTab)
    LinearLayout llTab;

    // 查询起止日期
    private String StartTime = "";
    private String EndTime = "";

    //首次0 下级1
    private int mChildQuery = 0;

    //查询当个团队成员的汇总
    private boolean mMemberQuery = false;

    //带过来查询的用户名
    private String mUserName = "";

    /**
     * Adapter for the member list in recyclerView; its row types and holders come from this
     * activity's own getItemViewType and getViewHolder.
     */
    private RecyclerAdapter recyclerAdapter;

    /**
     * Adapter for the summary grid in rv_team_summary, holding either TeamSummary cells or a
     * single EmptyBean placeholder.
     */
    private RecyclerAdapter mAdapter;

    /**
     * Grid line decoration, kept in a field so setData and showEmpty add and remove the same
     * instance.
     */
    private a itemDecoration;


    private TeamSummaryPresenter mTeamSummaryPresenter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_summary;
    }

    @Override
    protected void initData() {
        // Start and end are both today in yyyy-MM-dd form, so the first query covers a single day
        // until the date menu changes it.
        StartTime = DateUtils2.date2str(new Date(), "yyyy-MM-dd");
        EndTime = DateUtils2.date2str(new Date(), "yyyy-MM-dd");

        mTeamSummaryPresenter = new TeamSummaryPresenter(this);

        mUserName = UserInfoManager.getInstance().getUserName();

        // Prefill the search box with the logged-in user's name without submitting; getUserName
        // reads the box, so the first totals request queries that user.
        searchView.setQuery(mUserName, false);

        //获取团队总资金，首次进来，不需要点击
        mTeamSummaryPresenter.getTotalDatas();

        recyclerAdapter = new RecyclerAdapter(getContext(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(recyclerAdapter);

        // The grid adapter needs its own template because its cell types (TeamSummary and
        // EmptyBean) differ from the member list's.
        mAdapter = new RecyclerAdapter(getContext(), new RecyclerAdapter.AdapterTemplate() {
            @Override
            public Map<Class<?>, Integer> getItemViewType() {
                Map<Class<?>, Integer> map = new HashMap<>();
                map.put(TeamSummary.class, R.layout.item_team_summary_grid);
                map.put(EmptyBean.class, R.layout.item_empty_new);
                return map;
            }

            @Override
            public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
                SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> sparseArray = new SparseArray<>();
                sparseArray.put(R.layout.item_team_summary_grid, TeamSummaryGridHolder.class);
                sparseArray.put(R.layout.item_empty_new, CommonEmptyBeanHolder.class);
                return sparseArray;
            }
        });
        // Created once and reused; removeItemDecoration only works on the same instance that was
        // added.
        itemDecoration = new a(1, getResources().getColor(R.color.light_gray_2));
        rv_team_summary.setAdapter(mAdapter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initListener() {
        normalTitle.setOnBackListener(v -> onBackPressed());
        normalTitle.setOnDateMenuListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(String start_date, String end_date) {
                // A new date range also clears the single-member flag, so the next requests are
                // team-wide.
                TeamSummaryActivity.this.StartTime = start_date;
                TeamSummaryActivity.this.EndTime = end_date;
                TeamSummaryActivity.this.mMemberQuery = false;

                // Commit whatever is typed in the search box as the user name before both requests
                // read it.
                mUserName = searchView.getQuery().toString();
                searchView.setQuery(mUserName, false);
                // Both totals and the member list are requested whatever the current mode, so
                // either view is current when the user toggles.
                mTeamSummaryPresenter.getTotalDatas();

                mTeamSummaryPresenter.forceRefresh();
            }
        });
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Pull-down and load-more gestures are routed to the RefreshLayout overloads of onRefresh
        // and onLoadMore below, which forward to the presenter.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mTeamSummaryPresenter.loadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mTeamSummaryPresenter.refresh();
    }

    @Override
    public void onRefresh(List<TeamSummarySubordinateBean.Data.Member> show_datas) {
        // A refresh replaces the list (clear, then add), while onLoadMore appends; without the
        // clear, each pull-down would stack another first page.
        recyclerAdapter.clear();
        recyclerAdapter.addAllDatas(show_datas);
        // Stops the header animation started by the pull or by autoRefresh.
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(List<TeamSummarySubordinateBean.Data.Member> show_datas) {
        recyclerAdapter.addAllDatas(show_datas);
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @OnClick({R.id.tvSearch, R.id.tvSubordinate})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSearch:
                // A manual search is a team query, not a single-member one, so the flag is reset
                // before the presenter reads it.
                mMemberQuery = false;
                mUserName = searchView.getQuery().toString();
                searchView.setQuery(mUserName, false);
                performSearch();
                break;

            case R.id.tvSubordinate:
                switchMainSub();
                break;
        }
    }

    @Override
    public void setUserName(String userName) {
        this.mUserName = userName;
    }

    @Override
    public String getUserName() {
        // Always re-read from the search box, so a value passed to setUserName lasts only until
        // the next getUserName call.
        mUserName = searchView.getQuery().toString();
        return mUserName;
    }

    @Override
    public String getStartDate() {
        return StartTime;
    }

    @Override
    public String getEndDate() {
        return EndTime;
    }

    @Override
    public int isChildQuery() {
        return mChildQuery;
    }

    @Override
    public boolean isMemberQuery() {
        return mMemberQuery;
    }

    @Override
    public void setMemberQuery(boolean isMemberQuery) {
        mMemberQuery = isMemberQuery;
    }

    @Override
    public boolean getMemberQuery() {
        return mMemberQuery;
    }

    @Override
    public void setData(List<TeamSummaryBean.Data.Member> show_datas) {
        // A null or empty response leaves the grid as it was.
        if (show_datas == null || show_datas.size() <= 0)
            return;

        // The 3-column grid is set here each time because showEmpty swaps in a linear layout.
        // Removing before adding keeps the decoration registered once across repeated calls.
        rv_team_summary.setLayoutManager(new GridLayoutManager(this, 3));
        //表格线条颜色
        rv_team_summary.removeItemDecoration(itemDecoration);
        rv_team_summary.addItemDecoration(itemDecoration);

        // Only the first member of the response feeds the grid.
        TeamSummaryBean.Data.Member dataListBean = show_datas.get(0);
        if (dataListBean == null) return;

        //列表元素为 TeamSummary
        List<TeamSummary> summaries = new ArrayList<>();
        summaries.add(new TeamSummary("投注金额", "¥" + NumberUtil.getMoneyStr(NumberUtil.getNo0Decimal(dataListBean.getBet_amount()))));
        summaries.add(new TeamSummary("中奖金额", "¥" + NumberUtil.getMoneyStr(NumberUtil.getNo0Decimal(dataListBean.getPrize_amount()))));

        // The rebate cell appears only when the rebate mode is not "fixation". That gives 14
        // cells, or 13 without it; in 3 columns that is 5 rows either way, with 2 or 1 cells in
        // the last row.
        if (!UserInfoManager.getInstance().getRebate_mode().equals("fixation")) {//后台不显示返点的时候不要显示
            summaries.add(new TeamSummary("团队返点", "¥" + NumberUtil.getMoneyStr(NumberUtil.getNo0Decimal(dataListBean.getRebate_amount()))));
        }

        summaries.add(new TeamSummary("投注损益", "¥" + NumberUtil.getMoneyStr(NumberUtil.getNo0Decimal(dataListBean.getBet_profitloss()))));
        summaries.add(new TeamSummary("团队余额", "¥" + NumberUtil.getMoneyStr(NumberUtil.getNo0Decimal(dataListBean.getBalance()))));
        summaries.add(new TeamSummary("存款金额", "¥" + NumberUtil.getMoneyStr(NumberUtil.getNo0Decimal(dataListBean.getRecharge_amount()))));
        summaries.add(new TeamSummary("提款金额", "¥" + NumberUtil.getMoneyStr(NumberUtil.getNo0Decimal(dataListBean.getWithdraw_amount()))));
        summaries.add(new TeamSummary("优惠彩金", "¥" + NumberUtil.getMoneyStr(NumberUtil.getNo0Decimal(dataListBean.getPromo_amount()))));
        summaries.add(new TeamSummary("团队盈亏", "¥" + NumberUtil.getMoneyStr(NumberUtil.getNo0Decimal(dataListBean.getSum_profitloss()))));

        // Money values get a ¥ prefix after the NumberUtil formatting, while head counts get the 人
        // suffix instead.
        summaries.add(new TeamSummary("首存金额", "¥" + NumberUtil.getMoneyStr(NumberUtil.getNo0Decimal(dataListBean.getFirst_deposit_amount()))));
        summaries.add(new TeamSummary("首存人数", dataListBean.getFirst_deposit_nums() + "人"));
        summaries.add(new TeamSummary("投注人数", dataListBean.getBet_nums() + "人"));

        summaries.add(new TeamSummary("注册人数", dataListBean.getNew_reg_num() + "人"));
        summaries.add(new TeamSummary("下级人数", dataListBean.getChild_nums() + "人"));

        mAdapter.refresh(summaries);
    }

    @Override
    public void showEmpty() {
        // Ends any load-more with no-more-data and finishes the refresh animation before the
        // placeholders are shown.
        onNoMoreData();
        smartRefreshLayout.finishRefresh(true);
        EmptyBean emptyBean = new EmptyBean();
        emptyBean.statusTip = "无相关信息，\n可下拉刷新";
        recyclerAdapter.refresh(emptyBean);

        //表格线条颜色
        rv_team_summary.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_team_summary.removeItemDecoration(itemDecoration);
        emptyBean = new EmptyBean();
        emptyBean.statusTip = "无相关统计信息";
        mAdapter.refresh(emptyBean);
    }

    @Override
    public void onNoMoreData() {
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
        // Keeps load-more switched off after this, so further pull-ups do not request more pages.
        smartRefreshLayout.setNoMoreData(true);
    }


    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?>, Integer> map = new HashMap<>();
        map.put(TeamSummaryBean.Data.Member.class, R.layout.item_team_summary);
        map.put(TeamSummarySubordinateBean.Data.Member.class, R.layout.item_team_summary_subordinate);
        map.put(EmptyBean.class, R.layout.item_empty_new);
        return map;
    }

    @Override
    public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> sparseArray = new SparseArray<>();
        sparseArray.put(R.layout.item_team_summary, TeamSummaryHolder.class);
        sparseArray.put(R.layout.item_team_summary_subordinate, TeamSummarySubordinateHolder.class);
        sparseArray.put(R.layout.item_empty_new, CommonEmptyBeanHolder.class);
        return sparseArray;
    }

    @Override
    public void showError(int code, String msg) {
        // Runs the base error handling, then shows the empty placeholders in both the list and the
        // grid.
        super.showError(code, msg);
        showEmpty();
    }

    /**
     * Public entry point: puts the given name into the search box, then searches in whichever mode
     * is showing.
     */
    public void performSearch(String userName) {
        mUserName = userName;
        searchView.setQuery(mUserName, false);
        performSearch();
    }

    private void performSearch() {
        // The tvSubordinate label is the mode flag: "下级" means the summary grid is showing, and
        // anything else means the member list is. A search keeps the current mode and only reloads
        // its data.
        if (tvSubordinate.getText().toString().equals("下级")) {
            ll_team_summary.setVisibility(View.VISIBLE);
            llTab.setVisibility(View.GONE);
            smartRefreshLayout.setVisibility(View.GONE);

            tvSubordinate.setText("下级");
            mTeamSummaryPresenter.getTotalDatas();
            mChildQuery = 0;
        } else {
            mChildQuery = 1;
            tvSubordinate.setText("汇总");

            ll_team_summary.setVisibility(View.GONE);
            llTab.setVisibility(View.VISIBLE);
            smartRefreshLayout.setVisibility(View.VISIBLE);
            // autoRefresh animates the header and, through the listener set in initListener,
            // reaches onRefresh and presenter.refresh; forceRefresh is also called directly.
            smartRefreshLayout.autoRefresh();
            mTeamSummaryPresenter.forceRefresh();
        }
    }

    private void switchMainSub() {
        // Uses the same label test as performSearch but flips the mode. It swaps the label,
        // mChildQuery, panel visibility and the tip, then loads the data for the newly shown
        // panel.
        if (tvSubordinate.getText().toString().equals("下级")) {
            mChildQuery = 1;
            tvSubordinate.setText("汇总");

            ll_team_summary.setVisibility(View.GONE);
            llTab.setVisibility(View.VISIBLE);
            smartRefreshLayout.setVisibility(View.VISIBLE);
            tvTip.setVisibility(View.GONE);
            smartRefreshLayout.autoRefresh();
            mTeamSummaryPresenter.forceRefresh();
        } else {
            ll_team_summary.setVisibility(View.VISIBLE);
            llTab.setVisibility(View.GONE);
            smartRefreshLayout.setVisibility(View.GONE);

            tvTip.setVisibility(View.VISIBLE);
            tvSubordinate.setText("下级");
            mChildQuery = 0;
            mTeamSummaryPresenter.getTotalDatas();
        }
    }
}
