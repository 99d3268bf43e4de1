/*
 * Lists account change records for a date range and a record type, with a drawer that shows the
 * total amount. Pull-to-refresh and scrolling call onRefresh(RefreshLayout) and
 * onLoadMore(RefreshLayout), which hand off to OrderListPresenter. Results come back through the
 * OrderListView methods, which replace, append or empty the adapter and set the no-more-data
 * state. The title's date menu checks a chosen range before storing it in startDate and endDate,
 * and getStartDate and getEndDate expose those values. OrderListTypePresenter fills the type
 * picker through onType, and picking a type sets the order type and reloads.
 */
package com.xy0.app.user.activity;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xy.libcommon.util.DateUtils2;
import com.xy.libcommon.util.NumberUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy.libcommon.widget.dialog.base.OnBtnClickL;
import com.xy0.app.CommonActivity;
import com.app.dialog.UserChangePopup;
import com.xy0.app.user.holder.CommonEmptyBeanHolder;
import com.xy0.app.user.holder.UserChangeItemHolder;
import com.xy0.app.user.model.EmptyBean;
import com.xy0.app.user.model.KeyValueBean;
import com.xy0.app.user.model.OrderListBean;
import com.xy0.app.user.presenter.OrderListPresenter;
import com.xy0.app.user.presenter.OrderListTypePresenter;
import com.xy0.app.user.view.OrderListView;
import com.xy0.app.user.view.TypeView;
import com.app.util.DialogUtil;
import com.xy0.app.widget.DateMenuTitle;
import com.xy0.app.widget.drawer.impl.UserChangeDrawer;
import com.xy0.app.widget.picker.view.OptionsPickerView;
import com.xy0.app.widget.picker.view.TimePickerView;
import com.velrifen.vbenf.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/child/UserChangeActivity")
public class UserChangeActivity extends CommonActivity implements RecyclerAdapter.AdapterTemplate, OnRefreshLoadMoreListener, OrderListView, TypeView {

