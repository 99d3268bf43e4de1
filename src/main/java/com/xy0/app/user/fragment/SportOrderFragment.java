/*
 * A paged list of sport bet orders for one game and date range. A presenter fetches pages and
 * calls back into this view through the TransactionsView methods, reading the game id, sport type
 * and dates from the getters here. Pull-to-refresh, the Apollo date event and the first view
 * creation all reset the presenter to page 1; load-more increments its page, and onRefresh(List)
 * uses that page number to choose between replacing and appending rows. The presenter also
 * supplies bet-type lookup tables and a status that item clicks use to build the detail screen's
 * arguments.
 */
package com.xy0.app.user.fragment;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorsalix.apollo.core.annotations.Receive;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xy.libcommon.util.DateUtils2;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.BaseCheckUrlFragment;
import com.xy0.app.user.holder.EmptySportItemHolder;
import com.xy0.app.user.holder.SportOrderItemHolder;
import com.xy0.app.user.model.EmptyBean;
import com.xy0.app.user.model.NormalTransactionsBean;
import com.xy0.app.user.model.SportPassingBean;
import com.xy0.app.user.presenter.SportOrderPresenter;
import com.xy0.app.user.view.TransactionsView;
import com.lottery.app.R;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 运动注单
 */
public class SportOrderFragment extends BaseCheckUrlFragment implements OnRefreshLoadMoreListener, RecyclerAdapter.AdapterTemplate, RecyclerAdapter.OnItemClick, TransactionsView {

    /**
     * Apollo event key; a Bundle sent under it with "start" and "end" strings re-queries the list
     * for that range.
     */
    public static final String SPORT_REFRESH = "SportOrderFragment.refreshOG";

    /**
     * Placeholders from DateUtils2.getNearbyDate(0); onViewCreated overwrites both from the
     * arguments.
     */
    private String startDate = DateUtils2.getNearbyDate(0);
    private String endDate = DateUtils2.getNearbyDate(0);
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private RecyclerAdapter adapter;

    private SportOrderPresenter betListPresenter;
    /**
     * Falls back to 3 when no "type" argument is given.
     */
    private int mGameId = 3;
    /**
     * Indexed by bet_type_code minus one, so code 1 reads element 0; each map resolves a team bet
     * code to a display name.
     */
    private List<LinkedHashMap<String, String>> betTypeCodes;


