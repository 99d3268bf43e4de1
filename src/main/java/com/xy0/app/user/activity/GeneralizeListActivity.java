/*
 * Shows a paged, searchable list of deposit records with summary totals in a header, and acts as
 * the GeneralizeListView for GeneralizeListPresenter. Pull-to-refresh, the search button and the
 * keyboard search action all end in listPresenter.refresh(), and reaching the bottom ends in
 * loadMore(). Results come back through the view callbacks onRefresh(List), onLoadMore(List),
 * showEmpty, onNoMoreData, showError, onIsCode and onTotal. onIsCode stores a type that onTotal
 * later reads to choose which label set it writes.
 */
package com.xy0.app.user.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xy.libcommon.util.StringUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.CommonActivity;
import com.xy0.app.user.holder.CommonEmptyBeanHolder;
import com.xy0.app.user.holder.GeneralizeListHolder;
import com.xy0.app.user.model.EmptyBean;
import com.xy0.app.user.model.GeneralizeListBean;
import com.xy0.app.user.presenter.GeneralizeListPresenter;
import com.xy0.app.user.view.GeneralizeListView;
import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/child/GeneralizeListActivity")
public class GeneralizeListActivity extends CommonActivity implements RecyclerAdapter.AdapterTemplate, OnRefreshLoadMoreListener, GeneralizeListView {


