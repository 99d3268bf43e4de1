/*
 * Shows a paged, pull-to-refresh list of chess order records for one game id and date range, with
 * a drawer of overall totals. The fragment is the view for ChessOrderListPresenter. It sets the
 * presenter's page number and calls refresh. The presenter reads the dates and game id back
 * through getStartDate, getEndDate and getGameId, and answers through onRefresh, showEmpty,
 * showError, onNoMoreData and initTotal. A date change arrives as a "ChessOrderFragment.refreshOG"
 * message and restarts at page 1. Rows are either order records, which open a detail screen on
 * click, or a single placeholder row.
 */
package com.xy0.app.user.fragment;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorsalix.apollo.core.annotations.Receive;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xy.libcommon.util.DateUtils2;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.BaseCheckUrlFragment;
import com.xy0.app.user.holder.ChessOrderHolder;
import com.xy0.app.user.holder.EmptyChessOrderItemHolder;
import com.xy0.app.user.model.ChessListBean;
import com.xy0.app.user.model.EmptyBean;
import com.xy0.app.user.presenter.ChessOrderListPresenter;
import com.xy0.app.user.view.ChessListView;
import com.xy0.app.widget.adapter.DividerGridItemDecoration;
import com.xy0.app.widget.drawer.AbstractDrawer;
import com.xy0.app.widget.drawer.impl.OrderDrawer;
import com.velrifen.vbenf.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class ChessOrderFragment extends BaseCheckUrlFragment implements ChessListView, OnRefreshLoadMoreListener, RecyclerAdapter.AdapterTemplate, RecyclerAdapter.OnItemClick {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private RecyclerAdapter adapter;
    private ChessOrderListPresenter chessListPresenter;
    @BindView(R.id.cl_chess_order)
    ConstraintLayout cl_chess_order;
    @BindView(R.id.llTab)
    LinearLayout llTab;
    /**
     * These defaults hold only until onViewCreated, which always reassigns all three, so the
     * initial 4 for type is never used there.
     */
    private String startDate = DateUtils2.getNearbyDate(0);//起始时间
    private String endDate = DateUtils2.getNearbyDate(0);// 结束时间
    private int type = 4;//游戏类型
    AbstractDrawer drawer;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chess_order;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is built in onCreate, before any view exists, and its page counter is what
        // onRefresh checks to choose between replacing the list and appending to it.
        chessListPresenter = new ChessOrderListPresenter(this);
    }

    /**
     * Packs the game id and date range under the keys "type", "start" and "end" that onViewCreated
     * reads back; endData is the end date.
     */
    public static Fragment instance(int type, String startDate, String endData) {
        ChessOrderFragment lhcLotteryOrderFragment = new ChessOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("start", startDate);
        bundle.putString("end", endData);
        lhcLotteryOrderFragment.setArguments(bundle);
        return lhcLotteryOrderFragment;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each value falls back when there are no arguments or the key is absent: type to 1, and
        // both dates to getNearbyDate(0).
        type = getArguments() != null ? getArguments().getInt("type", 1) : 1;
        startDate = getArguments() != null ? getArguments().getString("start", DateUtils2.getNearbyDate(0)) : DateUtils2.getNearbyDate(0);
        endDate = getArguments() != null ? getArguments().getString("end", DateUtils2.getNearbyDate(0)) : DateUtils2.getNearbyDate(0);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // The adapter and drawer are built before the first refresh so that presenter callbacks,
        // which use both, find them set.
        adapter = new RecyclerAdapter(getContext(), this);
        drawer = new OrderDrawer(getContext());
        chessListPresenter.refresh();
        // The drawer is attached to the root layout and prepared, then kept hidden until initTotal
        // supplies totals.
        drawer.layout(cl_chess_order);
        drawer.prepare();
        drawer.hide();
        recyclerView.addItemDecoration(new DividerGridItemDecoration(getMActivity(),0));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClick(this);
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
    public void onRefresh(List<ChessListBean.DataBean.GameListBean> gameListBeanList) {

        // Page 1 replaces the list and later pages append to it, ending the load-more.
        if (chessListPresenter.getCurrentPage() == 1) {
            adapter.refresh(gameListBeanList);
        } else {
            smartRefreshLayout.finishLoadMore(true);
            adapter.addAllDatas(gameListBeanList);
        }
        // A result with rows always shows the tab row again, undoing the INVISIBLE set by
        // showEmpty.
        llTab.setVisibility(View.VISIBLE);
        smartRefreshLayout.finishRefresh(true);
    }


    @Override
    public void showEmpty() {
        smartRefreshLayout.finishRefresh(true);
        onNoMoreData();
        EmptyBean emptyBean = new EmptyBean();
        emptyBean.setGameId(getGameId());
        emptyBean.setGameType("1002");
        adapter.refresh(emptyBean);
        drawer.hide();
        llTab.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onNoMoreData() {
        // Ends any pending load-more and blocks further ones until onDate or onLoadMore calls
        // setNoMoreData(false).
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
        smartRefreshLayout.setNoMoreData(true);
    }

    @Override
    public void initTotal(final ChessListBean.DataBean.ChessCurrentStats chessCurrentStats, ChessListBean.DataBean.ChessTotalStats allBean) {
        // Only the overall totals reach the drawer, which is then shown.
        drawer.updateData(allBean);
        drawer.show();
    }

    @Override
    public int getGameId() {
        // The game id is the type taken from the arguments in onViewCreated.
        return type;
    }

    /**
     * Runs on a message sent under the same key as CHESS_REFRESH; a missing date key becomes an
     * empty string here, not today's date as in onViewCreated.
     */
    @Receive("ChessOrderFragment.refreshOG")
    public void onDate(Bundle bundle) {
        startDate = bundle.getString("start", "");
        endDate = bundle.getString("end", "");
        // No-more-data is cleared and the page reset to 1 before reloading, so the new range
        // starts a fresh list.
        smartRefreshLayout.setNoMoreData(false);
        chessListPresenter.setCurrentPage(1);
        chessListPresenter.refresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        smartRefreshLayout.setNoMoreData(false);
        // Example: with page 2 shown this requests page 3, and onRefresh then appends because the
        // page is not 1.
        chessListPresenter.setCurrentPage(chessListPresenter.getCurrentPage() + 1);
        chessListPresenter.refresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to page 1 makes the result replace the whole list.
        chessListPresenter.setCurrentPage(1);
        chessListPresenter.refresh();
    }

    @Override
    public void showError(int errorCode, String msg) {
        super.showError(errorCode, msg);
        smartRefreshLayout.finishRefresh(true);
        onNoMoreData();
        EmptyBean emptyBean = new EmptyBean();
       emptyBean.setGameId(getGameId());
        adapter.refresh(emptyBean);
    }


    public static final String CHESS_REFRESH = "ChessOrderFragment.refreshOG";

    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?>, Integer> map = new HashMap<>();
        map.put(ChessListBean.DataBean.GameListBean.class, com.velrifen.vbenf.R.layout.item_ky_chess_order);
        map.put(EmptyBean.class, com.velrifen.vbenf.R.layout.pager_empty_lottery_order);
        return map;
    }

    @Override
    public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> classSparseArray = new SparseArray<>();
        classSparseArray.put(com.velrifen.vbenf.R.layout.item_ky_chess_order, ChessOrderHolder.class);
        classSparseArray.put(com.velrifen.vbenf.R.layout.pager_empty_lottery_order, EmptyChessOrderItemHolder.class);
        return classSparseArray;
    }

    @Override
    public void onItemClick(int position) {
        // The placeholder EmptyBean row is skipped; only order records open the detail screen,
        // which receives the record and the game id.
        if (!(adapter.getDatas().get(position) instanceof ChessListBean.DataBean.GameListBean)) {
            return;
        }
        ARouter.getInstance().build("/child/ChessOrderDetalisActivity")
                .withParcelable("data", (ChessListBean.DataBean.GameListBean) adapter.getDatas().get(position))
                .withInt("gameId", getGameId())
                .navigation();
    }
}
