/*
 * Shows the user's withdrawable brokerage amount and a paged list of brokerage records with
 * pull-to-refresh and load-more. The amount starts as the string passed in the Intent and is
 * replaced whenever renderView is called. SmartRefreshLayout's refresh and load-more gestures call
 * MyBrokeragePresenter. The list callbacks below fill the adapter and end the matching spinner.
 * The withdraw button and the "brokerage_receive" event both go to PerformancePresenter.
 */
package com.xy0.app.user.activity;

import android.util.SparseArray;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorsalix.apollo.core.annotations.Receive;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.CommonActivity;
import com.xy0.app.user.holder.CommonEmptyBeanHolder;
import com.xy0.app.user.holder.MyBrokerageHolder;
import com.xy0.app.user.model.BrokerageBean;
import com.xy0.app.user.model.BrokerageListBean;
import com.xy0.app.user.model.EmptyBean;
import com.xy0.app.user.presenter.MyBrokeragePresenter;
import com.xy0.app.user.presenter.PerformancePresenter;
import com.xy0.app.user.view.BrokerageListView;
import com.xy0.app.user.view.BrokerageView;
import com.xy0.app.widget.NormalTitle;
import com.xy0.app.widget.adapter.DividerGridItemDecoration;
import com.hostapp.client.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/child/MyBrokerageActivity")
public class MyBrokerageActivity extends CommonActivity implements BrokerageView, BrokerageListView, OnRefreshLoadMoreListener, RecyclerAdapter.AdapterTemplate {
    @BindView(R.id.normalTitle)
    NormalTitle normalTitle;
    @BindView(R.id.tvCanPickMoney)
    TextView tvCanPickMoney;
    @BindView(R.id.btnPickMoney)
    Button btnPickMoney;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @Autowired
    String brokerage;
    private MyBrokeragePresenter brokeragePresenter;
    private PerformancePresenter performancePresenter;
    private RecyclerAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_brokerage;
    }

    @Override
    protected void initData() {
        tvCanPickMoney.setText(brokerage);
        performancePresenter = new PerformancePresenter(this);
        brokeragePresenter = new MyBrokeragePresenter(this);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        adapter = new RecyclerAdapter(getContext(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerGridItemDecoration(getContext(), 0));
        recyclerView.setAdapter(adapter);
        // Starts a refresh after 300 ms, which calls onRefresh(RefreshLayout) and loads the first
        // page without a user pull. It must come after the listener and adapter are set.
        smartRefreshLayout.autoRefresh(300);
    }

    @Override
    protected void initListener() {
        normalTitle.setOnBackListener(v -> onBackPressed());
    }

    @Receive("brokerage_receive")
    public void refresh() {
        // Asks PerformancePresenter for the summary again; the amount on screen changes only when
        // renderView is called.
        performancePresenter.getInfo();
    }

    @Override
    public void showError(int code, String msg) {
        super.showError(code, msg);
        // An error may end either a refresh or a load-more, so both spinners are finished.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void renderView(BrokerageBean.BrokerageSummary data) {
        tvCanPickMoney.setText(data.getPending_brokerage());
    }

    @Override
    public void addView(LinearLayout view) {

    }

    @Override
    public void removeView() {

    }

    @Override
    public void onNoMoreData() {
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
        // Both calls mark the end of the data, so pulling up no longer triggers onLoadMore until
        // onRefresh(RefreshLayout) clears the flag.
        smartRefreshLayout.setNoMoreData(true);
    }

    @Override
    public void onRefresh(List<BrokerageListBean.BrokerageRecord> list) {
        smartRefreshLayout.finishRefresh(true);
        adapter.refresh(list);
    }

    @Override
    public void showEmpty() {
        // An empty first page also disables load-more. The list is then replaced by a single
        // EmptyBean row, drawn with the empty layout and its pull-to-refresh hint.
        onNoMoreData();
        smartRefreshLayout.finishRefresh(true);
        EmptyBean bean = new EmptyBean();
        bean.statusTip = "无相关信息，\n可下拉刷新";
        adapter.refresh(bean);
    }

    @Override
    public void onLoadMore(List<BrokerageListBean.BrokerageRecord> list) {
        smartRefreshLayout.finishLoadMore(true);
        // Appends to the rows already shown, whereas onRefresh replaces them.
        adapter.addAllDatas(list);
    }

    @OnClick(R.id.btnPickMoney)
    public void onViewClicked() {
        performancePresenter.receive();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        brokeragePresenter.loadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clears the no-more-data flag set by onNoMoreData or showEmpty, so a fresh list can page
        // again.
        smartRefreshLayout.setNoMoreData(false);
        brokeragePresenter.refresh();
    }

    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?>, Integer> map = new HashMap<>();
        map.put(BrokerageListBean.BrokerageRecord.class, R.layout.item_my_brokerage);
        map.put(EmptyBean.class, R.layout.item_empty_new);
        return map;
    }

    @Override
    public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> array = new SparseArray<>();
        array.put(R.layout.item_my_brokerage, MyBrokerageHolder.class);
        array.put(R.layout.item_empty_new, CommonEmptyBeanHolder.class);
        return array;
    }
}
