/*
 * Lists one game's electronic-game orders for a date range, a page at a time, with a summary
 * drawer. GameOrderPresenter reads the game id and dates back through ElectionListView, and this
 * fragment sets the page before each refresh. Results return through onRefreshGame, showEmpty,
 * initTotal and onNoMoreData, which fill or replace the list, show or hide the drawer and tab row,
 * and stop paging. Pull-to-refresh restarts at page 1, load-more asks for the next page, and a
 * message on ELECTRON_REFRESH swaps the dates and restarts.
 */
package com.xy0.app.user.fragment;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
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
import com.xy0.app.user.holder.ElectronItemEmptyHolder;
import com.xy0.app.user.holder.ElectronItemHolder;
import com.xy0.app.user.model.BetProfitSummary;
import com.xy0.app.user.model.ElectonBean;
import com.xy0.app.user.model.EmptyBean;
import com.xy0.app.user.presenter.GameOrderPresenter;
import com.xy0.app.user.view.ElectionListView;
import com.xy0.app.widget.drawer.AbstractDrawer;
import com.xy0.app.widget.drawer.impl.ElectronOrderDrawer;
import com.velrifen.vbenf.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 电子订单
 */
public class ElectronOrderFragment extends BaseCheckUrlFragment implements OnRefreshLoadMoreListener, RecyclerAdapter.AdapterTemplate, RecyclerAdapter.OnItemClick, ElectionListView {
    /**
     * Message key for date changes. The sender's Bundle carries the new range under "start" and
     * "end".
     */
    final public static String ELECTRON_REFRESH = "ElectronOrderFragment.refreshOG";
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.cl_electron_order)
    ConstraintLayout cl_electron_order;
    private RecyclerAdapter adapter;
    private GameOrderPresenter gamePresenter;

    /**
     * Placeholders until onViewCreated reads the arguments; the presenter reads the dates through
     * getStartDate and getEndDate.
     */
    private String startDate = DateUtils2.getNearbyDate(0);
    private String endDate = DateUtils2.getNearbyDate(0);
    private int mGameId = 1;
    /**
     * First page number. Both the initial load and a date change restart from it.
     */
    private final int mPage = 1;
    AbstractDrawer orderDrawer;
    @BindView(R.id.llTab)
    LinearLayout llTab;

    public static Fragment instance(int gameId, String startDate, String endDate) {
        ElectronOrderFragment fragment = new ElectronOrderFragment();
        Bundle dateBundle = new Bundle();
        dateBundle.putInt("type", gameId);
        dateBundle.putString("start", startDate);
        dateBundle.putString("end", endDate);
        fragment.setArguments(dateBundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_electron_order;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are read here, after the view exists. Without them the game id is 1 and both
        // dates are getNearbyDate(0).
        mGameId = getArguments() != null ? getArguments().getInt("type", 1) : 1;
        startDate = getArguments() != null ? getArguments().getString("start", DateUtils2.getNearbyDate(0)) : DateUtils2.getNearbyDate(0);
        endDate = getArguments() != null ? getArguments().getString("end", DateUtils2.getNearbyDate(0)) : DateUtils2.getNearbyDate(0);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        adapter = new RecyclerAdapter(getContext(), this);
        adapter.setOnItemClick(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
        // The adapter is created and attached before the first refresh, so the result callbacks
        // have a list to fill.
        gamePresenter = new GameOrderPresenter(this);
        gamePresenter.setCurrentPage(mPage);
        gamePresenter.refresh();
        // The drawer is laid into cl_electron_order and kept hidden, with the tab row INVISIBLE,
        // until initTotal brings totals.
        orderDrawer = new ElectronOrderDrawer(getContext());
        orderDrawer.layout(cl_electron_order);
        orderDrawer.prepare();
        orderDrawer.hide();
        llTab.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is bumped before refresh because onRefreshGame appends instead of replacing
        // whenever the page is above 1.
        gamePresenter.setCurrentPage(gamePresenter.getCurrentPage() + 1);
        gamePresenter.refresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Page 1 makes onRefreshGame replace the list instead of appending to it.
        gamePresenter.setCurrentPage(1);
        gamePresenter.refresh();
    }

    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        // Order rows and the single empty placeholder each get their own layout, matched by id to
        // a holder in getViewHolder.
        Map<Class<?>, Integer> map = new HashMap<>();
        map.put(ElectonBean.DataBean.GameListBean.class, R.layout.item_mw_electron);
        map.put(EmptyBean.class, R.layout.pager_empty_mw_order);
        return map;
    }

    @Override
    public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> sparseArray = new SparseArray<>();
        sparseArray.put(R.layout.item_mw_electron, ElectronItemHolder.class);
        sparseArray.put(R.layout.pager_empty_mw_order, ElectronItemEmptyHolder.class);
        return sparseArray;
    }

    @Override
    public void onItemClick(int position) {
        // Tapping the empty placeholder row opens nothing.
        if (!(adapter.getDatas().get(position) instanceof ElectonBean.DataBean.GameListBean)) {
            return;
        }
        // The detail screen receives the game id and the tapped row as a Parcelable.
        ARouter.getInstance().build("/child/ElectronOrderDetailsActivity")
                .withInt("mGameId", getGameId())
                .withParcelable("mData", (ElectonBean.DataBean.GameListBean) adapter.getDatas().get(position))
                .navigation();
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
    public void onRefreshGame(List<ElectonBean.DataBean.GameListBean> showDatas) {
        // For example, after two load-mores the page is 3, so the rows are appended and only the
        // load-more indicator is finished.
        if (gamePresenter.getCurrentPage() == 1) {
            smartRefreshLayout.finishRefresh(true);
            adapter.refresh(showDatas);
        } else {
            smartRefreshLayout.finishLoadMore(true);
            adapter.addAllDatas(showDatas);
        }
    }

    @Override
    public void showEmpty() {
        smartRefreshLayout.finishRefresh(true);
        // This also ends paging, so load-more stays off until a date change clears the flag.
        onNoMoreData();
        // The list is replaced by one placeholder row carrying the game id and type "1001". The
        // tab row is removed with GONE, and the drawer is hidden.
        EmptyBean emptyBean = new EmptyBean();
        emptyBean.setGameId(getGameId());
        emptyBean.setGameType("1001");
        adapter.refresh(emptyBean);
        llTab.setVisibility(View.GONE);
        orderDrawer.hide();
    }

    @Override
    public void onNoMoreData() {
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
        smartRefreshLayout.setNoMoreData(true);
    }

    @Override
    public void initTotal(ElectonBean.DataBean.WinSummary today, ElectonBean.DataBean.PagedTotal allBean) {
        BetProfitSummary bean = new BetProfitSummary(today, allBean);
        orderDrawer.updateData(bean);
        orderDrawer.show();
        llTab.setVisibility(View.VISIBLE);
        // Paging stops when the current page equals the reported total. With totalPage 4, the load
        // of page 4 marks no more data.
        if (allBean.getTotalPage() == gamePresenter.getCurrentPage()) {
            onNoMoreData();
        }
    }

    @Override
    public int getGameId() {
        return mGameId;
    }

    @Receive(ElectronOrderFragment.ELECTRON_REFRESH)
    public void onDate(Bundle bundle) {
        // Missing keys become empty strings, and the presenter then reads these as the range.
        startDate = bundle.getString("start", "");
        endDate = bundle.getString("end", "");
        // Clears the no-more-data flag from the previous range before restarting at page 1.
        smartRefreshLayout.setNoMoreData(false);
        gamePresenter.setCurrentPage(mPage);
        gamePresenter.refresh();
    }
}
