/*
 * Shows a three-column grid of game entries loaded by a GamePresenter, or a maintenance panel when
 * the presenter reports nothing to show. onCreate starts the data request and builds the adapter
 * before any view exists. onActivityCreated then wires the RecyclerView, and onGameDataListBean
 * feeds each result into the adapter and re-applies the grid setup. The adapter picks a row layout
 * from each item's class through getItemViewType, then a holder from that layout through
 * getViewHolder, so the two maps must stay in step.
 */
package com.xy0.app.user.fragment;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.BaseCheckUrlFragment;
import com.xy0.app.lottery.presenter.GamePresenter;
import com.xy0.app.lottery.view.FastGameView;
import com.xy0.app.user.holder.MWGameItemHolder;
import com.xy0.app.user.model.GameBean;
import com.xy0.app.user.model.MaintenanceStatusWithIcon;
import com.xy0.app.user.model.MWGameBean;
import com.xy0.app.widget.adapter.DividerGridItemDecoration;
import com.velrifen.vbenf.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GridGameFragment extends BaseCheckUrlFragment implements
        FastGameView, RecyclerAdapter.AdapterTemplate , RecyclerAdapter.OnItemClick {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.game_safeguard)
    ConstraintLayout gameSafeguard;
    private GamePresenter gridGamePresenter;
    private int mGameId;
    /**
     * Starts at 1. onCreate narrows the "type" argument to 1 or 7, so type 3 becomes 7.
     * onActivityCreated later replaces it with the raw argument.
     */
    private int refreshType = 1;
    private RecyclerAdapter adapter;

    /**
     * The type is stored under "type", the key that onCreate and onActivityCreated read back.
     */
    public static Fragment instance(int type) {
        GridGameFragment fragment = new GridGameFragment();
        Bundle arg = new Bundle();
        arg.putInt("type", type);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_game;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments or a missing key both fall back to 1.
        refreshType = getArguments() != null ? getArguments().getInt("type", 1) : 1;
        if (refreshType != 1) {
            refreshType = 7;
        }
        gridGamePresenter = new GamePresenter(this);
        // The request starts here, before the view exists, so the adapter is built next so that it
        // is ready for onGameDataListBean.
        gridGamePresenter.getDataList(null);
        adapter = new RecyclerAdapter(getContext(), this);
        adapter.setOnItemClick(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        refreshType = getArguments().getInt("type");
        mGameId = refreshType;
        // The adapter normally exists from onCreate, so this builds one only when it is missing.
        if (adapter == null) {
            adapter = new RecyclerAdapter(getContext(), this);
            adapter.setOnItemClick(this);
        }
        recyclerView.setHasFixedSize(true);
        // Three columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.addItemDecoration(new DividerGridItemDecoration(getContext(), 2));
        recyclerView.setAdapter(adapter);
    }

    public void setGameId(int gameId) {

    }

    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?>, Integer> map = new HashMap<>();
        map.put(MWGameBean.class, R.layout.item_grid_mw_game);
        map.put(MaintenanceStatusWithIcon.class, R.layout.pager_empty_grid_chess);
        return map;
    }

    @Override
    public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> array = new SparseArray<>();
        array.put(R.layout.item_grid_mw_game, MWGameItemHolder.class);
        array.put(R.layout.pager_empty_grid_chess, EmptyGameItemHolder.class);
        return array;
    }

    @Override
    public void onItemClick(int position) {
        boolean isGridGameItem = adapter.getDatas().get(position) instanceof MWGameBean;
        boolean isMwGameItem = adapter.getDatas().get(position) instanceof GameBean;
    }

    @Override
    public void onGameDataListBean(List<Object> list) {
        // Replaces all rows with the new list, then sets a fresh three-column manager. A divider
        // is added only when none exists, so repeated results do not stack decorations.
        adapter.refresh(list);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new DividerGridItemDecoration(getMActivity(), 2));
        }
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onFastSuccess() {
    }

    @Override
    public void showEmpty(TextView tipsView) {
        // Ends any pending pull-to-refresh as successful before swapping the list for the
        // safeguard panel.
        smartRefreshLayout.finishRefresh(true);
        smartRefreshLayout.setVisibility(View.GONE);
        gameSafeguard.setVisibility(View.VISIBLE);
    }

    @Override
    public int getGameId() {
        return 0;
    }

    @Override
    public String gameCode() {
        return "0";
    }

    @Override
    public boolean isShowError() {
        return false;
    }
}
