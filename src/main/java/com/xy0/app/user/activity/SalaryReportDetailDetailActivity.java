/*
 * Shows a single salary report record: a header with name, date, rate and a description that can
 * be shown or hidden, followed by a list of child rows. The "id" extra comes in through the
 * ARouter injector, and the presenter reads it through getId. The one load is started directly in
 * initData, since pull-to-refresh and load-more are both turned off. The presenter answers through
 * renderSelf for the header and renderChild for the rows. The expand button and the CHANGE_STATUS
 * event only change what is already shown and load nothing.
 */
package com.xy0.app.user.activity;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorsalix.apollo.core.annotations.Receive;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xy.libcommon.util.ScreenUtil;
import com.xy.libcommon.util.StringUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.CommonActivity;
import com.xy0.app.user.holder.SalaryReportDetailDetailHolder;
import com.xy0.app.user.model.SalaryReportDetailDetailBean;
import com.xy0.app.user.presenter.SalaryReportDetailDetailPresenter;
import com.xy0.app.user.view.SalaryReportDetailView;
import com.xy0.app.widget.NormalTitle;
import com.xy0.app.widget.adapter.DividerItemDecoration;
import com.velrifen.vbenf.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/child/SalaryReportDetailDetailActivity")
public class SalaryReportDetailDetailActivity extends CommonActivity implements SalaryReportDetailView, RecyclerAdapter.AdapterTemplate {
    /**
     * Event key received by expandItem; the sender must post an int row position under it.
     */
    public static final String CHANGE_STATUS = "SalaryReportDetailDetailActivity.change_status";
    @BindView(R.id.normalTitle)
    NormalTitle normalTitle;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvCreateTime)
    TextView tvCreateTime;
    @BindView(R.id.tvMaxRate)
    TextView tvMaxRate;
    @BindView(R.id.ivExpand)
    ImageView ivExpand;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @Autowired
    int id;
    private SalaryReportDetailDetailPresenter reportPresenter;
    private RecyclerAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_salary_report_detail_detail;
    }

    @Override
    protected void initData() {
        reportPresenter = new SalaryReportDetailDetailPresenter(this);

        adapter = new RecyclerAdapter(getContext(), this);
        recyclerView.addItemDecoration(DividerItemDecoration.createVerticalDivider(getContext(), ScreenUtil.dip2px(1.0F), false));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // Both gestures are disabled, so the only load is the refresh call below, made once per
        // screen creation.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        reportPresenter.refresh();
    }

    @Override
    protected void initListener() {
        normalTitle.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Toggles the description between GONE and VISIBLE, then sets the arrow icon from the new
     * state, so icon and text always match.
     */
    @OnClick(R.id.btnExpand)
    public void onViewClicked() {
        tvDesc.setVisibility(tvDesc.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        ivExpand.setImageResource(tvDesc.getVisibility() == View.VISIBLE ? R.mipmap.ic_expand_open : R.mipmap.ic_expand_close);
    }

    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?>, Integer> map = new HashMap<>();
        map.put(SalaryReportDetailDetailBean.SalaryReportDetailDetailItem.class, R.layout.item_salary_report_detail_detail);
        return map;
    }

    @Override
    public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> array = new SparseArray<>();
        array.put(R.layout.item_salary_report_detail_detail, SalaryReportDetailDetailHolder.class);
        return array;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public void showChildEmpty() {
    }

    /**
     * Fills the header from the record. Each getter is passed as it is, except the description,
     * which gets a fixed zero-amount text when StringUtil.isEmpty reports the member amount empty.
     */
    @Override
    public void renderSelf(SalaryReportDetailDetailBean.SalaryReportDetailDetailSelfBean self) {
        tvName.setText(self.getUsername());
        tvCreateTime.setText(self.getBelong_date());
        tvMaxRate.setText(self.getGet_salary_by_direct_member());
        String descStr = " 直属下级会员有效投注: 0.0000";
        if (!StringUtil.isEmpty(self.getDirect_member_amount())) {
            // The label text stays the same and only the amount after it changes.
            descStr = "直属下级会员有效投注: " + self.getDirect_member_amount();
        }
        tvDesc.setText(descStr);
    }

    /**
     * Hands the child rows to the adapter, mapped through getItemViewType to
     * item_salary_report_detail_detail.
     */
    @Override
    public void renderChild(List<SalaryReportDetailDetailBean.SalaryReportDetailDetailItem> chlid) {
        adapter.refresh(chlid);
    }

    /**
     * Rebinds the single row at position lastLevel, which must be within the adapter's range.
     */
    @Receive(CHANGE_STATUS)
    public void expandItem(int lastLevel) {
        adapter.notifyItemRangeChanged(lastLevel, 1);
    }

    @Override
    public void showEmpty() {
    }
}
