/*
 * Shows one team member's recharge records for the state and user id received as intent extras,
 * with a two-page ViewFlipper header of totals above a paged list. initView inflates both header
 * pages, caches their TextViews and fills them with zeros. initData then wires the presenter and
 * adapter and schedules an auto-refresh. getStates and getUserId expose the extras through the
 * view interface the presenter is built with. Its callbacks answer back: renderTotal2 updates the
 * header, and onRefresh, onLoadMore and showEmpty update the list and spinners.
 */
package com.xy0.app.user.activity;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xy.libcommon.util.CardNumberUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.CommonActivity;
import com.xy0.app.user.holder.CommonEmptyBeanHolder;
import com.xy0.app.user.holder.TeamRechargeDetailsHolder;
import com.xy0.app.user.model.EmptyBean;
import com.xy0.app.user.model.TeamRechargeDataBean;
import com.xy0.app.user.presenter.TeamRechargeDetailsPresenter;
import com.xy0.app.user.view.TeamRechargeDataView;
import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/child/TeamRechargeDetailsActivity")
public class TeamRechargeDetailsActivity extends CommonActivity implements
        RecyclerAdapter.AdapterTemplate,
        OnRefreshLoadMoreListener,
        TeamRechargeDataView {
    @BindView(R.id.viewFlipper)
    ViewFlipper viewFlipper;
    @BindView(R.id.normalTitle)
    NormalTitle normalTitle;

    private RecyclerAdapter adapter;
    private View totalView1; //头部充值总计
    private View totalView2; //头部充值总计

    private TextView tvOrderNum;
    private TextView tvRechargeBalance;

    private TextView tvTodayFirstCount;
    private TextView tvTodayTotalCount;

    private TextView tvFirstTotalPerson;
    private TextView tvTotalPerson;

    private ImageView ivNext;
    private ImageView ivPrevious;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Written by the generated TeamRechargeDetailsActivity$$ARouter$$Autowired injector from the
     * "states" extra, which is why these two fields cannot be private.
     */
    @Autowired(name = "states")
    int states;
    @Autowired(name = "userId")
    int userId;
    //详细数据
    private double total_amount;
    /**
     * Held as a String, unlike the other counts, and starts at "0" so the header can show a value
     * before any response.
     */
    private String totals_all = "0";
    private int totals_first;
    private int today_first;
    private int today_all;
    private int count;

    private TeamRechargeDetailsPresenter presenter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_recharge_details;
    }

    @Override
    protected void initData() {
        // initView runs first so the header TextViews exist before any presenter callback can
        // reach renderTotal2.
        initView();
        presenter = new TeamRechargeDetailsPresenter(this);
        adapter = new RecyclerAdapter(getContext(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.autoRefresh(600);
    }

    @Override
    protected void initListener() {
        normalTitle.setOnBackListener(v -> onBackPressed());
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    }


    private void initView() {

        /**头部3项 item*/
        totalView1 = getLayoutInflater().inflate(R.layout.recharge_detail_total1, null);
        // Page one holds the order count, the recharge amount and the arrow to page two; it is
        // inflated with no parent because the ViewFlipper becomes its parent below.
        tvOrderNum = totalView1.findViewById(R.id.tvOrderNum);
        tvRechargeBalance = totalView1.findViewById(R.id.tvRechargeBalance);
        ivNext = totalView1.findViewById(R.id.ivNext);

        /**头部4项 item*/
        totalView2 = getLayoutInflater().inflate(R.layout.recharge_detail_total2, null);

        tvTodayFirstCount = totalView2.findViewById(R.id.tvTodayFirstCount);
        tvTodayTotalCount = totalView2.findViewById(R.id.tvTodayTotalCount);
        tvFirstTotalPerson = totalView2.findViewById(R.id.tvFirstTotalPerson);
        tvTotalPerson = totalView2.findViewById(R.id.tvTotalPerson);

        // These two views from the page-two layout are hidden on this screen.
        totalView2.findViewById(R.id.tvTotalRechargeCount).setVisibility(View.GONE);
        totalView2.findViewById(R.id.tvTodayRechargeCount).setVisibility(View.GONE);

        ivPrevious = totalView2.findViewById(R.id.ivPrevious);

        // Order matters: showNext from page one and showPrevious from page two assume totalView1
        // is added first.
        viewFlipper.addView(totalView1);
        viewFlipper.addView(totalView2);

        // 初始值
        renderTotal2("0", "0", "0", "0", "0", "0.00");
        // Each arrow sets the slide-in direction before flipping, so the animation follows the
        // direction of travel.
        ivNext.setOnClickListener(v -> {
            viewFlipper.setInAnimation(this, R.anim.slide_in_right);
            viewFlipper.showNext();
        });
        ivPrevious.setOnClickListener(v -> {
            viewFlipper.setInAnimation(this, R.anim.slide_in_left);
            viewFlipper.showPrevious();
        });
    }

    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?>, Integer> map = new HashMap<>();
        // Item rows reuse the item_team_recharge layout but are bound by
        // TeamRechargeDetailsHolder, per getViewHolder.
        map.put(TeamRechargeDataBean.Data.ShowData.class, R.layout.item_team_recharge);
        map.put(EmptyBean.class, R.layout.item_empty);
        return map;
    }

    @Override
    public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> array = new SparseArray<>();
        array.put(R.layout.item_team_recharge, TeamRechargeDetailsHolder.class);
        array.put(R.layout.item_empty, CommonEmptyBeanHolder.class);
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
        presenter.loadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clears the rows before asking for the first page, and re-enables load-more that
        // onNoMoreData may have disabled.
        adapter.clear();
        smartRefreshLayout.setNoMoreData(false);
        presenter.refresh();
    }

    @Override
    public void renderTotal2(TeamRechargeDataBean.Data.AllCount bean) {
        TeamRechargeDataBean.Data.AllCount.Today todayBean = bean.getToday();
        // A missing today or totals block keeps the values from the previous response instead of
        // resetting them to zero.
        if (todayBean != null) {
            today_first = todayBean.getToday_first();
            today_all = todayBean.getToday_all();
        }

        TeamRechargeDataBean.Data.AllCount.Totals totalBean = bean.getTotals();
        if (totalBean != null) {
            totals_all = String.valueOf(totalBean.getTotals_all());
            totals_first = totalBean.getTotals_first();
            count = totalBean.getCount();
            // The amount arrives as a string; null counts as 0, and a non-numeric string makes
            // Double.parseDouble throw NumberFormatException.
            total_amount = totalBean.getTotal_trade_type_6() == null ? 0 : Double.parseDouble(totalBean.getTotal_trade_type_6());
        }
        // Locale.US fixes the decimal point as '.', so e.g. 1234.5 becomes "1234.50" whatever the
        // device locale.
        renderTotal2(String.valueOf(today_first), String.valueOf(today_all), String.valueOf(totals_first),
                totals_all, String.valueOf(count), String.format(java.util.Locale.US, "%.2f", total_amount));
    }

    /**
     * Arguments map in order to today's first-recharge count, today's recharge count,
     * first-recharge total, total persons, order count and amount. Each value is formatted into
     * its string resource and passed, with the same value and colorPrimary, to
     * CardNumberUtil.renderTextView. The today and total rows reuse the same two resources,
     * strFirstRechargePerson and strRechargePerson.
     */
    private void renderTotal2(String todayFirst, String todayTotal, String firstTotal, String totalPerson, String orderCount, String amount) {
        String format = getString(R.string.strFirstRechargePerson, todayFirst);
        tvTodayFirstCount.setText(CardNumberUtil.renderTextView(format,
                todayFirst,
                ContextCompat.getColor(getContext(), R.color.colorPrimary)));

        format = getString(R.string.strRechargePerson, todayTotal);
        tvTodayTotalCount.setText(CardNumberUtil.renderTextView(format,
                todayTotal,
                ContextCompat.getColor(getContext(), R.color.colorPrimary)));

        format = getString(R.string.strFirstRechargePerson, firstTotal);
        tvFirstTotalPerson.setText(CardNumberUtil.renderTextView(format,
                firstTotal,
                ContextCompat.getColor(getContext(), R.color.colorPrimary)));

        format = getString(R.string.strRechargePerson, totalPerson);
        tvTotalPerson.setText(CardNumberUtil.renderTextView(format,
                totalPerson,
                ContextCompat.getColor(getContext(), R.color.colorPrimary)));

        format = getString(R.string.strBetOrderCount, orderCount);
        tvOrderNum.setText(CardNumberUtil.renderTextView(format,
                orderCount,
                ContextCompat.getColor(getContext(), R.color.colorPrimary)));

        format = getString(R.string.strBetRecharge, amount);
        tvRechargeBalance.setText(CardNumberUtil.renderTextView(format,
                amount,
                ContextCompat.getColor(getContext(), R.color.colorPrimary)));
    }

    @Override
    public void onRefresh(List<TeamRechargeDataBean.Data.ShowData> showDatas) {
        smartRefreshLayout.finishRefresh(true);
        adapter.refresh(showDatas);
    }

    @Override
    public void onLoadMore(List<TeamRechargeDataBean.Data.ShowData> showDatas) {
        smartRefreshLayout.finishLoadMore(true);
        adapter.addAllDatas(showDatas);
    }

    @Override
    public int getStates() {
        return states;
    }

    @Override
    public int getUserId() {
        return userId;
    }

    @Override
    public void onNoMoreData() {
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
        smartRefreshLayout.setNoMoreData(true);
    }

    @Override
    public void showEmpty() {
        // Disables load-more, ends the refresh and replaces all rows with one EmptyBean that
        // getItemViewType maps to item_empty.
        onNoMoreData();
        smartRefreshLayout.finishRefresh(true);
        EmptyBean bean = new EmptyBean();
        bean.statusTip = "无相关信息，\n可下拉刷新";
        adapter.refresh(bean);
    }
}
