/*
 * Shows a team's bet records as a paged list, filtered by bet status, game type, subordinate
 * scope, account name and date range. initData builds the adapter and presenter, asks the
 * presenter for game types and starts a delayed auto-refresh. The refresh listener then calls
 * getDatas. The presenter answers through onRefresh, onLoadMore, onNoMoreData, showEmpty and
 * showError, which fill the adapter and close the refresh layout's animations. Summary data also
 * goes to a side drawer. The getters at the end expose the current filter values to the presenter,
 * which receives this activity as its view.
 */
package com.xy0.app.user.activity;

import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xy.libcommon.util.ScreenUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.App;
import com.xy0.app.CommonActivity;
import com.app.main.model.LotteryItem;
import com.xy0.app.user.holder.CommonEmptyBeanHolder;
import com.xy0.app.user.holder.TeamDetailListHolder;
import com.xy0.app.user.model.TeamDetailBean;
import com.xy0.app.user.model.FilterItem;
import com.xy0.app.user.model.EmptyBean;
import com.xy0.app.user.presenter.TeamDetailPresenter;
import com.xy0.app.user.view.TeamDetailView;
import com.xy0.app.widget.DateMenuTitle;
import com.xy0.app.widget.DropdownView;
import com.xy0.app.widget.GameTypeDropdownView;
import com.xy0.app.widget.ObservableScrollView;
import com.xy0.app.widget.drawer.impl.TeamDetailDrawer;
import com.xy0.app.widget.picker.view.TimePickerView;
import com.velrifen.vbenf.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Opened by router path; acts as the adapter template that maps item classes to layouts and
 * holders, and as the pull-down and pull-up listener that forwards to the presenter.
 */
