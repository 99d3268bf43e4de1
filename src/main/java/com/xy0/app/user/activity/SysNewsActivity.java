/*
 * Shows the system message inbox as a paged list with pull-to-refresh and load-more, backed by
 * ReceiveBoxListPresenter, which answers through the ReceiveBoxView callbacks. Gestures on the
 * refresh layout call the presenter, and its results refill the RecyclerAdapter and close the
 * matching spinner. The adapter holds either message items or a single EmptyBean, and the two
 * template methods map each to a layout and a holder. Tapping a message opens its detail screen. A
 * deletion goes through a confirmation dialog and the presenter, and Apollo events are then sent
 * so other screens can refresh their counts.
 */
package com.xy0.app.user.activity;

import android.util.SparseArray;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.annotations.Receive;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.bugly.crashreport.BuglyLog;
import com.xy.libcommon.util.ScreenUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.CommonActivity;
import com.xy0.app.user.holder.CommonEmptyBeanHolder;
import com.xy0.app.user.holder.SysNewsHolder;
import com.xy0.app.user.model.ReceiveBoxListBean;
import com.xy0.app.user.model.EmptyBean;
import com.xy0.app.user.presenter.ReceiveBoxListPresenter;
import com.xy0.app.user.view.ReceiveBoxView;
import com.app.util.DialogUtil;
import com.xy0.app.widget.NormalTitle;
import com.xy0.app.widget.adapter.DividerGridItemDecoration;
import com.velrifen.vbenf.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/child/SysNewsActivity")
public class SysNewsActivity extends CommonActivity implements RecyclerAdapter.AdapterTemplate, ReceiveBoxView
        , OnRefreshLoadMoreListener, RecyclerAdapter.OnItemClick {
    @BindView(R.id.normalTitle)
    NormalTitle normalTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    public static final String DELETENEWS = "SysNewsActivity.delete";
    public static final String REFRESH = "SysNewsActivity.refreshOG";
    RecyclerAdapter adapter;
    ReceiveBoxListPresenter newsPresenter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_sys_news;
    }

    @Override
    protected void initData() {
        // initListener uses this adapter, so initData has to run before it.
        adapter = new RecyclerAdapter(getContext(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerGridItemDecoration(getContext(),
                0, ScreenUtil.dip2px(10.0F), ContextCompat.getColor(getContext(), R.color.divider_gray)));
        recyclerView.setAdapter(adapter);
        newsPresenter = new ReceiveBoxListPresenter(this);
        // Starts a refresh after 600 ms; it reaches onRefresh(RefreshLayout) through the listener
        // set in initListener, which asks the presenter for the first page.
        smartRefreshLayout.autoRefresh(600);
    }

    @Override
    protected void initListener() {
        // Besides going back, the back button emits REFRESH_SYS_MSG_COUNT, which
        // SystemMessageActivity receives so it can query its unread count again.
        normalTitle.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                //回来刷新消息数目
                Apollo.emit("REFRESH_SYS_MSG_COUNT");
            }
        });
        adapter.setOnItemClick(this);
        adapter.setOnItemLongClick(position -> {
            DialogUtil.showBottom(getContext(), "提示", new SysNewsDeleteListener(SysNewsActivity.this, position), "删除");
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    }


    /**
     * Maps each data class to a layout; each layout here needs a holder in getViewHolder, so a new
     * item type must be added to both maps.
     */
    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?>, Integer> map = new HashMap<>();
        map.put(ReceiveBoxListBean.ReceiveBoxItem.class, R.layout.item_sys_news);
        map.put(EmptyBean.class, R.layout.item_empty_new);
        return map;
    }

    @Override
    public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> viewHolderArray = new SparseArray<>();
        viewHolderArray.put(R.layout.item_sys_news, SysNewsHolder.class);
        viewHolderArray.put(R.layout.item_empty_new, CommonEmptyBeanHolder.class);
        return viewHolderArray;
    }

    /**
     * An error can end either gesture, so both the refresh and the load-more spinners are closed.
     */
    @Override
    public void showError(int code, String msg) {
        super.showError(code, msg);
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        newsPresenter.loadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A previous onNoMoreData turned load-more off; a fresh first page makes more pages
        // possible again.
        smartRefreshLayout.setNoMoreData(false);
        newsPresenter.refresh();
    }

    @Override
    public void onItemClick(int position) {
        try {
            // The list can hold an EmptyBean instead of messages, so only real items open the
            // detail screen; a stale position throws IndexOutOfBoundsException, which is only
            // logged.
            if (adapter.getDatas().get(position) instanceof ReceiveBoxListBean.ReceiveBoxItem) {
                ReceiveBoxListBean.ReceiveBoxItem dataBean = ((ReceiveBoxListBean.ReceiveBoxItem) adapter.getDatas().get(position));
                // Extra names and types match what the SysNewsDetailActivity injector reads: msgId
                // as a string (the id joined to an empty string, e.g. 42 becomes "42"), and
                // hasRead and mt_id as ints.
                ARouter.getInstance().build("/child/SysNewsDetailActivity")
                        .withString("msgId", dataBean.getMsg_id() + "")
                        .withString("title", dataBean.getTitle())
                        .withInt("hasRead", dataBean.getHas_read())
                        .withInt("mt_id", dataBean.getMt_id())
                        .navigation();
            }
        } catch (IndexOutOfBoundsException e) {
            BuglyLog.e("SysNewsActivity ", " onItemClick ：" + e.getMessage());
        }
    }

    @Override
    public void onRefresh(List<ReceiveBoxListBean.ReceiveBoxItem> data) {
        smartRefreshLayout.finishRefresh(true);
        adapter.refresh(data);
    }

    @Override
    public void onNoMoreData() {
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
        smartRefreshLayout.setNoMoreData(true);
    }

    /**
     * Replaces the list with one EmptyBean carrying a pull-down hint, and turns load-more off
     * because there is nothing to page.
     */
    @Override
    public void showEmpty() {
        onNoMoreData();
        smartRefreshLayout.finishRefresh(true);
        EmptyBean bean = new EmptyBean();
        bean.statusTip = "无相关信息，\n可下拉刷新";
        adapter.refresh(bean);
    }

    @Override
    public void onLoadMore(List<ReceiveBoxListBean.ReceiveBoxItem> data) {
        smartRefreshLayout.finishLoadMore(true);
        adapter.addAllDatas(data);
    }

    @Override
    public void onDeleteSuccess(int position) {
        // The position comes from the delete request; if the list shrank in the meantime, e.g. a
        // refresh down to 3 items before position 5 is deleted, nothing is removed.
        if (position < adapter.getDatas().size()) {
            // The item is removed without its own notification, then the whole list is redrawn,
            // and two Apollo events are sent for other screens.
            adapter.removeNoChange(position);
            adapter.notifyDataSetChanged();
            //刷新首页的未读消息数
            Apollo.emit("HomeOldFragment.refrsh_unread");
            Apollo.emit("MineFragment.refresh_user_info");
        }
    }

    /**
     * Handles the REFRESH event with a shorter 200 ms delay, through the same onRefresh path as
     * the first load.
     */
    @Receive(REFRESH)
    public void refresh() {
        smartRefreshLayout.autoRefresh(200);
    }


    /**
     * Asks for confirmation, then deletes the message at the given adapter position; the cast
     * expects a message item at that position, and the presenter gets both the position and the
     * message id, the same position onDeleteSuccess takes.
     */
    @Receive(DELETENEWS)
    public void delete(int position) {
        ReceiveBoxListBean.ReceiveBoxItem dataBean = ((ReceiveBoxListBean.ReceiveBoxItem) adapter.getDatas().get(position));
        DialogUtil.showNormalTip(getContext(), "是否删除该条消息？", "删除", () -> {
            newsPresenter.deleteAction(position, String.valueOf(dataBean.getMsg_id()));
        });
    }


}
