/*
 * Edits a list of day-salary conditions for the named user and submits them through
 * DaySalarySignPresenter. The activity is the presenter's DaySalaryAdapterView, exposing
 * getUserName, getAdapter, onRefresh and addItem. Adding and deleting rows keeps the count between
 * one and three. A DELETE_ITEM event removes a row, and a "TeamDaySalaryViewActivity.refreshOG"
 * event closes the screen.
 */
package com.xy0.app.user.activity;

import android.util.SparseArray;
import android.view.View;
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
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy.libcommon.widget.dialog.base.OnBtnClickL;
import com.xy0.app.CommonActivity;
import com.xy0.app.user.holder.DaySalarySignHolder;
import com.xy0.app.user.model.DaySalaryLookOverBean;
import com.xy0.app.user.presenter.DaySalarySignPresenter;
import com.xy0.app.user.view.DaySalaryAdapterView;
import com.app.util.DialogUtil;
import com.xy0.app.widget.NormalTitle;
import com.xy0.app.widget.adapter.DividerItemDecoration;
import com.velrifen.vbenf.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/child/DaySalarySignActivity")
public class DaySalarySignActivity extends CommonActivity implements RecyclerAdapter.AdapterTemplate, DaySalaryAdapterView {

    @BindView(R.id.normalTitle)
    NormalTitle normalTitle;

    @BindView(R.id.tvDayRate)
    TextView tvDayRate;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private RecyclerAdapter adapter;

    @Autowired
    String userId;

    @Autowired
    String userName;

    /**
     * Event key that deleteItem listens on. The posted value is the adapter position of the row to
     * remove.
     */
    public static final String DELETE_ITEM = "DaySalarySignActivity.delete_item";

    private DaySalarySignPresenter signPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_day_salary_sign;
    }

    @Override
    protected void initData() {

        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);

        adapter = new RecyclerAdapter(getContext(), this);
        recyclerView.addItemDecoration(DividerItemDecoration.createVerticalDivider(getContext(), ScreenUtil.dip2px(1), false));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // initData loads nothing, so the list stays empty until the presenter calls onRefresh or
        // addItem.
        signPresenter = new DaySalarySignPresenter(this);
    }

    @Override
    protected void initListener() {
        normalTitle.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        normalTitle.setOnMenuListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title menu button submits the current rows through the presenter's sign.
                signPresenter.sign();

            }
        });
    }

    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?>, Integer> map = new HashMap<>();
        map.put(DaySalaryLookOverBean.SalaryDetail.class, R.layout.item_day_salary_sign);
        return map;
    }

    @Override
    public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> array = new SparseArray<>();
        array.put(R.layout.item_day_salary_sign, DaySalarySignHolder.class);

        return array;
    }

    @Override
    public String getUserName() {
        return userName;
    }

    @Override
    public void onRefresh(List<DaySalaryLookOverBean.SalaryDetail> data) {
        adapter.refresh(data);
    }

    @Override
    public void addItem(DaySalaryLookOverBean.SalaryDetail dataBean) {
        adapter.addData(dataBean);
    }

    @Override
    public RecyclerAdapter getAdapter() {
        return adapter;
    }

    @OnClick(R.id.btnAdd)
    public void onViewClicked() {
        // At three rows or more, a tip dialog is shown and no row is added. Its button handler
        // does nothing more.
        if(getAdapter().getItemCount() >= 3){
            DialogUtil.showNormalTip(this, "契约条件不能超过三条", "确定", new OnBtnClickL() {
                @Override
                public void onBtnClick() {

                }
            });
        }else {
            // Passes the 1-based number of the new row: with two rows present, this calls
            // addItem(3).
            signPresenter.addItem(adapter.getDatas().size() + 1);
        }
    }


    @Receive(DELETE_ITEM)
    public void deleteItem(int position) {
        // With one row left, deleting would empty the list, so the tip is shown and the row stays.
        if(getAdapter().getItemCount() < 2){
            DialogUtil.showNormalTip(this, "契约条件不能低于一条", "确定", new OnBtnClickL() {
                @Override
                public void onBtnClick() {

                }
            });
        }else {
            adapter.remove(position);
            // changePosition runs only after a successful remove, when the adapter already holds
            // the shorter list.
            signPresenter.changePosition();
        }
    }

    /**
     * Closes the screen whenever the "TeamDaySalaryViewActivity.refreshOG" event is received.
     */
    @Receive("TeamDaySalaryViewActivity.refreshOG")
    public void signSuccess(){
        finish();
    }
}
