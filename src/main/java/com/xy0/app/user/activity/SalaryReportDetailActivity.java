/*
 * Shows one user's salary report entries in a paged list, with an optional date filter picked from
 * a DatePickerDialog. The uid extra and the date text in tvCheckType are the two inputs
 * SalaryReportDetailPresenter gets through getUID and getStartDate. Reloads start from the search
 * button, the reset button or a pull on SmartRefreshLayout, and all go through
 * onRefresh(RefreshLayout). The SalaryReportDetailListView callbacks then replace the rows, append
 * to them or clear them, and stop the spinners. Choosing a date only changes the text; the list
 * stays as it is until a search or refresh.
 */
package com.xy0.app.user.activity;

import android.app.DatePickerDialog;
import android.util.SparseArray;
import android.view.View;
import android.widget.DatePicker;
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
import com.xy.libcommon.util.ScreenUtil;
import com.xy.libcommon.util.StringUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.CommonActivity;
import com.xy0.app.user.holder.SalaryReportDetailHolder;
import com.xy0.app.user.model.SalaryReportDetailBean;
import com.xy0.app.user.presenter.SalaryReportDetailPresenter;
import com.xy0.app.user.view.SalaryReportDetailListView;
import com.xy0.app.widget.NormalTitle;
import com.xy0.app.widget.adapter.DividerItemDecoration;
import com.velrifen.vbenf.R;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/child/SalaryReportDetailActivity")
public class SalaryReportDetailActivity extends CommonActivity implements SalaryReportDetailListView, RecyclerAdapter.AdapterTemplate, OnRefreshLoadMoreListener {
    /**
     * Event key received by expandItem; senders must post an int row position under this exact
     * string.
     */
    public static final String CHANGE_STATUS = "SalaryReportDetailActivity.change_status";
    @BindView(R.id.normalTitle)
    NormalTitle normalTitle;
    @BindView(R.id.tvCheckType)
    TextView tvCheckType;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Filled from the "uid" Intent extra by the matching ARouter injector.
     */
    @Autowired
    int uid;
    private SalaryReportDetailPresenter reportPresenter;
    private RecyclerAdapter adapter;
    /**
     * Created on first use and kept, so later taps reopen the same dialog with the date chosen
     * last.
     */
    private DatePickerDialog dateDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_salary_report_detail;
    }

    @Override
    protected void initData() {
        reportPresenter = new SalaryReportDetailPresenter(this);

        adapter = new RecyclerAdapter(getContext(), this);
        recyclerView.addItemDecoration(DividerItemDecoration.createVerticalDivider(getContext(), ScreenUtil.dip2px(1.0F), false));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // Starts the first load after a 600 ms delay through the layout's refresh. That call
        // reaches onRefresh(RefreshLayout) only once initListener has registered the listener.
        smartRefreshLayout.autoRefresh(600);

    }

    @Override
    protected void initListener() {
        normalTitle.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @OnClick(R.id.tvSearch)
    public void onViewClicked() {
        onRefresh(smartRefreshLayout);
    }

    /**
     * The dialog starts on the current date only when it is first built; after that it keeps its
     * own state.
     */
    @OnClick(R.id.tvCheckType)
    public void onTvCheckTypeClicked() {
        if (dateDialog == null) {
            final Calendar calendar = Calendar.getInstance();
            dateDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    // The captured Calendar is updated here but not read again; the chosen date is
                    // kept only as the text in tvCheckType.
                    calendar.set(Calendar.YEAR, year);
                    calendar.set(Calendar.MONTH, month);
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    // DatePicker months start at 0, hence month + 1. For example month index 0 and
                    // day 5 give "-01-05" after the year, which getStartDate later returns.
                    tvCheckType.setText(String.format("%d-%s-%s", year, String.format("%02d", month + 1), String.format("%02d", dayOfMonth)));
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        }
        dateDialog.show();
    }

    /**
     * Clearing the text makes getStartDate return "", then reloads the list without a date.
     */
    @OnClick(R.id.tvReset)
    public void ontvResetClicked() {
        tvCheckType.setText("");
        onRefresh(smartRefreshLayout);
    }

    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?>, Integer> map = new HashMap<>();
        // Uses only one row type. Unlike the list screen there is no EmptyBean mapping, so
        // showEmpty just clears the rows.
        map.put(SalaryReportDetailBean.SalaryReportDetailItem.class, R.layout.item_salary_report_detail);
        return map;
    }

    @Override
    public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> array = new SparseArray<>();
        array.put(R.layout.item_salary_report_detail, SalaryReportDetailHolder.class);
        return array;
    }

    /**
     * Stops whichever spinner, refresh or load-more, belongs to the failed request.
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
     * Clears the end-of-list flag before reloading so load-more works again on the new results.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        smartRefreshLayout.setNoMoreData(false);
        reportPresenter.refresh();
    }

    @Override
    public int getUID() {
        return uid;
    }

    /**
     * Returns the picked date in year-MM-dd form, or "" when none is set or after reset.
     */
    @Override
    public String getStartDate() {
        return StringUtil.isEmpty(tvCheckType.getText().toString()) ? "" : tvCheckType.getText().toString();
    }

    /**
     * Ends the current load-more with the end-of-list footer and blocks further loads until the
     * next refresh.
     */
    @Override
    public void onNoMoreData() {
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
        smartRefreshLayout.setNoMoreData(true);
    }

    @Override
    public void onRefresh(List<SalaryReportDetailBean.SalaryReportDetailItem> data) {
        smartRefreshLayout.finishRefresh(true);
        // The adapter is cleared before the new first page is given to it, so rows from the
        // earlier query cannot remain.
        adapter.clear();
        adapter.refresh(data);
    }

    @Override
    public void showEmpty() {
        onNoMoreData();
        smartRefreshLayout.finishRefresh(true);
        adapter.clear();
    }

    @Override
    public void onLoadMore(List<SalaryReportDetailBean.SalaryReportDetailItem> data) {
        smartRefreshLayout.finishLoadMore(true);
        adapter.addAllDatas(data);
    }

    /**
     * Event handler: rebinds the single row at position lastLevel, so the value must be a valid
     * adapter position.
     */
    @Receive(CHANGE_STATUS)
    public void expandItem(int lastLevel) {
        adapter.notifyItemRangeChanged(lastLevel, 1);
    }
}