    @BindView(R.id.normalTitle)
    DateMenuTitle normalTitle;
    @BindView(R.id.ivGuide)
    ImageView ivGuide;
    @BindView(R.id.llType)
    LinearLayout llType;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rl_user_change)
    RelativeLayout rl_user_change;
    private UserChangePopup popupwindow;
    private RecyclerAdapter adapter;
    /**
     * Empty means no range has been chosen yet; onRefresh then fills both from
     * DateUtils2.getNearbyDate(0).
     */
    private String startDate = "";
    private String endDate = "";
    private OrderListPresenter listPresenter;
    private UserChangeDrawer mDrawer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_change;
    }

    @Override
    protected void initData() {
        // The adapter takes this activity as its template, so getItemViewType and getViewHolder
        // below decide how each bean is drawn.
        adapter = new RecyclerAdapter(getContext(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
        listPresenter = new OrderListPresenter(this);
        OrderListTypePresenter typePresenter = new OrderListTypePresenter(this);
        typePresenter.getType();
        // Starts the first load after a 600 ms delay, ending in onRefresh(RefreshLayout), which
        // sets the default dates.
        smartRefreshLayout.autoRefresh(600);
        // onViewClicked checks this for null, while initListener and onType use it directly.
        areaOptions = new OptionsPickerView<String>(getContext());
        // The drawer is laid out in rl_user_change and prepared here, so onTotal can update it
        // when a total arrives.
        mDrawer = new UserChangeDrawer(UserChangeActivity.this);
        mDrawer.layout(rl_user_change);
        mDrawer.prepare();
    }

    @Override
    protected void initListener() {
        normalTitle.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        normalTitle.setOnDateMenuListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(String start_date, String end_date) {
                Calendar calendar = Calendar.getInstance();
                Date date = new Date();
                calendar.setTime(date);
                calendar.add(Calendar.MONTH, -2);
                // Both picked strings must match yyyy-MM-dd; if either fails to parse, the
                // exception is printed and the stored range stays unchanged.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date start_chose_date = sdf.parse(start_date);
                    Date end_chose_date = sdf.parse(end_date);
                    // The checks run in order: a reversed range, then a range entirely after now,
                    // then only the end after now; anything else is accepted. A picked date parses
                    // to midnight, so today counts as not after now. For example, start yesterday
                    // and end tomorrow reaches the third branch, which replaces the end with
                    // today.
                    if (end_chose_date.before(start_chose_date)) {
                        DialogUtil.showNormalTip(UserChangeActivity.this, "起始日期不能超过结束日期", "确定", () -> {

                        });
                    } else if ((start_chose_date.after(new Date())) && (end_chose_date.after(new Date()))) {
                        DialogUtil.showNormalTip(UserChangeActivity.this, "起始日期不能超过今日", "确定", new OnBtnClickL() {
                            @Override
                            public void onBtnClick() {

                            }
                        });
                    } else if (end_chose_date.after(new Date())) {
                        DialogUtil.showNormalTip(UserChangeActivity.this, "账变只生成至今日", "确定", new OnBtnClickL() {
                            @Override
                            public void onBtnClick() {
                                // The range is stored and reloaded only inside the button
                                // callback, with the end clamped to today in the same format.
                                UserChangeActivity.this.startDate = start_date;
                                UserChangeActivity.this.endDate = sdf.format(new Date());
                                smartRefreshLayout.autoRefresh();
                            }
                        });
                    } else {
                        UserChangeActivity.this.startDate = start_date;
                        UserChangeActivity.this.endDate = end_date;
                        smartRefreshLayout.autoRefresh();
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        // One listener serves both pull-to-refresh and load-more.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        areaOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, boolean isSetValue) {
                // options1 indexes mStrings, and the label is mapped back to its key; for example,
                // after onType receives key 5 with label A, picking index 0 calls
                // setOrderType("5").
                if (isSetValue) {
                    change_data = mStrings.get(options1);
                    listPresenter.setOrderType(mStringHashMap.get(change_data));
                    smartRefreshLayout.autoRefresh(600);
                }
            }
        });
    }

    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        // Maps bean classes to layouts; a bean of any other class gets no layout from this
        // template.
        Map<Class<?>, Integer> map = new HashMap<>();
        map.put(OrderListBean.OrderRecord.class, R.layout.item_user_change);
        map.put(EmptyBean.class, R.layout.item_empty_new);
        return map;
    }

    @Override
    public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
        // Each layout returned by getItemViewType needs a holder class registered here.
        SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> array = new SparseArray<>();
        //业务holder
        array.put(R.layout.item_user_change, UserChangeItemHolder.class);
        //通用Empty holder
        array.put(R.layout.item_empty_new, CommonEmptyBeanHolder.class);
        return array;
    }

    @Override
    public void showError(int resId, String msg) {
        // Both spinners are stopped, so an error during a refresh or a load-more does not leave
        // the layout stuck loading.
        super.showError(resId, msg);
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @OnClick(R.id.llType)
    public void onViewClicked() {
        if (areaOptions != null) {
            areaOptions.setCyclic(false);
            areaOptions.show();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        listPresenter.loadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (startDate.equals("") && endDate.equals("")) {
            startDate = DateUtils2.getNearbyDate(0);
            endDate = DateUtils2.getNearbyDate(0);
        }

        // Clears the end-of-list state left by an earlier load, so load-more works again after a
        // refresh.
        smartRefreshLayout.setNoMoreData(false);
        listPresenter.refresh();
    }

    @Override
    public void onNoMoreData() {
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
        smartRefreshLayout.setNoMoreData(true);
    }

    @Override
    public void onRefresh(List<OrderListBean.OrderRecord> showDatas) {
        smartRefreshLayout.finishRefresh(true);
        // Clearing first makes a refresh replace the shown rows rather than add to them.
        adapter.clear();
        adapter.addAllDatas(showDatas);
    }

    @Override
    public void showEmpty() {
        // Marks no more data, ends the refresh and replaces all rows with one EmptyBean drawn
        // through item_empty_new and CommonEmptyBeanHolder.
        onNoMoreData();
        smartRefreshLayout.finishRefresh(true);
        EmptyBean bean = new EmptyBean();
        bean.statusTip = "无相关信息，\n可下拉刷新";
        adapter.refresh(bean);
    }

    @Override
    public void onLoadMore(List<OrderListBean.OrderRecord> showDatas) {
        smartRefreshLayout.finishLoadMore(true);
        adapter.addAllDatas(showDatas);
    }

    @Override
    public String getStartDate() {
        return startDate;
    }

    @Override
    public String getEndDate() {
        return endDate;
    }

    @Override
    public void onTotal(OrderListBean.OrderTotal totalDatas) {
        // The total is formatted with NumberUtil.getMoneyStr before the drawer shows it.
        mDrawer.updateData(NumberUtil.getMoneyStr(totalDatas.getTotal_amount()));
    }


    /**
     * mStrings and mStringHashMap stay null until the first onType call; mStrings holds the picker
     * labels in order, and the map takes each label to its key as a string.
     */
    private ArrayList<String> mStrings;
    private OptionsPickerView areaOptions;
    private String change_data;
    private HashMap<String, String> mStringHashMap;

    @Override
    public void onType(List<KeyValueBean.KeyValueItem> data) {
        // Later calls clear both collections together, so a new type list replaces the old one. If
        // two items share a label, the list keeps both entries but the map keeps only the last
        // key, so either pick sends that key.
        if (mStrings != null) {
            mStrings.clear();
            mStringHashMap.clear();
        } else {
            mStrings = new ArrayList<String>();
            mStringHashMap = new HashMap<String, String>();
        }

        for (KeyValueBean.KeyValueItem bean : data) {
            mStrings.add(bean.getVal());
            mStringHashMap.put(bean.getVal(), bean.getKey() + "");
        }
        areaOptions.setPicker(mStrings);
    }


}