    @BindView(R.id.normalTitle)
    NormalTitle normalTitle;
    @BindView(R.id.searchView)
    SearchView searchView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tvTodayName)
    TextView tvTodayName;
    @BindView(R.id.tvProfitLoss)
    TextView tvProfitLoss;
    @BindView(R.id.tvTotalName)
    TextView tvTotalName;
    @BindView(R.id.tvTotalProfitLoss)
    TextView tvTotalProfitLoss;
    @BindView(R.id.tvTotalMoneyName)
    TextView tvTotalMoneyName;
    @BindView(R.id.llTab_recharge_money)
    TextView tvLlTabRechargeMoney;
    @BindView(R.id.tvTotalMoneyProfitLoss)
    TextView tvTotalMoneyProfitLoss;
    @BindView(R.id.llTab_recharge_time)
    TextView tvLlTabRechargeTime;

    private GeneralizeListPresenter listPresenter;
    private RecyclerAdapter adapter;
    /**
     * Last type passed to onIsCode; it stays 0 until then, so if totals arrive first onTotal takes
     * the else branch.
     */
    private int mCodeType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_generalize_list;
    }

    @Override
    protected void initData() {
        // The presenter gets this activity as its view and must exist before the delayed
        // autoRefresh below reaches onRefresh.
        listPresenter = new GeneralizeListPresenter(this);
        adapter = new RecyclerAdapter(getContext(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // The listener is set before autoRefresh so the refresh started 600 ms later reaches
        // onRefresh(RefreshLayout) and loads the first page.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.autoRefresh(600);

        // search_plate is the SearchView's inner query container; it is given the window
        // background colour instead of the SearchView default.
        View search_plate = searchView.findViewById(R.id.search_plate);
        search_plate.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.windowBackground));
    }

    @Override
    protected void initListener() {
        normalTitle.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The inner text field is looked up by its appcompat id so keyboard actions and text edits
        // can be observed directly.
        SearchView.SearchAutoComplete searchTextArea = (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);
        searchTextArea.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL covers the Enter key on a hardware keyboard; both cases call onRefresh
                // directly, without the header animation, and returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId  == EditorInfo.IME_NULL) {
                    onRefresh(smartRefreshLayout);
                    return true;
                }
                return false;
            }
        });

        searchTextArea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // count is the number of newly inserted characters, so deleting one character
            // (before=1, count=0) triggers a refresh while typing does not.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // reload the list when characters are removed
                if (count == 0) {
                    onRefresh(smartRefreshLayout);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Unlike the keyboard path this animates the header for 300 ms and then reaches
     * onRefresh(RefreshLayout) through the listener.
     */
    @OnClick(R.id.tvSearch)
    public void onViewClicked() {
        smartRefreshLayout.autoRefresh(300);
    }

    /**
     * Maps each item class to a layout; getViewHolder maps those same layout ids to holders, so a
     * new item type needs matching entries in both maps.
     */
    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?>, Integer> map = new HashMap<>();
        map.put(GeneralizeListBean.DepositRecord.class, R.layout.item_four_text_layout);
        map.put(EmptyBean.class, R.layout.item_empty_new);
        return map;
    }

    @Override
    public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> array = new SparseArray<>();
        array.put(R.layout.item_four_text_layout, GeneralizeListHolder.class);
        array.put(R.layout.item_empty_new, CommonEmptyBeanHolder.class);
        return array;
    }

    /**
     * Both finish calls are made because the failed request may have been either a refresh or a
     * load-more.
     */
    @Override
    public void showError(int code, String msg) {
        super.showError(code, msg);
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        listPresenter.loadMore();
    }

    /**
     * Clearing the no-more-data flag lets load-more work again after an earlier load reached the
     * end.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        smartRefreshLayout.setNoMoreData(false);
        listPresenter.refresh();
    }

    /**
     * Returns the query text, or an empty string whenever StringUtil.isEmpty reports the query
     * empty.
     */
    @Override
    public String getSearch() {
        return StringUtil.isEmpty(searchView.getQuery().toString()) ? "" : searchView.getQuery().toString();
    }

    /**
     * Receives the first page after a refresh: stops the header spinner as successful and hands
     * the rows to adapter.refresh.
     */
    @Override
    public void onRefresh(List<GeneralizeListBean.DepositRecord> data) {
        smartRefreshLayout.finishRefresh(true);
        adapter.refresh(data);
    }

    /**
     * The single EmptyBean is shown through item_empty_new and CommonEmptyBeanHolder, following
     * the two maps above; onNoMoreData runs first so the footer offers no load-more on an empty
     * list.
     */
    @Override
    public void showEmpty() {
        onNoMoreData();
        smartRefreshLayout.finishRefresh(true);
        EmptyBean bean = new EmptyBean();
        bean.statusTip = "无相关信息，\n可下拉刷新";
        adapter.refresh(bean);
    }

    /**
     * Stops the footer spinner as successful, then appends the next page to the rows already
     * shown.
     */
    @Override
    public void onLoadMore(List<GeneralizeListBean.DepositRecord> data) {
        smartRefreshLayout.finishLoadMore(true);
        adapter.addAllDatas(data);
    }

    /**
     * finishLoadMoreWithNoMoreData ends a running load-more; setNoMoreData(true) keeps that state
     * until onRefresh(RefreshLayout) clears it.
     */
    @Override
    public void onNoMoreData() {
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
        smartRefreshLayout.setNoMoreData(true);
    }

    /**
     * Only type 1 swaps in the alternate labels; any other type leaves the layout text as it is.
     * The stored type decides the label set onTotal writes, so onIsCode should be called before
     * onTotal.
     */
    @Override
    public void onIsCode(int type) {
        if (type == 1) {
            tvLlTabRechargeMoney.setText("打码金额");
            tvLlTabRechargeTime.setText("打码时间");
            tvTodayName.setText("打码记录");
            tvTotalName.setText("打码人数");
            tvTotalMoneyName.setText("打码金额");
        }
        mCodeType = type;
    }

    /**
     * The first three values are written the same for every type; an amount that
     * StringUtil.isEmpty reports empty shows as 0, so an amount of "" prints ¥0 rather than a bare
     * ¥.
     */
    @Override
    public void onTotal(GeneralizeListBean.RegisterStats total) {
            tvProfitLoss.setText(String.format("推广人数: %s（人）", total.getReg_count()));
            tvTotalProfitLoss.setText(String.format("有效人数: %s（人）", total.getEffect_count()));
            tvTotalMoneyProfitLoss.setText(String.format("奖励金额: ¥%s", StringUtil.isEmpty(total.getAmount()) ? "0" : total.getAmount()));
            // Type 1 gets the alternate label set; any other type, including the default 0, gets
            // the other set.
            if (mCodeType == 1) {
                tvTodayName.setText(String.format("打码记录: %s", total.getCount()));
                tvTotalName.setText(String.format("打码人数: %s（人）", total.getDeposit_count()));
                tvTotalMoneyName.setText(String.format("打码金额: ¥%s", StringUtil.isEmpty(total.getDeposit_amount()) ? "0" : total.getDeposit_amount()));
            } else {
                tvTodayName.setText(String.format("充值记录: %s", total.getCount()));
                tvTotalName.setText(String.format("充值人数: %s（人）", total.getDeposit_count()));
                tvTotalMoneyName.setText(String.format("充值金额: ¥%s", StringUtil.isEmpty(total.getDeposit_amount()) ? "0" : total.getDeposit_amount()));

            }

    }
}