    /**
     * Copied into each bean when it is clicked, so the detail screen sees the latest value from
     * the presenter.
     */
    private int status;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sport_order;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before the view exists, because onViewCreated immediately asks it for page
        // 1.
        betListPresenter = new SportOrderPresenter(this);
    }

    /**
     * The argument keys "type", "start" and "end" must match the ones read back in onViewCreated.
     */
    public static Fragment instance(int id, String start, String end) {
        SportOrderFragment fragment = new SportOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", id);
        bundle.putString("start", start);
        bundle.putString("end", end);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each value falls back to the same default used when there are no arguments at all.
        mGameId = getArguments() != null ? getArguments().getInt("type", 3) : 3;
        startDate = getArguments() != null ? getArguments().getString("start", DateUtils2.getNearbyDate(0)) : DateUtils2.getNearbyDate(0);
        endDate = getArguments() != null ? getArguments().getString("end", DateUtils2.getNearbyDate(0)) : DateUtils2.getNearbyDate(0);


        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        adapter = new RecyclerAdapter(getContext(), this);
        adapter.setOnItemClick(this);
        recyclerView.addItemDecoration(new DividerItemDecoration(getMActivity(), DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // Setting page 1 first makes onRefresh(List) replace rather than append the first results.
        betListPresenter.setCurrentPage(1);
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

    /**
     * The refresh spinner is closed on every result; on page 1 the rows replace the list, while on
     * page 2 or later the load-more footer is closed and the rows are appended.
     */
    @Override
    public void onRefresh(List<NormalTransactionsBean> show_datas) {
        smartRefreshLayout.finishRefresh(true);
        if (betListPresenter.getCurrentPage() == 1) {
            adapter.refresh(show_datas);
        } else {
            smartRefreshLayout.finishLoadMore(true);
            adapter.addAllDatas(show_datas);
        }
    }

    @Override
    public void onRefresh(SportPassingBean periodBetsBean) {
        //不处理
    }


    /**
     * Replaces the whole list with a single placeholder row tagged with the game id.
     */
    @Override
    public void showEmpty() {
        smartRefreshLayout.finishRefresh(true);
        EmptyBean emptyBean = new EmptyBean();
        emptyBean.setGameId(getGameId());
        adapter.refresh(emptyBean);
    }

    /**
     * Both calls are made so the footer shows the end state and further load-more gestures are
     * ignored until a refresh clears it.
     */
    @Override
    public void onNoMoreData() {
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
        smartRefreshLayout.setNoMoreData(true);
    }

    @Override
    public int getGameId() {
        return mGameId;
    }

    /**
     * Always 1 for this screen, read by the presenter as part of its query.
     */
    @Override
    public int getSportType() {
        return 1;
    }

    @Override
    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public void setBetTypeCodes(List<LinkedHashMap<String, String>> betTypeCodes) {
        this.betTypeCodes = betTypeCodes;
    }

    /**
     * Advances the presenter's page before fetching, so a page-3 request follows page 2.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        betListPresenter.setCurrentPage(betListPresenter.getCurrentPage() + 1);
        betListPresenter.refresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Re-enables load-more, which onNoMoreData may have switched off.
        smartRefreshLayout.setNoMoreData(false);
        betListPresenter.setCurrentPage(1);
        betListPresenter.refresh();
    }

    /**
     * Row classes mapped to layouts; the layouts are then the keys in getViewHolder, so the two
     * maps must agree.
     */
    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?>, Integer> map = new HashMap<>();
        map.put(NormalTransactionsBean.class, R.layout.item_sport_order);
        map.put(EmptyBean.class, R.layout.pager_empty_sport_order);
        return map;
    }

    @Override
    public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> array = new SparseArray<>();
        array.put(R.layout.item_sport_order, SportOrderItemHolder.class);
        array.put(R.layout.pager_empty_sport_order, EmptySportItemHolder.class);
        return array;
    }

    /**
     * Text after the first "|" is dropped, e.g. "Timeout|detail" becomes "Timeout", before the
     * base class shows it and before it goes into the error row.
     */
    @Override
    public void showError(int code, String msg) {
        if (msg.contains("|")) {
            msg = msg.substring(0, msg.indexOf("|"));
        }
        super.showError(code, msg);
        // Both indicators are closed because the failure may come from either a refresh or a
        // load-more request.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();

        String message = msg;
        if (msg.contains("|")){
            message = msg.substring(0, msg.indexOf("|"));
        }

        // The error replaces all rows with one placeholder that shows the numeric code as its
        // status line and the trimmed message as its hint.
        EmptyBean emptyBean = new EmptyBean();
        emptyBean.btnStr = "点击刷新重试";
        emptyBean.setGameId(getGameId());
        emptyBean.statusTip = String.valueOf(code);
        emptyBean.encourageTip = message;
        adapter.refresh(emptyBean);
    }

    /**
     * Only real order rows react; placeholder rows are ignored. betTypeCodes must already have
     * been set and contain an entry for the bean's bet_type_code, or the lookup fails; the
     * resolved name and the bean go to the detail screen by route path.
     */
    @Override
    public void onItemClick(int position) {
        if (adapter.getDatas().get(position) instanceof NormalTransactionsBean) {
            NormalTransactionsBean bean = (NormalTransactionsBean) adapter.getDatas().get(position);
            LinkedHashMap<String, String> map =  betTypeCodes.get(bean.getBet_type_code()-1);
            String name = map.get(bean.getTeam_bet_code());
            bean.setStatus(status);

            ARouter.getInstance().build("/child/SportNormalDetailActivity")
                    .withParcelable("bean", bean).withString("name",name).navigation();
        }
    }

    /**
     * Opens the combined-bet screen for the same game id.
     */
    @OnClick(R.id.checkInPassOrder)
    public void onClick(View view) {
        if (view.getId() == R.id.checkInPassOrder) {
            ARouter.getInstance().build("/child/SportPassingActivity").withInt("gameId",getGameId()).navigation();
        }
    }

    /**
     * Missing keys become empty strings rather than the previous dates; the list restarts at page
     * 1 with load-more re-enabled.
     */
    @Receive(SPORT_REFRESH)
    public void onDate(Bundle bundle) {
        startDate = bundle.getString("start", "");
        endDate = bundle.getString("end", "");
        smartRefreshLayout.setNoMoreData(false);
        betListPresenter.setCurrentPage(1);
        betListPresenter.refresh();
    }

}
