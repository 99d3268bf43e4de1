/*
 * Lists team recharge rows per member for a date range and a recharge state, with a drawer showing
 * aggregate totals and a picker that changes the state filter. initData sets both dates to today,
 * builds the drawer and picker, wires the adapter and presenter, and schedules an auto-refresh.
 * Pull-to-refresh, the date menu and the state picker all end in a presenter refresh. The
 * presenter answers through the TeamRechargeDetailView callbacks: renderTotal pushes totals into
 * the drawer, while onRefresh, onLoadMore and showEmpty update the list. Tapping a member row
 * opens the details screen with the current state and that member's id.
 */
package com.xy0.app.user.activity;

import android.util.SparseArray;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xy.libcommon.util.DateUtils2;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.CommonActivity;
import com.xy0.app.user.holder.CommonEmptyBeanHolder;
import com.xy0.app.user.holder.TeamRechargeHolder;
import com.xy0.app.user.model.EmptyBean;
import com.xy0.app.user.model.TeamRechargeBean;
import com.xy0.app.user.presenter.TeamRechargePresenter;
import com.xy0.app.user.view.TeamRechargeDetailView;
import com.xy0.app.widget.DateMenuTitle;
import com.xy0.app.widget.drawer.impl.TeamRechargeDrawer;
import com.xy0.app.widget.picker.view.OptionsPickerView;
import com.velrifen.vbenf.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/child/TeamRechargeActivity")
public class TeamRechargeActivity extends CommonActivity
        implements TeamRechargeDetailView,
        RecyclerAdapter.AdapterTemplate,
        OnRefreshLoadMoreListener, RecyclerAdapter.OnItemClick {
    @BindView(R.id.rl_team_recharge_root)
    RelativeLayout rl_team_recharge_root;
    TeamRechargeDrawer mDrawer;
    @BindView(R.id.normalTitle)
    DateMenuTitle normalTitle;
    @BindView(R.id.sp_state)
    TextView mStateSponner;
    /**
     * Labels here and codes in pickId are parallel arrays: a picker index selects the label and
     * the code at the same index, so both must keep the same length and order.
     */
    private String[] pickData = new String[]{"已成功", "未处理", "已受理", "已审核", "正在受理", "需要人工干预", "系统取消"};
    private String[] pickId = new String[]{"8", "0", "1", "2", "3", "4","9"};
    private String startDate = "";
    private String endDate = "";
    /**
     * Starts at 8, the code paired with index 0, which matches setSelectOptions(0) in
     * initListener.
     */
    private int states = 8;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private TeamRechargePresenter teamRechargePresenter;
    private RecyclerAdapter adapter;

    private OptionsPickerView optionsPickerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_recharge;
    }

    @Override
    protected void initData() {
        // Both ends default to today's date in yyyy-MM-dd form, so the first load covers a single
        // day.
        startDate = DateUtils2.date2str(new Date(), "yyyy-MM-dd");
        endDate = DateUtils2.date2str(new Date(), "yyyy-MM-dd");
        // initView comes first because optionsPickerView, used below and in initListener, is
        // created there.
        initView();
        adapter = new RecyclerAdapter(getContext(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        teamRechargePresenter = new TeamRechargePresenter(this);

        smartRefreshLayout.autoRefresh(600);

        // The picker lists the labels in pickData order, so option index i corresponds to
        // pickId[i].
        optionsPickerView.setPicker(new ArrayList(Arrays.asList(pickData)));
        adapter.setOnItemClick(this);
    }

    @Override
    protected void initListener() {
        normalTitle.setOnBackListener(v -> onBackPressed());
        normalTitle.setOnDateMenuListener((start_date, end_date) -> {
            startDate = start_date;
            endDate = end_date;
            smartRefreshLayout.autoRefresh();
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        optionsPickerView.setOnoptionsSelectListener((options1, option2, options3, isSetValue) -> {
            // Only a confirmed selection changes the filter.
            if (isSetValue) {
                states = Integer.parseInt(pickId[options1]);
                String txt = pickData[options1];
                // Labels longer than three characters are cut to three plus "...", e.g. a
                // six-character label shows three characters and "...", while a three-character
                // one is shown whole.
                if (txt.length() > 3) {
                    txt = txt.substring(0, 3) + "...";
                }
                mStateSponner.setText(txt);

                // Unlike a pull, a state change reloads without clearing the list or showing the
                // refresh header; it re-enables load-more first.
                smartRefreshLayout.setNoMoreData(false);
                teamRechargePresenter.refresh();
            }

        });
        optionsPickerView.setSelectOptions(0);
        mStateSponner.setOnClickListener(v -> {
            if (optionsPickerView != null) {
                optionsPickerView.setCyclic(false);
                optionsPickerView.show();
            }
        });
    }

    private void initView() {
        mDrawer = new TeamRechargeDrawer(this);
        mDrawer.layout(rl_team_recharge_root);
        mDrawer.prepare();
        optionsPickerView = new OptionsPickerView(getContext());
        optionsPickerView.setCyclic(false);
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
    public void renderTotal(TeamRechargeBean.Data.AllCount bean) {
        mDrawer.updateData(bean);
    }

    @Override
    public void onRefresh(List<TeamRechargeBean.Data.ShowData> showDatas) {
        smartRefreshLayout.finishRefresh(true);
        adapter.refresh(showDatas);
    }

    @Override
    public void onLoadMore(List<TeamRechargeBean.Data.ShowData> showDatas) {
        smartRefreshLayout.finishLoadMore(true);
        adapter.addAllDatas(showDatas);
    }

    @Override
    public int getStates() {
        return states;
    }

    @Override
    public void onNoMoreData() {
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
        smartRefreshLayout.setNoMoreData(true);
    }

    @Override
    public void showEmpty() {
        onNoMoreData();
        smartRefreshLayout.finishRefresh(true);
        EmptyBean bean = new EmptyBean();
        bean.statusTip = "无相关信息，\n可下拉刷新";
        adapter.refresh(bean);
    }

    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?>, Integer> map = new HashMap<>();
        map.put(TeamRechargeBean.Data.ShowData.class, R.layout.item_team_recharge);
        map.put(EmptyBean.class, R.layout.item_empty_new);
        return map;
    }

    @Override
    public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> array = new SparseArray<>();
        array.put(R.layout.item_team_recharge, TeamRechargeHolder.class);
        array.put(R.layout.item_empty_new, CommonEmptyBeanHolder.class);
        return array;
    }

    @Override
    public void showError(int code, String msg) {
        super.showError(code, msg);
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        teamRechargePresenter.loadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Guards against a refresh firing before initData has created the adapter.
        if (adapter == null) {
            return;
        }
        // Clears the old rows before the new request so stale results are not shown while loading.
        adapter.clear();
        // Fallback only when both dates are empty; initData normally has already set them to
        // today.
        if (startDate.equals("") && endDate.equals("")) {
            startDate = DateUtils2.getNearbyDate(0);
            endDate = DateUtils2.getNearbyDate(0);
        }
        smartRefreshLayout.setNoMoreData(false);
        teamRechargePresenter.refresh();
    }

    @Override
    public void onItemClick(int position) {
        // a member's row opens that member's recharges (TeamRechargeDetailsActivity), in the state picked
        if (adapter.getData(position) instanceof TeamRechargeBean.Data.ShowData) {
            ARouter.getInstance().build("/child/TeamRechargeDetailsActivity").withInt("states", states)
                    .withInt("userId", ((TeamRechargeBean.Data.ShowData) adapter.getData(position)).getUser_id()).navigation();
        }
    }
}
