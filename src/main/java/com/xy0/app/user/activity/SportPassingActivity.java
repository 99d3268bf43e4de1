/*
 * Lists the user's parlay sports bets for a chosen date range, with pull-to-refresh and paging,
 * and opens a detail screen for a tapped bet. The activity drives SportOrderPresenter by setting
 * its current page (1 to restart, one higher to load more) and calling refresh. It answers the
 * presenter through the view callbacks and supplies the date range and game id through getters.
 * RecyclerAdapter picks a layout and holder per item class, so the list shows either bet packages
 * or a single empty placeholder. Two Apollo events are handled: one reloads the list, the other
 * fetches a game URL and switches to a web game.
 */
package com.xy0.app.user.activity;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.annotations.Receive;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xy.libcommon.util.DateUtils2;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.CommonActivity;
import com.xy0.app.user.holder.EmptySportPassingItemHolder;
import com.xy0.app.user.holder.SportPassingItemHolder;
import com.xy0.app.user.model.NormalTransactionsBean;
import com.xy0.app.user.model.SportPassingBean;
import com.xy0.app.user.model.EmptyBean;
import com.xy0.app.user.presenter.ImmortalGamePresenter;
import com.xy0.app.user.presenter.SportOrderPresenter;
import com.xy0.app.user.view.GameView;
import com.xy0.app.user.view.TransactionsView;
import com.app.util.ARouterUtil;
import com.xy0.app.widget.DateMenuTitle;
import com.xy0.app.widget.picker.view.TimePickerView;
import com.sportclient.app.R;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/child/SportPassingActivity")
public class SportPassingActivity extends CommonActivity implements GameView, TransactionsView, OnRefreshLoadMoreListener, RecyclerAdapter.AdapterTemplate, RecyclerAdapter.OnItemClick {
    /**
     * Emitting this Apollo event runs refreshPassing, which reloads from page 1.
     */
    public static final String SPORT_PASSING_REFRESH = "SportPassingActivity.SPORT_PASSING_REFRESH";
    @BindView(R.id.normalTitle)
    DateMenuTitle normalTitle;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private RecyclerAdapter adapter;
    private ImmortalGamePresenter immortalGamePresenter;
    private int mGameId;
    private SportOrderPresenter passingPresenter;
    /**
     * Replaced on every page received, so onItemClick passes the status from the most recently
     * loaded page.
     */
    private SportPassingBean allDatas;
    /**
     * Both dates start at getNearbyDate(0) and change only through timeSelect.
     */
    private String startDate = DateUtils2.getNearbyDate(0);
    private String endDate = DateUtils2.getNearbyDate(0);
    /**
     * Injected by ARouter and overwritten by toSport. It is returned through getGameId and stored
     * in the empty placeholder.
     */
    @Autowired
    int gameId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sport_passing;
    }

    @Override
    protected void initData() {
        // Presenters, listener and adapter are set up before the first refresh below, because the
        // result callbacks write into the adapter and the refresh layout.
        passingPresenter = new SportOrderPresenter(this);
        immortalGamePresenter = new ImmortalGamePresenter(this);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        adapter = new RecyclerAdapter(getContext(), this);
        adapter.setOnItemClick(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        passingPresenter.setCurrentPage(1);
        passingPresenter.refresh();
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
                timeSelect(start_date, end_date);
            }
        });
    }

    private void timeSelect(String start_date, String end_date) {
        startDate = start_date;
        endDate = end_date;
        // Clearing the no-more-data flag re-enables load-more, which onNoMoreData may have turned
        // off for the previous range.
        smartRefreshLayout.setNoMoreData(false);
        passingPresenter.setCurrentPage(1);
        passingPresenter.refresh();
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
     * Left empty; this screen takes its results through the SportPassingBean overload.
     */
    @Override
    public void onRefresh(List<NormalTransactionsBean> list) {
    }

    @Override
    public void onRefresh(SportPassingBean sportPassingBean) {
        // The whole response is kept for its status, while only its package list reaches the
        // adapter.
        allDatas = sportPassingBean;
        List<SportPassingBean.ParlayTransactionPackageBean> beanList = sportPassingBean.getParlayTransactionPackage();
        // Page 1 replaces the list and later pages append to it. An empty or null list on page 1
        // shows the empty placeholder; on a later page it only finishes the load-more indicator.
        if (beanList != null && beanList.size() > 0) {
            if (passingPresenter.getCurrentPage() == 1) {
                smartRefreshLayout.finishRefresh(true);
                adapter.refresh(beanList);
            } else {
                smartRefreshLayout.finishLoadMore(true);
                adapter.addAllDatas(beanList);
            }
        } else if (passingPresenter.getCurrentPage() == 1) {
            showEmpty();
        } else {
            smartRefreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public void showEmpty() {
        // Stops the refresh spinner and replaces every row with one EmptyBean, which
        // getItemViewType maps to the empty layout.
        smartRefreshLayout.finishRefresh(true);
        EmptyBean emptyBean = new EmptyBean();
        emptyBean.setGameId(getGameId());
        adapter.refresh(emptyBean);
    }

    @Override
    public void setStatus(int status) {
    }

    @Override
    public void onNoMoreData() {
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
        // Also blocks further load-more gestures until timeSelect clears the flag.
        smartRefreshLayout.setNoMoreData(true);
    }

    @Override
    public int getGameId() {
        return gameId;
    }

    @Override
    public void showEmpty(TextView textView) {
    }

    @Override
    public boolean isShowError() {
        return false;
    }

    @Override
    public int getSportType() {
        return 2;
    }

    @Override
    public void setBetTypeCodes(List<LinkedHashMap<String, String>> list) {
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is raised before refresh, so onRefresh sees a page above 1 and appends instead
        // of replacing.
        passingPresenter.setCurrentPage(passingPresenter.getCurrentPage() + 1);
        passingPresenter.refresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        passingPresenter.setCurrentPage(1);
        passingPresenter.refresh();
    }

    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        // Each item class maps to a layout, and getViewHolder maps that same layout id to a holder
        // class, so the two maps must use matching ids.
        Map<Class<?>, Integer> map = new HashMap<>();
        map.put(SportPassingBean.ParlayTransactionPackageBean.class, R.layout.item_lottery_order);
        map.put(EmptyBean.class, R.layout.pager_empty_lottery_order);
        return map;
    }

    @Override
    public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> sparseArray = new SparseArray<>();
        sparseArray.put(R.layout.item_lottery_order, SportPassingItemHolder.class);
        sparseArray.put(R.layout.pager_empty_lottery_order, EmptySportPassingItemHolder.class);
        return sparseArray;
    }

    @Override
    public void onItemClick(int position) {
        // The instanceof check skips the empty placeholder, so tapping it does nothing. A bet
        // package is passed to the detail screen as a Serializable extra, together with the last
        // response's status.
        if (adapter.getDatas().get(position) instanceof SportPassingBean.ParlayTransactionPackageBean) {
            ARouter.getInstance().build("/child/SportDetailActivity").withInt("status", allDatas.getStatus()).withSerializable("datas", (SportPassingBean.ParlayTransactionPackageBean) adapter.getDatas().get(position)).navigation();
        }
    }

    @Receive("NoteListActivity.LIVE_FINISH_AND_SPORT")
    public void toSport(int id) {
        // The id is stored first so that getGameId returns it while the game URL is requested.
        gameId = id;
        immortalGamePresenter.getGameUrl(null);
    }

    @Override
    public void getGame(String url, int gameId) {
        // Closes this screen and emits the close event to NoteListActivity listeners, then opens
        // the web game with the URL, the fixed argument 4 and the game id.
        finish();
        Apollo.emit("NoteListActivity.CLOSE");
        ARouterUtil.gotoWebGame(url, 4, gameId);
    }

    @Receive(SPORT_PASSING_REFRESH)
    public void refreshPassing() {
        // Restarts at page 1, so onRefresh replaces the list instead of appending.
        passingPresenter.setCurrentPage(1);
        passingPresenter.refresh();
    }
}
