/*
 * Lists day-salary detail rows in a RecyclerView under a header showing the stored user's
 * day-salary percentage. The activity serves as both the DaySalaryView for
 * DaySalaryLookOverPresenter and the adapter's template. getUId exposes the userId extra, and
 * onRefresh replaces the rows. getItemViewType and getViewHolder together tie SalaryDetail rows to
 * one layout and one holder class.
 */
package com.xy0.app.user.activity;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xy.libcommon.util.CardNumberUtil;
import com.xy.libcommon.util.ScreenUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.CommonActivity;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.holder.DaySalaryLookOverHolder;
import com.xy0.app.user.model.DaySalaryLookOverBean;
import com.xy0.app.user.presenter.DaySalaryLookOverPresenter;
import com.xy0.app.user.view.DaySalaryView;
import com.xy0.app.widget.NormalTitle;
import com.xy0.app.widget.adapter.DividerItemDecoration;
import com.velrifen.vbenf.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/child/DaySalaryLookOverActivity")
public class DaySalaryLookOverActivity extends CommonActivity implements RecyclerAdapter.AdapterTemplate, DaySalaryView {

    @BindView(R.id.normalTitle)
    NormalTitle normalTitle;

    @BindView(R.id.tvDayRate)
    TextView tvDayRate;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private DaySalaryLookOverPresenter overPresenter;

    private RecyclerAdapter adapter;

    @Autowired
    int userId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_day_salary_look_over;
    }

    @Override
    protected void initData() {
        overPresenter = new DaySalaryLookOverPresenter(this);
        // The rate comes from UserInfoManager's stored user, not from userId; for example, a
        // day_salary of 1.5 becomes "1.5%".
        String dayRate = UserInfoManager.getInstance().getDay_salary()+"%";
        String dayRateStrings = String.format("日工资比例: %s",dayRate);
        // The full label and the rate substring are passed separately, along with the primary
        // color and 22, so the rate part can be rendered apart from the rest of the text.
        tvDayRate.setText(CardNumberUtil.renderTextView(dayRateStrings,dayRate,ContextCompat.getColor(getContext(), R.color.colorPrimary),22));

        // Pull-to-refresh and load-more are both off, so the list is filled only by the getData
        // call at the end of initData.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);

        // The adapter is attached before getData runs, so onRefresh always finds a non-null
        // adapter.
        adapter = new RecyclerAdapter(getContext(),this);
        recyclerView.addItemDecoration(DividerItemDecoration.createVerticalDivider(getContext(), ScreenUtil.dip2px(1),false));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        overPresenter.getData();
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

    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        // A new map is built on each call. SalaryDetail is the only row class, so every row uses
        // item_day_salary_look_over.
        Map<Class<?> , Integer> map = new HashMap<>();
        map.put(DaySalaryLookOverBean.SalaryDetail.class, R.layout.item_day_salary_look_over);
        return map;
    }

    @Override
    public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> array = new SparseArray<>();
        // The key is the same layout id that getItemViewType returns, which links SalaryDetail
        // rows to DaySalaryLookOverHolder.
        array.put(R.layout.item_day_salary_look_over, DaySalaryLookOverHolder.class);
        return array;
    }

    @Override
    public int getUId() {
        // Returns the userId launch extra, or 0 when none was passed.
        return userId;
    }

    @Override
    public void onRefresh(List<DaySalaryLookOverBean.SalaryDetail> data) {
        adapter.refresh(data);
    }
}
