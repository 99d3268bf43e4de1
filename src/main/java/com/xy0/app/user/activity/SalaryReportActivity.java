/*
 * Shows a paged salary report list, filtered by a user name typed into a SearchView, inside a
 * SmartRefreshLayout that handles pull-to-refresh and load-more. Pull gestures, the keyboard
 * search action, the search button and deleting text all lead to onRefresh(RefreshLayout), which
 * asks SalaryReportPresenter to reload. The presenter gets the filter from getUserName and answers
 * through the SalaryReportListView callbacks at the bottom. Those callbacks stop the spinners and
 * then replace or extend the RecyclerAdapter contents. The layout's no-more-data flag is the
 * shared state: onNoMoreData sets it and every refresh clears it.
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
import com.xy.libcommon.util.ScreenUtil;
import com.xy.libcommon.util.StringUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.CommonActivity;
import com.xy0.app.user.holder.CommonEmptyBeanHolder;
import com.xy0.app.user.holder.SalaryReportHolder;
import com.xy0.app.user.model.EmptyBean;
import com.xy0.app.user.model.SalaryReportBean;
import com.xy0.app.user.presenter.SalaryReportPresenter;
import com.xy0.app.user.view.SalaryReportListView;
import com.xy0.app.widget.NormalTitle;
import com.xy0.app.widget.adapter.DividerItemDecoration;
import com.velrifen.vbenf.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/child/SalaryReportActivity")
public class SalaryReportActivity extends CommonActivity implements RecyclerAdapter.AdapterTemplate, OnRefreshLoadMoreListener, SalaryReportListView {
    @BindView(R.id.normalTitle)
    NormalTitle normalTitle;
    @BindView(R.id.searchView)
    SearchView searchView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Built in initData with this activity as its view, so the presenter's results come back
     * through the callbacks below.
     */
    private SalaryReportPresenter reportPresenter;
    private RecyclerAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_salary_report;
    }

    @Override
    protected void initData() {
        reportPresenter = new SalaryReportPresenter(this);

        // The adapter picks a layout and holder for each row from getItemViewType and
        // getViewHolder, with this activity as the template.
        adapter = new RecyclerAdapter(getContext(), this);
        // The divider thickness is 1 dp converted to pixels, so it looks the same on every screen
        // density.
        recyclerView.addItemDecoration(DividerItemDecoration.createVerticalDivider(getContext(), ScreenUtil.dip2px(1.0F), false));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // The listener is registered before autoRefresh so the delayed refresh reaches
        // onRefresh(RefreshLayout) and starts the first load.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        smartRefreshLayout.autoRefresh(600);

        // Replaces the SearchView's built-in plate background with the window background colour so
        // the field blends with the page.
        View search_plate = searchView.findViewById(R.id.search_plate);
        search_plate.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.windowBackground));
    }

    @Override
    protected void initListener() {
        normalTitle.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Listens on the SearchView's inner text field, because editor actions and text changes
        // are delivered there.
        SearchView.SearchAutoComplete searchTextArea = searchView.findViewById(R.id.search_src_text);
        searchTextArea.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Also accepts action 0 (IME_NULL / IME_ACTION_UNSPECIFIED), which arrives for an
                // Enter key press, so both a soft-keyboard search and Enter reload the list;
                // returning true consumes the event.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == 0) {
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

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is 0 when an edit inserted no characters, i.e. a deletion, so removing one
                // letter or clearing the query reloads the list with the shorter filter.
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
     * The search button reuses the pull-to-refresh path, so the list reloads from the first page
     * with the current query.
     */
    @OnClick(R.id.tvSearch)
    public void onViewClicked() {
        onRefresh(smartRefreshLayout);
    }

    /**
     * The first half of the row mapping: data class to layout id. Each layout id here needs a
     * matching holder in getViewHolder, or that row type cannot be built.
     */
    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?>, Integer> map = new HashMap<>();
        map.put(SalaryReportBean.SalaryReportItem.class, R.layout.item_salary_report);
        map.put(EmptyBean.class, R.layout.item_empty_new);
        return map;
    }

    /**
     * The second half of the mapping: layout id to holder class, keyed by the same layout ids used
     * in getItemViewType.
     */
    @Override
    public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> array = new SparseArray<>();
        array.put(R.layout.item_salary_report, SalaryReportHolder.class);
        array.put(R.layout.item_empty_new, CommonEmptyBeanHolder.class);
        return array;
    }

    /**
     * Finishes both refresh and load-more so the spinner stops whichever request failed.
     */
    @Override
    public void showError(int code, String msg) {
        super.showError(code, msg);
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        reportPresenter.loadMore();
    }

    /**
     * Clears the no-more-data state first, so load-more works again after an earlier end of list.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        smartRefreshLayout.setNoMoreData(false);
        reportPresenter.refresh();
    }

    /**
     * Gives the presenter the search filter, returning "" whenever StringUtil.isEmpty reports the
     * query empty.
     */
    @Override
    public String getUserName() {
        return StringUtil.isEmpty(searchView.getQuery().toString()) ? "" : searchView.getQuery().toString();
    }

    /**
     * Ends the running load-more with the end-of-list footer and keeps the flag set until the next
     * onRefresh clears it.
     */
    @Override
    public void onNoMoreData() {
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
        smartRefreshLayout.setNoMoreData(true);
    }

    /**
     * Result of a refresh: stops the refresh spinner and hands the adapter the first page.
     */
    @Override
    public void onRefresh(List<SalaryReportBean.SalaryReportItem> data) {
        smartRefreshLayout.finishRefresh(true);
        adapter.refresh(data);
    }

    /**
     * Marks the list as ended so the user cannot pull to load more, then gives the adapter one
     * EmptyBean. getItemViewType maps that bean to item_empty_new, which CommonEmptyBeanHolder
     * shows.
     */
    @Override
    public void showEmpty() {
        onNoMoreData();
        smartRefreshLayout.finishRefresh(true);
        EmptyBean empty = new EmptyBean();
        // The tip text contains a line break, so it is shown on two lines.
        empty.statusTip = "无相关信息，\n可下拉刷新";
        adapter.refresh(empty);
    }

    /**
     * Result of a load-more: appends the page to the rows already shown instead of replacing them.
     */
    @Override
    public void onLoadMore(List<SalaryReportBean.SalaryReportItem> data) {
        smartRefreshLayout.finishLoadMore(true);
        adapter.addAllDatas(data);
    }
}
