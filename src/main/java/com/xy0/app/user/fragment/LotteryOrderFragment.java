/*
 * Shows a paged list of lottery bet orders for a date range and order type, with a summary panel
 * above the list. BetListPresenter fetches the data: it reads the dates and type through the
 * getters here and reports back through onRefresh, showEmpty, onNoMoreData, initTotal and
 * showError. Page 1 replaces the list and any later page is appended. Pull gestures and two
 * broadcast events restart the cycle. The presenter and adapter are created in initData, so the
 * handlers that use them depend on that having run first.
 */
package com.xy0.app.user.fragment;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorsalix.apollo.core.annotations.Receive;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xy.libcommon.util.DateUtils2;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.BaseCheckUrlFragment;
import com.xy0.app.user.holder.EmptyOrderItemHolder;
import com.xy0.app.user.holder.LotteryOrderItemHolder;
import com.xy0.app.user.model.BetListBean;
import com.xy0.app.user.model.EmptyBean;
import com.xy0.app.user.model.BetReport;
import com.xy0.app.user.presenter.BetListPresenter;
import com.xy0.app.user.view.BetListView;
import com.xy0.app.widget.drawer.impl.LotteryOrderDrawer;
import com.velrifen.vbenf.R;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class LotteryOrderFragment extends BaseCheckUrlFragment implements BetListView, OnRefreshLoadMoreListener, RecyclerAdapter.AdapterTemplate, RecyclerAdapter.OnItemClick {

    @BindView(R.id.rl_lottery_order)
    RelativeLayout rl_lottery_order;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.llTab)
    LinearLayout llTab;

    private BetListPresenter betListPresenter;
    private RecyclerAdapter adapter;

    public static final String LOTTERY_REFRESH = "LotteryOrderFragment.refreshOG";
    private String startDate = DateUtils2.getNearbyDate(0);
    private String endDate = DateUtils2.getNearbyDate(0);
    /**
     * Page number that marks a fresh load, and the one onRefresh checks to tell whether to replace
     * the list or append to it.
     */
    private final int mPage = 1;
    private int type;

    private LotteryOrderDrawer mDrawer;

    /**
     * true 时需要显示底部栏
     */
    private boolean mShowBottomDrawer = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lottery_order;
    }

    public static Fragment instance(int type, String startDate, String endDate) {

        LotteryOrderFragment fg = new LotteryOrderFragment();

        Bundle dateBundle = new Bundle();
        dateBundle.putInt("type", type);
        dateBundle.putString("start", startDate);
        dateBundle.putString("end", endDate);
        fg.setArguments(dateBundle);
        return fg;
    }
    @Override
    protected void initData() {

        // The drawer is attached and hidden before any data arrives; initTotal decides later
        // whether it becomes visible.
        mDrawer = new LotteryOrderDrawer(getContext());
        mDrawer.layout(rl_lottery_order);
        mDrawer.prepare();
        mDrawer.hide();

        // With no arguments the type falls back to -1, which also turns on the bottom drawer
        // below.
        type = getArguments() != null ? getArguments().getInt("type", -1) : -1;
        //开始时间
        startDate = getArguments() != null ? getArguments().getString("start", DateUtils2.getNearbyDate(0)) : DateUtils2.getNearbyDate(0);
        //结束时间
        endDate = getArguments() != null ? getArguments().getString("end", DateUtils2.getNearbyDate(0)) : DateUtils2.getNearbyDate(0);

        if (type == -1) {
            //-1 时需要显示底部栏
            mShowBottomDrawer = true;
        } else {
            //其他情况下，不需要显示底部栏
            mShowBottomDrawer = false;
        }


        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Passing this as the template ties row layouts and holders to getItemViewType and
        // getViewHolder.
        adapter = new RecyclerAdapter(getContext(), this);
        adapter.setOnItemClick(this);

        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        betListPresenter = new BetListPresenter(this);
        // Resetting to page 1 before refresh means the first result goes through the replace
        // branch of onRefresh.
        betListPresenter.setCurrentPage(mPage);
        betListPresenter.refresh();

    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The tab row stays invisible until onRefresh delivers data, and showEmpty hides it again.
        llTab.setVisibility(View.INVISIBLE);

    }

    /**
     * 时间改变
     */
    @Receive(LotteryOrderFragment.LOTTERY_REFRESH)
    public void onDate(Bundle bundle) {

        // Unlike initData, a missing key here becomes an empty string rather than a computed date.
        startDate = bundle.getString("start", "");
        endDate = bundle.getString("end", "");
        // Clearing the no-more-data flag lets load-more work again after an earlier last page.
        smartRefreshLayout.setNoMoreData(false);
        betListPresenter.setCurrentPage(mPage);
        betListPresenter.refresh();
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
    public void onRefresh(List<BetListBean.ShowDataBean> show_datas) {

        llTab.setVisibility(View.VISIBLE);
        // For example, after onLoadMore moves the page from 1 to 2, the result is appended and the
        // load-more spinner is finished instead of the refresh one.
        if (betListPresenter.getCurrentPage() == mPage) {
            smartRefreshLayout.finishRefresh(true);
            adapter.refresh(show_datas);
        } else {
            smartRefreshLayout.finishLoadMore(true);
            adapter.addAllDatas(show_datas);
        }

    }

    @Override
    public void showEmpty() {

        smartRefreshLayout.finishRefresh(true);

        EmptyBean emptyBean = new EmptyBean();
        // The list then holds a single EmptyBean row, which onItemClick ignores.
        adapter.refresh(emptyBean);

        llTab.setVisibility(View.INVISIBLE);
        mDrawer.hide();
    }

    @Override
    public void onNoMoreData() {
        // Called when the presenter has no further pages, so the footer stops offering more loads.
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
        smartRefreshLayout.setNoMoreData(true);
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public void initTotal(BetListBean.TodaySummaryBean today, BetListBean.TotalSummaryBean allBean) {

        BetReport bean = new BetReport(today, allBean);
        // Data is always pushed to the drawer, but it is only made visible for the type -1 case.
        if (mShowBottomDrawer) {
            mDrawer.show();
        }
        mDrawer.updateData(bean);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances the page before refreshing, so onRefresh sees a page other than 1 and appends.
        betListPresenter.setCurrentPage(betListPresenter.getCurrentPage() + 1);
        betListPresenter.refresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A full pull-down resets both the no-more-data state and the page, the same way as
        // onDate.
        smartRefreshLayout.setNoMoreData(false);
        betListPresenter.setCurrentPage(mPage);
        betListPresenter.refresh();
    }

    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        // Each model class maps to a layout id, and getViewHolder uses those same ids as keys, so
        // both maps must change together.
        Map<Class<?>, Integer> map = new HashMap<>();
        map.put(BetListBean.ShowDataBean.class, R.layout.item_lottery_order);
        map.put(EmptyBean.class, R.layout.pager_empty_lottery_order);
        return map;
    }

    @Override
    public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> array = new SparseArray<>();
        array.put(R.layout.item_lottery_order, LotteryOrderItemHolder.class);
        array.put(R.layout.pager_empty_lottery_order, EmptyOrderItemHolder.class);
        return array;
    }

    @Override
    public void showError(int error_code, String msg) {
        // The message is trimmed twice: the base class gets the text cut at "Response", and the
        // empty row gets it further cut at "|". For example, "Timeout|x Response y" becomes
        // "Timeout|x " for super and "Timeout" for the row.
        if (msg.contains("Response")) {
            msg = msg.substring(0, msg.indexOf("Response"));
        }
        super.showError(error_code, msg);

        if (msg.contains("|")) {
            msg = msg.substring(0, msg.indexOf("|"));
        }
        // Both spinners are finished because the failure may come from either a refresh or a
        // load-more.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();

        // The error is shown as a single empty-state row carrying the code, the trimmed message
        // and a retry label.
        EmptyBean emptyBean = new EmptyBean();
        emptyBean.btnStr = "点击刷新重试";
        emptyBean.statusTip = String.valueOf(error_code);
        emptyBean.encourageTip = msg;
        adapter.refresh(emptyBean);
    }

    @Override
    public void onItemClick(int position) {
        //没有数据点击进不去
        if (adapter.getDatas().get(position) instanceof BetListBean.ShowDataBean) {
            // Only real order rows open a detail screen, keyed by their wrap id.
            BetListBean.ShowDataBean datasBean = (BetListBean.ShowDataBean) adapter.getDatas().get(position);

            // Type 3 opens the after-order detail screen with type 1, and every other type opens
            // the order detail screen with type 2.
            if (type == 3) {
                ARouter.getInstance().build("/child/LotteryAfterOrderDetailActivity").withString("id", datasBean.getWrap_id())
                        .withInt("type", 1).navigation();
            } else {
                ARouter.getInstance().build("/child/LotteryOrderDetailActivity").withString("id", datasBean.getWrap_id())
                        .withInt("type", 2).navigation();
            }
        }
    }

    /**
     * 刷新投注数据
     */
    @Receive("AfterNoPresenter.buy_succeed")
    public void buySucceed() {
        // Starts the pull-to-refresh animation after a 300 ms delay, which in turn calls
        // onRefresh(RefreshLayout) and reloads page 1.
        smartRefreshLayout.autoRefresh(300);
    }
}
