/*
 * Shows a paged, pull-to-refresh list of team day-salary items, filtered by the text in the search
 * box and by a signing-status choice from a popup. The refresh layout's gestures, search-box
 * edits, popup selections and the REFRESH event all funnel into onRefresh or onLoadMore, which
 * call the presenter. The presenter is built with this activity as its view, and results come back
 * through the NextAgencyDaySalaryView overrides, which stop the spinners and fill or extend the
 * adapter. The status field is written when a filter is picked and is exposed through getStatus(),
 * alongside getUserName() for the search text. The user's level decides between showing the day
 * rate and loading the list at once, or showing a self-condition table toggle.
 */
package com.xy0.app.user.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorsalix.apollo.core.annotations.Receive;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.app.dialog.DaySalaryFilterPopup;
import com.xy.libcommon.util.ScreenUtil;
import com.xy.libcommon.util.StringUtil;
import com.xy.libcommon.util.CardNumberUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.CommonActivity;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.holder.CommonEmptyBeanHolder;
import com.xy0.app.user.holder.TeamDaySalaryHolder;
import com.xy0.app.user.model.NextAgencyDaySalaryBean;
import com.xy0.app.user.model.EmptyBean;
import com.xy0.app.user.presenter.TeamDaySalaryPresenter;
import com.xy0.app.user.view.NextAgencyDaySalaryView;
import com.xy0.app.widget.NormalTitle;
import com.xy0.app.widget.adapter.DividerItemDecoration;
import com.velrifen.vbenf.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/child/TeamDaySalaryViewActivity")
public class TeamDaySalaryViewActivity extends CommonActivity implements
        RecyclerAdapter.AdapterTemplate,
        OnRefreshLoadMoreListener,
        NextAgencyDaySalaryView {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_day_salary;
    }

    @BindView(R.id.normalTitle)
    NormalTitle normalTitle;
    @BindView(R.id.tvDayRate)
    TextView tvDayRate;
    @BindView(R.id.tvCheckType)
    TextView tvCheckType;
    @BindView(R.id.etSearchName)
    EditText etSearchName;
    @BindView(R.id.tvSalaryReport)
    TextView tvSalaryReport;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Maps item classes to layouts and holders through getItemViewType and getViewHolder; refresh
     * replaces its rows, addAllDatas appends them.
     */
    private RecyclerAdapter adapter;
    private TeamDaySalaryPresenter daySalaryPresenter;

    /**
     * Built in initData, and its item-click callback is set in initListener, so initData must run
     * first or setOnItemClick hits a null field.
     */
    private DaySalaryFilterPopup filterWindow;


    /**
     * Starts as the empty string, the same value that filter position 0 sets; only getStatus(int)
     * changes it.
     */
    private String status = "";
    @BindView(R.id.tvSelfCondition)
    TextView tvSelfCondition;
    @BindView(R.id.tableParent)
    TableLayout tableParent;

    @Override
    protected void initData() {

        // Appends a percent sign to the stored day-salary value, so 5 becomes "5%". That substring
        // is then drawn in the primary colour at size 22 inside the label.
        String rate = UserInfoManager.getInstance().getDay_salary() + "%";
        String rateLabel = String.format("日工资比例: %s", rate);
        CharSequence str = CardNumberUtil.renderTextView(rateLabel, rate, ContextCompat.getColor(getContext(), R.color.colorPrimary), 22);
        tvDayRate.setText(str);

        daySalaryPresenter = new TeamDaySalaryPresenter(this);
        adapter = new RecyclerAdapter(getContext(),this);
        DividerItemDecoration verticalDivider = DividerItemDecoration.createVerticalDivider(getContext(),
                ScreenUtil.dip2px(1.0F), true);
        recyclerView.addItemDecoration(verticalDivider);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // Default label until a filter entry is chosen, after which the entry's own text replaces
        // it.
        tvCheckType.setText("签约状态");
        filterWindow = new DaySalaryFilterPopup(getContext());


        // Level 0 shows the rate and asks the refresh layout to refresh after 300 ms, which
        // reaches onRefresh and loads the first page. Other levels hide the rate, show the
        // self-condition toggle and call delContractAlert, and this method starts no list load for
        // them.
        if (UserInfoManager.getInstance().getLevel() == 0){
            tableParent.setVisibility(View.GONE);
            tvSelfCondition.setVisibility(View.GONE);
            tvDayRate.setVisibility(View.VISIBLE);
            smartRefreshLayout.autoRefresh(300);


        }else {
            tvSelfCondition.setVisibility(View.VISIBLE);
            tableParent.setVisibility(View.GONE);
            tvDayRate.setVisibility(View.GONE);
            daySalaryPresenter.delContractAlert();
        }
    }

    @Override
    protected void initListener() {

        normalTitle.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        tvSalaryReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/child/SalaryReportActivity")
                .navigation();
            }
        });

        // The activity handles both pull-to-refresh and load-more gestures itself.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        etSearchName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit reloads from the first page with the current text, so typing "ab"
                // issues two refreshes.
                onRefresh(smartRefreshLayout);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        filterWindow.setOnItemClick(position->{

            // Status must be updated before onRefresh below, so that the reload picks up the new
            // filter through getStatus().
            getStatus(position);

            String statusLabel = filterWindow.getData().get(position);
            tvCheckType.setText(statusLabel);
            filterWindow.dismiss();
            onRefresh(smartRefreshLayout);

        });





    }

    public static final String REFRESH = "TeamDaySalaryViewActivity.refreshOG";
    public static final String DELETE = "TeamDaySalaryViewActivity.delete";

    @Receive(REFRESH)
    public void refresh(){
        // Any REFRESH event reloads from the first page, using the current search text and status.
        onRefresh(smartRefreshLayout);
    }

    @Receive(DELETE)
    public void deleteItem(String userName){
        // Hands the received user name and this activity to the presenter.
        daySalaryPresenter.delete(TeamDaySalaryViewActivity.this,userName);
    }


    // Maps the selected filter position to the status filter value
    private void getStatus(int position) {
        // Positions outside 0 to 5 match no case and leave the previous status in place; for
        // example, position 2 sets "1".
        switch (position){
            case 0:
                status = "";
                break;
            case 1:
                status = "10";
                break;
            case 2:
                status = "1";
                break;
            case 3:
                status = "2";
                break;
            case 4:
                status = "4";
                break;
            case 5:
                status = "9";
                break;
        }
    }

    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        // An adapter row goes from its class to a layout here, then from that layout to a holder
        // in getViewHolder, so a new row type needs an entry in both maps.
        Map<Class<?>,Integer> relations = new HashMap<>();
        relations.put(NextAgencyDaySalaryBean.Item.class,R.layout.item_team_day_salary);
        relations.put(EmptyBean.class,R.layout.item_empty_new);
        return relations;
    }

    @Override
    public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> holders = new SparseArray<>();
        holders.put(R.layout.item_team_day_salary,TeamDaySalaryHolder.class);
        holders.put(R.layout.item_empty_new, CommonEmptyBeanHolder.class);
        return holders;
    }

    @Override
    public void showError(int code, String msg) {
        // Both spinners are stopped because the failed request may have been either a refresh or a
        // load-more.
        super.showError(code, msg);
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        daySalaryPresenter.loadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clears any earlier end-of-list flag so that load-more works again after a fresh first
        // page.
        smartRefreshLayout.setNoMoreData(false);
        daySalaryPresenter.refresh();
    }

    @Override
    public void onNoMoreData() {
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
        smartRefreshLayout.setNoMoreData(true);
    }

    @Override
    public void onRefresh(List<NextAgencyDaySalaryBean.Item> any) {
        smartRefreshLayout.finishRefresh(true);
        // Replaces all rows; onLoadMore(List) appends instead.
        adapter.refresh(any);
    }

    @Override
    public void showEmpty() {
        // An empty result also ends load-more, then shows a single EmptyBean row carrying a
        // pull-to-refresh hint.
        onNoMoreData();
        smartRefreshLayout.finishRefresh(true);
        EmptyBean bean = new EmptyBean();
        bean.statusTip = "无相关信息，\n可下拉刷新";
        adapter.refresh(bean);
    }

    @Override
    public void onLoadMore(List<NextAgencyDaySalaryBean.Item> any) {
        smartRefreshLayout.finishLoadMore(true);
        adapter.addAllDatas(any);
    }

    @Override
    public String getUserName() {
        // An empty box yields ""; otherwise the text is returned as typed, untrimmed.
        return StringUtil.isEmpty(etSearchName.getText().toString())?"":etSearchName.getText().toString();
    }

    @Override
    public String getStatus() {
        return status;
    }

    @OnClick(R.id.tvCheckType)
    public void onViewClicked() {
        filterWindow.show(tvCheckType);
    }


    @OnClick(R.id.tvSelfCondition)
    public void onSelfConditionViewClicked() {
        // Any state other than GONE, including INVISIBLE, switches to GONE.
        tableParent.setVisibility(tableParent.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }


    @Override
    public void addSelfView(View view) {
        // Rows supplied through this callback accumulate in the table that tvSelfCondition shows
        // and hides.
        tableParent.addView(view);
    }
}