@Route(path = "/child/TeamDetailActivity")
public class TeamDetailActivity extends CommonActivity implements TeamDetailView,
        RecyclerAdapter.AdapterTemplate, OnRefreshLoadMoreListener {
    @BindView(R.id.normalTitle)
    DateMenuTitle normalTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.horizontalScrollView)
    ObservableScrollView horizontalScrollView;
    @BindView(R.id.rl_scroll_content)
    RelativeLayout rl_scroll_content;
    @BindView(R.id.sp_state)
    DropdownView mStateSponner;
    @BindView(R.id.sp_query)
    DropdownView spQuery;
    @BindView(R.id.ll_top_tab)
    LinearLayout llTopTab;
    @BindView(R.id.rl_query_all)
    RelativeLayout rlQueryAll;
    @BindView(R.id.iv_account)
    ImageView ivAccount;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.gameType)
    GameTypeDropdownView gameType;
    @BindView(R.id.rl_team_detail_root)
    RelativeLayout rl_team_detail_root;
    private ArrayList<FilterItem> mSp_StateList;
    private ArrayList<FilterItem> mSp_QueryList;
    private List<LotteryItem> gameTypeList;
    private int CheckStatus = 0;//注单状态:0 全部，1 已撤单，2 已中奖，3 未中奖，4 已结算，5 未结算
    /**
     * Both stay empty strings until the date menu reports a selection, so the first requests carry
     * no dates.
     */
    private String StartTime = "";
    private String EndTime = "";
    /**
     * Holds the spQuery position unchanged: 0 全部, 1 所有下级会员, 2 所有下级代理.
     */
    private int IncludeChilds = 0;
    /**
     * Lottery id of the chosen game-type entry; 0 comes from the 全部 entry built in initView.
     */
    private int LotteryId = 0;
    private TeamDetailPresenter mTeamDetailPresenter;
    private RecyclerAdapter recyclerAdapter;
    private TeamDetailDrawer mDrawer;
    /**
     * True until the first onRefresh(data) or onNoMoreData(data) passes it to the drawer; later
     * updates pass false.
     */
    private boolean isFirstData = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_details;
    }

    @Override
    protected void initData() {
        // Runs first because it creates gameTypeList, which getGameTypeList appends to once the
        // presenter delivers game types.
        initView();
        recyclerAdapter = new RecyclerAdapter(getContext(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(recyclerAdapter);
        mTeamDetailPresenter = new TeamDetailPresenter(this);// 具体交给Presenter 处理业务逻辑
        mTeamDetailPresenter.setGameTypeData();
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // The listener is registered on the line above, so this delayed refresh reaches
        // onRefresh(RefreshLayout), which resets the no-more-data flag and calls getDatas.
        smartRefreshLayout.autoRefresh(600);

        mDrawer = new TeamDetailDrawer(this);
        mDrawer.layout(rl_team_detail_root);
        mDrawer.prepare();
    }

    /**
     * Widens the tab header and the list to 1.5 times the screen width so the horizontal scroll
     * view can reveal hidden columns; on a 1080 px screen both become 1620 px. The query panel
     * stays screen width minus 20 dp.
     */
    private void reCalcScrollContentSize() {
        llTopTab.getLayoutParams().width = App.Companion.getScreenWidth() * 3 / 2;
        rlQueryAll.getLayoutParams().width = App.Companion.getScreenWidth() - ScreenUtil.dp2px(20);
        smartRefreshLayout.getLayoutParams().width = App.Companion.getScreenWidth() * 3 / 2;
    }

    @Override
    protected void initListener() {
        horizontalScrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Any horizontal scroll collapses the account panel the same way as the collapse
                // branch in onViewClicked: hidden, text cleared, arrow pointing down.
                rlQueryAll.setVisibility(View.GONE);
                etAccount.setText("");
                ivAccount.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.solid_down));
            }
        });
        this.normalTitle.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TeamDetailActivity.this.finish();
            }
        });
        this.normalTitle.setOnDateMenuListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(String start_date, String end_date) {
                StartTime = start_date;
                EndTime = end_date;
                // Uses autoRefresh rather than getDatas so the refresh animation shows and the
                // no-more-data flag is reset.
                smartRefreshLayout.autoRefresh();
            }
        });
    }

    @Override
    public void showEmpty() {
        // Marks the list as finished first so pull-up cannot page past the placeholder, then
        // replaces all rows with a single EmptyBean drawn by CommonEmptyBeanHolder.
        onNoMoreData();
        smartRefreshLayout.finishRefresh(true);
        EmptyBean emptyBean = new EmptyBean();
        emptyBean.statusTip = "无相关信息，\n可下拉刷新";
        recyclerAdapter.refresh(emptyBean);
    }

    @Override
    public void showError(int errorCode, String msg) {
        super.showError(errorCode, msg);
        smartRefreshLayout.finishRefresh(true);
    }

    @Override
    public void onRefresh(TeamDetailBean.TeamDetailData data) {
        smartRefreshLayout.finishRefresh(true);
        // Replaces all rows with this page; the drawer gets the whole response object.
        recyclerAdapter.refresh(data.getShow_datas());
        mDrawer.updateData(data, isFirstData);
        isFirstData = false;
    }

    @Override
    public void onLoadMore(TeamDetailBean.TeamDetailData data) {
        smartRefreshLayout.finishLoadMore(true);
        // Appends the next page after the rows already shown.
        recyclerAdapter.addAllDatas(data.getShow_datas());
    }

    @Override
    public String getName() {
        // Trimmed account text; empty whenever the panel has been collapsed, because every
        // collapse path clears the field.
        return etAccount.getText().toString().trim();
    }

    @Override
    public void getGameTypeList(List<LotteryItem> data) {
        // Each call appends after the 全部 entry from initView, so dropdown position 0 stays "all
        // games" and later positions index this combined list.
        gameTypeList.addAll(data);
        gameType.setData(gameTypeList);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Results come back through onLoadMore(data) or one of the onNoMoreData variants.
        mTeamDetailPresenter.getMoreDatas();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clears the end-of-list state left by an earlier onNoMoreData so pull-up paging works
        // again after a fresh load.
        smartRefreshLayout.setNoMoreData(false);
        mTeamDetailPresenter.getDatas();
    }

    @Override
    public void onNoMoreData() {
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
        smartRefreshLayout.setNoMoreData(true);
    }

    @Override
    public void onNoMoreData(TeamDetailBean.TeamDetailData data) {
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
        smartRefreshLayout.setNoMoreData(true);
        // Unlike the no-argument variant, this one also passes summary data to the drawer.
        mDrawer.updateData(data, isFirstData);
        isFirstData = false;
    }

    //初始化Spinner
    private void initView() {
        // List order must match the CheckStatus codes, because the selected position is stored as
        // the status without mapping.
        mSp_StateList = new ArrayList();
        mSp_StateList.add(new FilterItem("全部"));
        mSp_StateList.add(new FilterItem("已撤单"));
        mSp_StateList.add(new FilterItem("已中奖"));
        mSp_StateList.add(new FilterItem("未中奖"));
        mSp_StateList.add(new FilterItem("已结算"));
        mSp_StateList.add(new FilterItem("未结算"));
        mStateSponner.setData(mSp_StateList);

        gameTypeList = new ArrayList<>();
        LotteryItem allItem = new LotteryItem();
        allItem.setCname("全部");
        allItem.setLottery_id(0);
        gameTypeList.add(allItem);

        //注单状态选中后的事件回调
        mStateSponner.setOnDropItemSelectListener(new DropdownView.OnDropItemSelectListener() {
            @Override
            public void onDropItemSelect(int Postion) {
                CheckStatus = Postion;
                // Requests data directly instead of through autoRefresh, so the refresh layout's
                // no-more-data state is not reset here.
                mTeamDetailPresenter.getDatas();
            }
        });

        gameType.setText("游戏类别");
        gameType.setItemTextSize(10);
        gameType.setOnDropItemSelectListener(new GameTypeDropdownView.OnDropItemSelectListener() {
            @Override
            public void onDropItemSelect(int Postion) {
                // Reports an error instead of indexing into an empty list.
                if (gameTypeList == null || gameTypeList.size() == 0) {
                    showError(-1, "数据初始化失败");
                    return;
                }
                // Position 0 picks the 全部 entry and sets LotteryId to 0.
                LotteryItem lotteryListBean = gameTypeList.get(Postion);
                LotteryId = lotteryListBean.getLottery_id();
                // 清空一次数据
                recyclerAdapter.clear();
                // Rows are cleared before the refresh so the previous game's records are not shown
                // while the new ones load.
                smartRefreshLayout.autoRefresh();
            }
        });

        mSp_QueryList = new ArrayList<>();
        mSp_QueryList.add(new FilterItem("全部"));
        mSp_QueryList.add(new FilterItem("所有下级会员"));
        mSp_QueryList.add(new FilterItem("所有下级代理"));
        spQuery.setData(mSp_QueryList);
        spQuery.setIcon(getResources().getDrawable(R.mipmap.blue_down));
        spQuery.setTextColor(getResources().getColor(R.color.text_title));
        spQuery.setTextSize(10);
        spQuery.setItemTextSize(10);
        spQuery.setHasBottomSpan(true);
        spQuery.setOnDropItemSelectListener(new DropdownView.OnDropItemSelectListener() {
            @Override
            public void onDropItemSelect(int Postion) {
                IncludeChilds = Postion;
                mTeamDetailPresenter.getDatas();
            }
        });
        // Runs after the dropdowns are set up so the widened widths apply to the finished header
        // and list.
        reCalcScrollContentSize();
    }

    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?>, Integer> typeRes = new HashMap<>();
        typeRes.put(TeamDetailBean.TeamDetailData.TeamShowData.class, R.layout.item_team_detail_list);
        typeRes.put(EmptyBean.class, R.layout.item_empty_new);
        return typeRes;
    }

    @Override
    public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> holderRes = new SparseArray<>();
        holderRes.put(R.layout.item_team_detail_list, TeamDetailListHolder.class);
        holderRes.put(R.layout.item_empty_new, CommonEmptyBeanHolder.class);
        return holderRes;
    }

    @OnClick({R.id.ll_account, R.id.iv_query})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_account:
                // Toggles the account panel: opening it flips the arrow up, and closing it also
                // clears the typed account.
                if (rlQueryAll.getVisibility() == View.GONE) {
                    rlQueryAll.setVisibility(View.VISIBLE);
                    ivAccount.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.solid_up));
                } else {
                    rlQueryAll.setVisibility(View.GONE);
                    etAccount.setText("");
                    ivAccount.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.solid_down));
                }
                break;
            case R.id.iv_query:
                // getDatas runs before the field is cleared; if the presenter reads getName during
                // that call, it still sees the typed account.
                mTeamDetailPresenter.getDatas();
                rlQueryAll.setVisibility(View.GONE);
                etAccount.setText("");
                ivAccount.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.solid_down));
                break;
        }
    }

    @Override
    public String getStartTime() {
        return StartTime;
    }

    @Override
    public String getEndTime() {
        return EndTime;
    }

    @Override
    public int getIncludeChilds() {
        return IncludeChilds;
    }

    @Override
    public int getLotteryId() {
        return LotteryId;
    }

    @Override
    public int getCheckStatus() {
        return CheckStatus;
    }
}
