/*
 * Shows a dialog-sized window listing salary contract conditions as
 * DaySalaryLookOverBean.SalaryDetail rows, each drawn by DaySalarySignNewHolder.
 * DaySalarySignPresenter fills and extends the list through onRefresh and addItem, and the confirm
 * button asks it to sign. Requests to add or delete a row arrive as ADD_ITEM and DELETE_ITEM
 * events through @Receive. The activity keeps the list between one and three rows before it passes
 * a change on to the presenter. The "TeamDaySalaryViewActivity.refreshOG" event closes the screen.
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
import com.lorsalix.apollo.core.annotations.Receive;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xy.libcommon.util.ScreenUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy.libcommon.widget.dialog.base.OnBtnClickL;
import com.xy0.app.CommonActivity;
import com.xy0.app.user.holder.DaySalarySignNewHolder;
import com.xy0.app.user.model.DaySalaryLookOverBean;
import com.xy0.app.user.presenter.DaySalarySignPresenter;
import com.xy0.app.user.view.DaySalaryAdapterView;
import com.app.util.DialogUtil;
import com.xy0.app.widget.adapter.DividerItemDecoration;
import com.mobile.app.R;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/child/DaySalarySignNewActivity")
public class DaySalarySignNewActivity extends CommonActivity implements RecyclerAdapter.AdapterTemplate, DaySalaryAdapterView {


    public static final String ADD_ITEM  = "DaySalarySignNewActivity.add_item";
    public static final String DELETE_ITEM  = "DaySalarySignNewActivity.delete_item";

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvClose)
    TextView tvClose;
    @BindView(R.id.tvDayRate)
    TextView tvDayRate;
    @BindView(R.id.tvSureSign)
    TextView tvSureSign;


    /**
     * Set by the generated ARouter injector from the "userId" extra, and null if the intent lacks
     * it.
     */
    @Autowired
    String userId;

    /**
     * Set from the "userName" extra and handed out through getUserName.
     */
    @Autowired
    String userName;
    private RecyclerAdapter adapter;
    private DaySalarySignPresenter signPresenter;


    /**
     * Resizes the window to a share of the display, for example 1440 x 1026 px on a 1920 x 1080
     * display.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager wm = this.getWindowManager();
        Display display = wm.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams params = getWindow().getAttributes(); // 获取对话框当前的参数值
        DecimalFormat decimalFormat = new DecimalFormat("0");
        // The "0" pattern formats the product as a whole number with no grouping, so parseInt
        // accepts it; 1920 * 0.75 = 1440.0 gives "1440".
        params.height = Integer.parseInt(decimalFormat.format(display.getHeight() * 0.75));
        decimalFormat = new DecimalFormat("0");
        // Same rounding for the width, so 1080 * 0.95 gives 1026.
        params.width = Integer.parseInt(decimalFormat.format(display.getWidth() * 0.95));
        getWindow().setAttributes(params);
    }

    @Override
    protected int getLayoutId() {
       return R.layout.activity_day_salary_sign_new;
    }

    /**
     * Pull-to-refresh and load-more are both off. The adapter gets this activity as its template,
     * so getItemViewType and getViewHolder decide how rows are built.
     */
    @Override
    protected void initData() {
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);
        adapter = new RecyclerAdapter(getContext(),this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(DividerItemDecoration.createVerticalDivider(getContext(), ScreenUtil.dip2px(0.0F), false));
        recyclerView.setAdapter(adapter);
        // The presenter is created after the adapter, which onRefresh and addItem write into.
        signPresenter = new DaySalarySignPresenter(this);
    }

    @Override
    protected void initListener() {
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvSureSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Signing is left to the presenter; this screen closes only on the close tap or on
                // the refreshOG event.
                signPresenter.sign();
            }
        });

    }

    /**
     * Maps the row model class to its layout, and getViewHolder maps that same layout id to the
     * holder, so both maps must use one id.
     */
    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?>, Integer> itemViewType = new HashMap<>();
        itemViewType.put(DaySalaryLookOverBean.SalaryDetail.class, R.layout.item_day_salary_sign_new);
        return itemViewType;
    }

    @Override
    public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> viewHolder = new SparseArray<>();
        viewHolder.put(R.layout.item_day_salary_sign_new, DaySalarySignNewHolder.class);
        return viewHolder;
    }


    @Override
    public String getUserName() {
        return userName;
    }

    /**
     * Replaces every row with the given list.
     */
    @Override
    public void onRefresh(List<DaySalaryLookOverBean.SalaryDetail> list) {
        adapter.refresh(list);
    }

    /**
     * Appends one row at the end.
     */
    @Override
    public void addItem(DaySalaryLookOverBean.SalaryDetail salaryDetail) {
        adapter.addData(salaryDetail);
    }


    /**
     * Caps the list at three rows: at three a tip dialog with an empty button handler is shown and
     * nothing is added. Below three the presenter gets size + 1, for example 3 when two rows
     * exist.
     */
    @Receive(ADD_ITEM)
    public void addItem(){
        if( getAdapter().getItemCount() >= 3){
            DialogUtil.showNormalTip(this, "契约条件不能超过三条", "确定", new OnBtnClickL() {
                @Override
                public void onBtnClick() {

                }
            });
        }else {
            signPresenter.addItem(adapter.getDatas().size() + 1);
        }
    }

    /**
     * Keeps at least one row: with one row only a tip is shown. Otherwise the row at position is
     * removed, then the presenter's changePosition runs.
     */
    @Receive(DELETE_ITEM)
    public void deleteItem(int position){
        if( getAdapter().getItemCount() < 2){
            DialogUtil.showNormalTip(this, "契约条件不能低于一条", "确定", new OnBtnClickL() {
                @Override
                public void onBtnClick() {

                }
            });
        }else {
            adapter.remove(position);
            signPresenter.changePosition();
        }
    }

    @Override
    public RecyclerAdapter getAdapter() {
        return adapter;
    }

    /**
     * Closes this screen when the refreshOG event is received.
     */
    @Receive("TeamDaySalaryViewActivity.refreshOG")
    public void signSuccess(){
        finish();
    }
}
