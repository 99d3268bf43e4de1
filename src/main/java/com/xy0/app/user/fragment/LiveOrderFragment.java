/*
 * Lists order records for one game in a paged vertical list, with pull-to-refresh, load-more and a
 * drawer of totals. Game id and date range come from the instance arguments, or from a
 * PEOPLE_REFRESH message handled by onDate, and are exposed to the view interface through
 * getGameId, getStartDate and getEndDate. Paging rides on the presenter's current page: mPage (1)
 * marks the first page and is also the step that onLoadMore adds. onRefresh, showError and
 * initTotal compare against it to decide between replacing, appending, rolling back or ending
 * load-more. An empty result or a first-page error shows a single GameBetEmptyState row.
 */
package com.xy0.app.user.fragment;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorsalix.apollo.core.annotations.Receive;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xy.libcommon.util.DateUtils2;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.BaseCheckUrlFragment;
import com.xy0.app.user.holder.EmptyOGLiveItemHolder;
import com.xy0.app.user.holder.OGOrderItemHolder;
import com.xy0.app.user.model.OrderBean;
import com.xy0.app.user.model.GameBetEmptyState;
import com.xy0.app.user.presenter.LiveOrderPresenter;
import com.xy0.app.user.view.OrderView;
import com.app.util.ARouterUtil;
import com.xy0.app.widget.drawer.AbstractDrawer;
import com.xy0.app.widget.drawer.impl.LiveOrderDrawer;
import com.velrifen.vbenf.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * @Description: 订单
 */

