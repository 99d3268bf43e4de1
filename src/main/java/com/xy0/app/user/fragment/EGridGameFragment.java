/*
 * Shows one game platform's games in a three-column grid and opens a game's web view when it is
 * tapped. onCreate stores the platform id from the arguments and asks GamePresenter for the list.
 * The presenter calls back onGameDataListBean with raw rows, which are converted to bean classes
 * and handed to the adapter. The adapter maps each row's class to a layout, and each layout to a
 * holder, through the two AdapterTemplate methods. The presenter reads getGameId and gameCode back
 * from this view, so onItemClick sets gameCode before it requests the game URL.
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
import com.xy0.app.user.holder.AGameItemHolder;
import com.xy0.app.user.holder.EmptyAGGameItemHolder;
import com.xy0.app.user.holder.MWGameItemHolder;
import com.xy0.app.user.model.GameBean;
import com.xy0.app.user.model.MaintenanceStatus;
import com.xy0.app.user.model.MaintenanceStatusWithIcon;
import com.xy0.app.user.model.MWGameBean;
import com.xy0.app.widget.adapter.DividerGridItemDecoration;
import com.velrifen.vbenf.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EGridGameFragment extends BaseCheckUrlFragment implements FastGameView, RecyclerAdapter.AdapterTemplate, RecyclerAdapter.OnItemClick {
    private RecyclerAdapter adapter;
    private GamePresenter gridGamePresenter;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.game_safeguard)
    ConstraintLayout gameSafeguard;
    /**
     * Platform id from the arguments. It is returned as getGameId and, when it is 1, makes the
     * rows MWGameBean instead of GameBean.
     */
    private int refreshType = 1;
    /**
     * Code sent with a URL request. It stays "0" until an MW row is tapped, and every tap rewrites
     * it.
     */
    private String gameCode = "0";

    /**
     * The int is stored under the "type" key that onCreate reads. A fragment built without this
     * method has no arguments, and getArguments() is null in onCreate.
     */
    public static Fragment instance(int resId) {
        EGridGameFragment fragment = new EGridGameFragment();
        Bundle bunlde = new Bundle();
        bunlde.putInt("type", resId);
        fragment.setArguments(bunlde);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_game;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshType = getArguments().getInt("type");
        gridGamePresenter = new GamePresenter(this);
        // The request goes out at creation, before the view is built; its result arrives through
        // onGameDataListBean.
        gridGamePresenter.getDataList(null);
        adapter = new RecyclerAdapter(getContext(), this);
        adapter.setOnItemClick(this);
    }

    @Override
    public void onGameDataListBean(List<Object> datas) {
        // The reply's list comes untyped; its rows are the platform's games: MW's (id 1) with a
        // game code, any other's with an image name, as their holders draw them.
        com.google.gson.Gson gson = new com.google.gson.Gson();
        for (int i = 0; i < datas.size(); i++) {
            // The Gson tree round-trip turns each untyped row into the chosen bean class in place.
            // For example, with refreshType 3 every row becomes a GameBean.
            datas.set(i, gson.fromJson(gson.toJsonTree(datas.get(i)), refreshType == 1 ? MWGameBean.class : GameBean.class));
        }
        adapter.refresh(datas);
        // Three columns. The adapter is attached only when rows arrive, so the grid stays empty
        // until the first reply.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.addItemDecoration(new DividerGridItemDecoration(getMActivity(), 2));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onFastSuccess() {

    }

    @Override
    public void showEmpty(TextView empty) {
        // The empty TextView passed in is not used. The refresh spinner is stopped and the list is
        // swapped for the game_safeguard view.
        smartRefreshLayout.finishRefresh(true);
        smartRefreshLayout.setVisibility(View.GONE);

        gameSafeguard.setVisibility(View.VISIBLE);

    }

    @Override
    public int getGameId() {
        return refreshType;
    }

    @Override
    public boolean isShowError() {
        return false;
    }

    public void setGameId(int chose) {
    }

    @Override
    public String gameCode() {
        return gameCode;
    }

    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        // Row class to layout id. Each layout here has its holder under the same id in
        // getViewHolder.
        Map<Class<?>, Integer> map = new HashMap<>();
        map.put(MWGameBean.class, R.layout.item_grid_mw_game);
        map.put(MaintenanceStatusWithIcon.class, R.layout.pager_empty_grid_chess);
        map.put(GameBean.class, R.layout.item_grid_ag_game);
        map.put(MaintenanceStatus.class, R.layout.pager_empty_ag_game);
        return map;
    }

    @Override
    public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> sparseArray = new SparseArray<>();
        sparseArray.put(R.layout.item_grid_mw_game, MWGameItemHolder.class);
        sparseArray.put(R.layout.pager_empty_grid_chess, EmptyGameItemHolder.class);
        sparseArray.put(R.layout.item_grid_ag_game, AGameItemHolder.class);
        sparseArray.put(R.layout.pager_empty_ag_game, EmptyAGGameItemHolder.class);
        return sparseArray;
    }

    @Override
    public void onItemClick(int position) {
        // Only MWGameBean and GameBean rows request a URL. A maintenance row just resets gameCode
        // to "0".
        boolean isGridGameItem = adapter.getDatas().get(position) instanceof MWGameBean;
        boolean isGameBean = adapter.getDatas().get(position) instanceof GameBean;
        // A game opens in the web view, as the sibling game screens open theirs: an MW game by its
        // own code, any other by the platform's ("0").
        gameCode = isGridGameItem ? ((MWGameBean) adapter.getDatas().get(position)).getGame_code() : "0";
        if (isGridGameItem || isGameBean) {
            gridGamePresenter.getGameUrl(null);
        }
    }

}
