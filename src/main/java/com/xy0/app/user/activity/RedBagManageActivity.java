/*
 * Runs a list screen with a pull-to-refresh RecyclerView, two toggle tabs shown by background, and
 * a date-range picker. RecyclerAdapter gets the layout for each model class from getItemViewType
 * and the holder for each layout from getViewHolder, so the two maps must share layout ids. A
 * picked range goes to RedBagManagerPresenter.checkTime. That presenter was built with this
 * activity as its DateRangeView. Each of the three DateRangeView callbacks stores startDate and
 * endDate as text and then starts a refresh.
 */
package com.xy0.app.user.activity;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.CommonActivity;
import com.xy0.app.user.holder.AllGeneralizeHolder;
import com.xy0.app.user.holder.CommonEmptyBeanHolder;
import com.xy0.app.user.model.AgentListBean;
import com.xy0.app.user.model.EmptyBean;
import com.xy0.app.user.presenter.RedBagManagerPresenter;
import com.xy0.app.user.view.DateRangeView;
import com.xy0.app.widget.NormalTitle;
import com.xy0.app.widget.adapter.DividerGridItemDecoration;
import com.xy0.app.widget.picker.view.TimePickerView;
import com.velrifen.vbenf.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 领取记录
 */
@Route(path = "/child/RedBagManageActivity")
public class RedBagManageActivity extends CommonActivity implements OnRefreshLoadMoreListener, RecyclerAdapter.AdapterTemplate, DateRangeView {
    @BindView(R.id.normalTitle)
    NormalTitle normalTitle;
    @BindView(R.id.tvDateCurrent)
    TextView tvDateCurrent;
    private RecyclerAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tvUnclaimed)
    TextView tvUnclaimed;
    @BindView(R.id.tvReceived)
    TextView tvReceived;
    @BindView(R.id.tvDateCheck)
    TextView tvDateCheck;
    private RedBagManagerPresenter presenter;
    private SimpleDateFormat simpleDateFormat;
    /**
     * Both dates stay empty until one of the DateRangeView callbacks sets them.
     */
    private String startDate = "";
    private String endDate = "";

    @Override
    protected void initData() {
        // Used to format the Date values that the callbacks produce themselves, in the
        // year-month-day form.
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);


        adapter = new RecyclerAdapter(getContext(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerGridItemDecoration(getContext(), 0));
        recyclerView.setAdapter(adapter);
        // The first refresh starts after a 300 ms delay and shows the refresh header as if the
        // list were pulled.
        smartRefreshLayout.autoRefresh(300);


    }

    @Override
    protected void initListener() {
        // onClick's tvDateCheck case uses this presenter, so the presenter must exist before a tap
        // can reach it.
        presenter = new RedBagManagerPresenter(tvDateCheck, this);
        presenter.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(String start_date, String end_date) {
                // A picked range is passed to the presenter for checking rather than applied here.
                // Only the DateRangeView callbacks below change startDate and endDate.
                presenter.checkTime(start_date, end_date);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_red_bag_manage;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalTitle.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Initial state: tvUnclaimed gets the f8f9f9 background and tvReceived the white one.
        unclaimed(tvUnclaimed);
        received(tvReceived);
    }

    private void received(TextView tvUnclaimed) {
        tvUnclaimed.setBackground(getResources().getDrawable(R.drawable.bg_white_corner));
    }

    private void unclaimed(TextView tvUnclaimed) {
        tvUnclaimed.setBackground(getResources().getDrawable(R.drawable.bg_f8f9f9_corner));
    }

    @OnClick({R.id.tvUnclaimed, R.id.tvReceived, R.id.tvDateCheck})
    public void onClick(View v) {
        // A tap gives the tapped tab the white background and the other tab the f8f9f9 one. For
        // example, tapping tvUnclaimed runs unclaimed(tvReceived) and then received(tvUnclaimed).
        switch (v.getId()) {
            case R.id.tvUnclaimed:
                unclaimed(tvReceived);
                received(tvUnclaimed);
                break;
            case R.id.tvReceived:
                unclaimed(tvUnclaimed);
                received(tvReceived);
                break;
            case R.id.tvDateCheck:
                presenter.showTimePop(tvDateCheck, 2);
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {//刷新
        // Clears any no-more-data state from an earlier load so that loading more is possible
        // again.
        smartRefreshLayout.setNoMoreData(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {//加载更多
    }

    @Override
    public Map<Class<?>, Integer> getItemViewType() {//数据跟布局绑定
        // Every layout id used as a value here is also a key in getViewHolder, which links each
        // model class to its holder class.
        Map<Class<?>, Integer> map = new HashMap<>();
        map.put(AgentListBean.AgentMember.class, R.layout.item_receive_record);
        map.put(EmptyBean.class, R.layout.item_empty_new);
        return map;
    }

    @Override
    public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> arr = new SparseArray<>();
        arr.put(R.layout.item_receive_record, AllGeneralizeHolder.class);
        arr.put(R.layout.item_empty_new, CommonEmptyBeanHolder.class);
        return arr;
    }

    @Override
    public void getOverOneMonth(Date lastMonth, String end_date) {
        // The start becomes lastMonth, formatted here, while the picked end is kept as given.
        startDate = simpleDateFormat.format(lastMonth);
        endDate = end_date;
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void getOnlyInquireToday(String start_date) {
        // Keeps the picked start and ends the range at today's date, formatted on the device
        // clock.
        startDate = start_date;
        endDate = simpleDateFormat.format(new Date());
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void getAllowDate(String start_date, String end_date) {
        // The picked range is applied unchanged.
        startDate = start_date;
        endDate = end_date;
        smartRefreshLayout.autoRefresh();
    }
}