public class LiveOrderFragment extends BaseCheckUrlFragment implements OnRefreshLoadMoreListener, RecyclerAdapter.AdapterTemplate, RecyclerAdapter.OnItemClick, OrderView {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.llTab)
    LinearLayout llTab;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    //抽屉
    @BindView(R.id.cl_live_order)
    ConstraintLayout cl_live_order;
    /**
     * Created in onViewCreated, then shown with results and hidden when there are none.
     */
    AbstractDrawer drawer;
    /**
     * Defaults from DateUtils2.getNearbyDate(0). onViewCreated replaces them from the arguments.
     */
    private String startDate = DateUtils2.getNearbyDate(0);
    private String endDate = DateUtils2.getNearbyDate(0);
    /**
     * Default game id, also the fallback when the "type" argument is absent.
     */
    private int mGameId = 2;
    /**
     * Serves both as the first page number and as the paging step. From page 1, load-more asks for
     * page 2, and an error there rolls back to 1.
     */
    private int mPage = 1;


    public static final String PEOPLE_REFRESH = "LiveOrderFragment.refreshOG";

    private RecyclerAdapter adapter;
    private LiveOrderPresenter betListPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_order;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate so it exists before onViewCreated starts the first load.
        betListPresenter = new LiveOrderPresenter(this);
    }

    /**
     * The game id goes under "type" and the dates under "start" and "end", the keys onViewCreated
     * reads.
     */
    public static Fragment instance(int gameId, String start, String end) {
        LiveOrderFragment fragment = new LiveOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", gameId);
        bundle.putString("start", start);
        bundle.putString("end", end);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each value falls back to its default when the arguments or the key are missing.
        mGameId = getArguments() != null ? getArguments().getInt("type", 2) : 2;
        startDate = getArguments() != null ? getArguments().getString("start", DateUtils2.getNearbyDate(0)) : DateUtils2.getNearbyDate(0);
        endDate = getArguments() != null ? getArguments().getString("end", DateUtils2.getNearbyDate(0)) : DateUtils2.getNearbyDate(0);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        adapter = new RecyclerAdapter(getContext(), this);
        adapter.setOnItemClick(this);
        recyclerView.addItemDecoration(new DividerItemDecoration(getMActivity(), DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // The drawer is built before the first refresh so that onRefresh, showEmpty and initTotal,
        // which all use it, find it set.
        drawer = new LiveOrderDrawer(getContext());
        betListPresenter.setCurrentPage(mPage);
        betListPresenter.refresh();
        // Attached to cl_live_order and prepared, then kept hidden until rows arrive.
        drawer.layout(cl_live_order);
        drawer.prepare();
        drawer.hide();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The tab strip stays hidden until onRefresh delivers rows.
        llTab.setVisibility(View.INVISIBLE);
    }

    @Receive(LiveOrderFragment.PEOPLE_REFRESH)
    public void onDate(Bundle bundle) {
        // A missing key gives an empty string here, not today's date. The list restarts at the
        // first page, with load-more back on after an earlier last page or empty result.
        startDate = bundle.getString("start", "");
        endDate = bundle.getString("end", "");
        smartRefreshLayout.setNoMoreData(false);
        betListPresenter.setCurrentPage(mPage);
        betListPresenter.refresh();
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
    public void onRefresh(List<OrderBean.DataBean.GameListBean> list) {
        drawer.show();
        llTab.setVisibility(View.VISIBLE);
        if(betListPresenter.getCurrentPage()==mPage) {
            smartRefreshLayout.finishRefresh(true);
            adapter.refresh(list);
        } else{
            smartRefreshLayout.finishLoadMore(true);
            adapter.addAllDatas(list);
        }
    }

    @Override
    public void showEmpty() {
        smartRefreshLayout.finishRefresh(true);
        onNoMoreData();
        GameBetEmptyState emptyBean = new GameBetEmptyState();
        emptyBean.setGameId(getGameId());
        adapter.refresh(emptyBean);
        llTab.setVisibility(View.INVISIBLE);
        drawer.hide();
    }

    @Override
    public void onNoMoreData() {
        // Closes the running load-more and keeps the footer in its no-more-data state until a
        // refresh clears it.
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
        smartRefreshLayout.setNoMoreData(true);
    }

    @Override
    public int getGameId() {
        return mGameId;
    }

    @Override
    public void initTotal(OrderBean.DataBean.CurrentStats today, OrderBean.DataBean.TotalStats all) {
        //初始化
        drawer.updateData(all);
        if(all.getTotalPage() == betListPresenter.getCurrentPage()){
            //已经到最后一页
            onNoMoreData();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The next page is the current page plus mPage, so 2 becomes 3.
        betListPresenter.setCurrentPage((betListPresenter.getCurrentPage()+mPage));
        betListPresenter.refresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        //加载更多时设置无数据将属性给归置
        smartRefreshLayout.setNoMoreData(false);
        betListPresenter.setCurrentPage(mPage);
        betListPresenter.refresh();
    }

    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?>, Integer> map = new HashMap<>();
        map.put(OrderBean.DataBean.GameListBean.class, R.layout.item_live_og_order);
        map.put(GameBetEmptyState.class, R.layout.pager_empty_og_live_order);
        return map;
    }

    @Override
    public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> array = new SparseArray<>();
        array.put(R.layout.item_live_og_order, OGOrderItemHolder.class);
        array.put(R.layout.pager_empty_og_live_order, EmptyOGLiveItemHolder.class);
        return array;
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        // The message is cut at "Response" before the base class shows it, so "Timeout
        // Response{...}" is shown as "Timeout ".
        if (errorMsg.contains("Response")) {
            int index = errorMsg.indexOf("Response");
            errorMsg = errorMsg.substring(0, index);
        }
        super.showError(errorCode, errorMsg);
        if (errorMsg.contains("|")) {
            int indexMsg = errorMsg.indexOf("|");
            errorMsg = errorMsg.substring(0, indexMsg);
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // After a load-more failure the page steps back by mPage, for example 3 to 2, so the next
        // load-more asks for 3 again and the shown rows stay. A first-page failure instead shows
        // the empty-state row.
        if (betListPresenter.getCurrentPage() != mPage) {
            betListPresenter.setCurrentPage(betListPresenter.getCurrentPage() - mPage);
            return;
        }
        GameBetEmptyState emptyBean = new GameBetEmptyState();
        emptyBean.setGameId(getGameId());
        adapter.refresh(emptyBean);
    }

    @Override
    public void onItemClick(int position) {
        // Only order rows open details, so taps on the empty-state row are ignored.
        if (!(adapter.getDatas().get(position) instanceof OrderBean.DataBean.GameListBean)) {
            return;
        }
        OrderBean.DataBean.GameListBean bean = (OrderBean.DataBean.GameListBean) adapter.getDatas().get(position);
        ARouterUtil.goToOrderDetail(bean, getGameId());
    }
}
