/*
 * Lists electronic games that EGamePresenter loads on each pull-to-refresh, with loading more
 * turned off. Tapping a game whose state is 0 asks the presenter for its URL; any other state
 * shows a maintenance warning. The title menu opens the transfer-amount screen, and load errors
 * stop the refresh spinner.
 */
package com.xy0.app.lottery;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xy.libcommon.util.ScreenUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.CommonActivity;
import com.xy0.app.lottery.holder.EGameItemHolder;
import com.xy0.app.lottery.model.EGameBean;
import com.xy0.app.lottery.presenter.EGamePresenter;
import com.xy0.app.lottery.view.EGameView;
import com.app.util.ARouterUtil;
import com.xy0.app.widget.NormalTitle;
import com.xy0.app.widget.adapter.DividerItemDecoration;
import com.lottery.app.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 电子游戏
 */
@Route(path = "/child/EGameActivity")
@Deprecated
public class EGameActivity extends CommonActivity implements RecyclerAdapter.AdapterTemplate,
        OnRefreshListener, EGameView, RecyclerAdapter.OnItemClick {

    @BindView(R.id.normalTitle)
    NormalTitle normalTitle;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private RecyclerAdapter adapter;

    private EGamePresenter gamePresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_e_game;
    }

    @Override
    protected void initData() {
        // The presenter is created before the first refresh, because onRefresh calls it.
        gamePresenter = new EGamePresenter(this);
        adapter = new RecyclerAdapter(getContext(), this);
        adapter.setOnItemClick(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Rows are separated by a 10 dp gap, converted to pixels.
        recyclerView.addItemDecoration(DividerItemDecoration.createVerticalDivider(getContext(), ScreenUtil.dip2px(10.0F), false));
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setEnableLoadMore(false);
        // Starts the first load 300 ms after setup, through onRefresh.
        smartRefreshLayout.autoRefresh(300);
    }

    @Override
    protected void initListener() {
        normalTitle.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The menu opens the transfer-amount route with 0 as its argument.
        normalTitle.setOnMenuListener(v -> ARouterUtil.goToTransferAmount(0));
    }

    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?>, Integer> map = new HashMap<>();
        // EGameItem rows use item_egame, which getViewHolder maps to EGameItemHolder.
        map.put(com.xy0.app.lottery.model.EGameBean.EGameItem.class, R.layout.item_egame);
        return map;
    }

    @Override
    public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> array = new SparseArray<>();
        array.put(R.layout.item_egame, EGameItemHolder.class);
        return array;
    }

    @Override
    public void showError(int errorCode, String message) {
        // Stops the spinner after a failed load, so the user can pull again.
        super.showError(errorCode, message);
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        gamePresenter.getData();
    }

    @Override
    public void onEGameData(List<EGameBean.EGameItem> eGameItems) {
        smartRefreshLayout.finishRefresh(true);
        adapter.refresh(eGameItems);
    }

    @Override
    public void onItemClick(int position) {
        // The cast holds because every item put in through onEGameData is an EGameItem.
        EGameBean.EGameItem eGameItem = (EGameBean.EGameItem) adapter.getDatas().get(position);
        // Only state 0 requests a game URL; any other state only shows the maintenance warning.
        if (eGameItem.getGameState() == 0) {
            gamePresenter.getUrl(eGameItem.getGameId());
        } else {
            showWarning("游戏维护中");
        }
    }
}
