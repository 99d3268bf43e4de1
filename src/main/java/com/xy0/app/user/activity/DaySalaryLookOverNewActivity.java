/*
 * Shows the day-salary detail list in a window sized to 95% of the display width, closed by the
 * tvClose button. Like the other look-over screen, it hands itself to DaySalaryLookOverPresenter
 * as the view. getUId supplies the userId extra, and onRefresh replaces the adapter's rows. Rows
 * use item_day_salary_look_over_new with the shared DaySalaryLookOverHolder. The window width is
 * set in onCreate, after super.onCreate.
 */
package com.xy0.app.user.activity;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.CommonActivity;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.holder.DaySalaryLookOverHolder;
import com.xy0.app.user.model.DaySalaryLookOverBean;
import com.xy0.app.user.presenter.DaySalaryLookOverPresenter;
import com.xy0.app.user.view.DaySalaryView;
import com.xy0.app.widget.adapter.DividerItemDecoration;
import com.velrifen.vbenf.R;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/child/DaySalaryLookOverNewActivity")
public class DaySalaryLookOverNewActivity extends CommonActivity implements DaySalaryView, RecyclerAdapter.AdapterTemplate {

    @BindView(R.id.normalTitle)
    TextView normalTitle;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.tvClose)
    TextView tvClose;

    private DaySalaryLookOverPresenter overPresenter;

    private RecyclerAdapter adapter;

    @Autowired
    int userId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //设置dialog宽度
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Pattern "0" rounds to a whole number so the result parses as an int. For example, a 1080
        // px wide display gives 1080 * 0.95 = 1026.0, formatted as "1026" and set as lp.width
        // 1026.
        DecimalFormat decimalFormat=new DecimalFormat("0");//格式化小数
        lp.width = Integer.parseInt(decimalFormat.format(display.getWidth()*0.95)); //设置宽度
        // The modified attributes take effect only once they are written back with setAttributes.
        getWindow().setAttributes(lp);
    }

    @Override
    protected void initData() {
        overPresenter = new DaySalaryLookOverPresenter( this);
        String dayRate = UserInfoManager.getInstance().getDay_salary()+"%";

        // Refresh and load-more are disabled, so the single getData call at the end of initData is
        // the only load.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);

        // The adapter is created and attached before getData, so a reply delivered through
        // onRefresh finds it ready.
        adapter = new RecyclerAdapter(getContext(),this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(DividerItemDecoration.createHorizontalDivider(getContext(),0,false));
        recyclerView.setAdapter(adapter);

        overPresenter.getData();


    }

    @Override
    protected void initListener() {
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tvClose finishes the activity directly and has no confirmation step.
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_day_salary_look_over_new;
    }

    @Override
    public int getUId() {
        // Returns the userId extra, which is 0 when the launcher passed none.
        return userId;
    }

    @Override
    public void onRefresh(List<DaySalaryLookOverBean.SalaryDetail> data) {
        adapter.refresh(data);
    }

    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?> , Integer> map = new HashMap<>();
        // The row layout differs from the other look-over screen, while getViewHolder below still
        // maps it to DaySalaryLookOverHolder.
        map.put(DaySalaryLookOverBean.SalaryDetail.class, R.layout.item_day_salary_look_over_new);
        return map;
    }

    @Override
    public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> array = new SparseArray<>();
        array.put(R.layout.item_day_salary_look_over_new, DaySalaryLookOverHolder.class);
        return array;
    }
}
