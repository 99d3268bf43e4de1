/*
 * Lists lottery rows loaded through LotteryPresenter. It reloads on pull-to-refresh, when the
 * fragment becomes visible, and when a 30-second countdown ends while the fragment is resumed.
 * Results arrive in onRunLottery, which refills dataBeanList and restarts the countdown, so each
 * load schedules the next. In the RUN mode it first prunes a copy of the data on a new thread.
 * "MainActivity.running_lottery" events merge live issue data into the existing rows without a
 * reload. The lottery mode, set in instance and kept across saves, decides what a row tap opens.
 */
package com.xy0.app.main.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorsalix.apollo.core.annotations.Receive;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xy.libcommon.util.AutoDisposeUtil;
import com.xy.libcommon.util.Logger;
import com.xy.libcommon.util.ScreenUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.BaseCheckUrlFragment;
import com.xy0.app.home.model.NewRunLotteryBean;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.lottery.model.Lottery;
import com.xy0.app.lottery.model.RunLotteryDataBean;
import com.xy0.app.lottery.presenter.LotteryPresenter;
import com.xy0.app.lottery.view.RunLotteryView;
import com.xy0.app.main.adpter.BuyLotteryAdapter;
import com.app.util.ARouterUtil;
import com.app.util.ArraysUtil;
import com.xy0.app.widget.adapter.DividerGridItemDecoration;
import com.lottery.client.R;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LotteryFragment extends BaseCheckUrlFragment implements
        RecyclerAdapter.OnItemClick, OnRefreshListener, RunLotteryView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Read from the "id" argument in onViewCreated and returned by getIndex.
     */
    private int id;
    /**
     * Shared with BuyLotteryAdapter and refilled in place, so the adapter keeps reading the same
     * list object.
     */
    private ArrayList<RunLotteryDataBean> dataBeanList = new ArrayList<>();
    private BuyLotteryAdapter adapter;
    /**
     * disposable tracks the refreshData merge and onRunLotteryDisposable tracks the RUN list copy;
     * each is disposed before it is replaced, so at most one of each is pending.
     */
    private Disposable disposable, onRunLotteryDisposable;
    /**
     * Set directly on the instance rather than in the arguments, so it survives recreation only
     * through onSaveInstanceState and the restore in onViewCreated.
     */
    public Lottery lottery;
    /**
     * True between onResume and onPause; the countdown reloads only while it is true.
     */
    private boolean isVisiblity;
    private CountDownTimer countDownTimer;
    private LotteryPresenter lotteryPresenter;

    public static Fragment instance(int id, Lottery lottery) {
        LotteryFragment fragment = new LotteryFragment();
        fragment.lottery = lottery;
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lottery;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lotteryPresenter = new LotteryPresenter(LotteryFragment.this);
        // Runs for 30000 ms with 1000 ms ticks; onTick does nothing, so the only effect comes 30
        // seconds after start, in onFinish.
        countDownTimer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // This value is only logged; the reload decision below uses isVisiblity alone.
                boolean isVisibleToUser = ((isVisiblity || getUserVisibleHint()) && rootView != null);
                Logger.e("lottery" + lottery.name() + isVisibleToUser);
                if (isVisiblity) {
                    Logger.e("lottery" + lottery.name());
                    // The result returns through onRunLottery, which restarts the timer, so
                    // reloads repeat about every 30 seconds while the fragment is resumed.
                    lotteryPresenter.lottery();
                } else {
                    Logger.v("url------------不请求--newlobby-");
                }
            }
        };
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Falls back to 0 when there are no arguments.
        id = getArguments() != null ? getArguments().getInt("id", 0) : 0;
        // Restores the mode before the adapter is built, because the adapter receives it.
        if (savedInstanceState != null) {
            lottery = (Lottery) savedInstanceState.getSerializable("lottery");
        }
        adapter = new BuyLotteryAdapter(dataBeanList, getContext(), lottery);
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds the divider only once, so the 6 dp gaps do not stack if this RecyclerView passes
        // through here again.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new DividerGridItemDecoration(getContext(),
                    0, ScreenUtil.dip2px(6.0F), ContextCompat.getColor(getMActivity(), R.color
                    .windowBackground)));
        }
        recyclerView.setAdapter(adapter);
        // Rows cannot take focus; taps are handled through the adapter's OnItemClick.
        recyclerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setOnRefreshListener(this);
        adapter.setOnItemClick(this);
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("lottery", lottery);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Becoming visible starts an automatic refresh after a 300 ms delay, which calls onRefresh and
     * the presenter. Becoming hidden applies the same timer rule as restartCountDown.
     */
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        Logger.e("onFragmentVisibleChange" + isVisible);
        if (isVisible) {
            smartRefreshLayout.autoRefresh(300);
        } else {
            if (getUserVisibleHint()) {
                countDownTimer.cancel();
                countDownTimer.start();
            } else {
                countDownTimer.cancel();
            }
        }
    }

    /**
     * Cancels before starting, so the countdown always begins again from the full 30 seconds; when
     * the user visible hint is false, it only cancels.
     */
    private void restartCountDown() {
        if (getUserVisibleHint()) {
            countDownTimer.cancel();
            countDownTimer.start();
        } else {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onItemClick(int position) {
        // The position indexes dataBeanList, the same list the adapter displays.
        RunLotteryDataBean bean = dataBeanList.get(position);
        if (lottery == Lottery.RUN) {
            ARouterUtil.goToRunLotteryCode(bean.getCname(), bean.getLottery_id());
        } else if (lottery == Lottery.BUY) {
            // If the user is not logged in, a warning is shown and the login route is opened;
            // modes other than RUN and BUY do nothing on a tap.
            if (UserInfoManager.getInstance().isLogin()) {
                ARouterUtil.goToBet(bean.getLottery_id(), false);
            } else {
                showWarning("请先登录");
                ARouter.getInstance().build("/child/LoginActivity").navigation();
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        lotteryPresenter.lottery();
    }

    @Override
    public int getIndex() {
        return id;
    }

    @Override
    public void showError(int code, String msg) {
        // Stops the refresh spinner on failure as well as on success.
        super.showError(code, msg);
        smartRefreshLayout.finishRefresh();
    }


    @Override
    public void onRunLottery(List<RunLotteryDataBean> data) {
        // Skips finishing the refresh when the layout reference is null.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh(true);
        }
        if (lottery == Lottery.RUN) {
            if (onRunLotteryDisposable != null) {
                onRunLotteryDisposable.dispose();
                onRunLotteryDisposable = null;
            }
            // Prunes a deep copy, so data is not modified. The copy is delivered on the main
            // thread, and the AutoDispose binding drops it if the lifecycle owner ends first.
            onRunLotteryDisposable = Single.create((SingleOnSubscribe<List<RunLotteryDataBean>>) emitter -> {
                List<RunLotteryDataBean> temp = ArraysUtil.deepCopy(data, RunLotteryDataBean.class);
                for (int i = 0; i < data.size(); i++) {
                    RunLotteryDataBean dataBean = data.get(i);
                    if (dataBean.getLottery_id() == 15) {
                        temp.remove(i);
                    }
                }
                emitter.onSuccess(temp);
            }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                    .as(AutoDisposeUtil.bindLifecycle(getLifecycleOwner()))
                    .subscribe(temp -> {
                        // Refills the shared list in place instead of giving the adapter a new
                        // one.
                        dataBeanList.clear();
                        dataBeanList.addAll(temp);
                        adapter.notifyDataChanged();
                        onRunLotteryDisposable.dispose();
                    });
        } else {
            // Other modes show the data unchanged and update the list synchronously.
            dataBeanList.clear();
            dataBeanList.addAll(data);
            adapter.notifyDataChanged();
        }
        // Restarts the timer after every result; in RUN mode this happens before the pruned copy
        // arrives.
        restartCountDown();
    }

    @Override
    public void showEmpty() {
        smartRefreshLayout.finishRefresh();
    }

    /**
     * Merges live issue data into existing rows by lottery id. Rows are never added or removed,
     * and rows without a match keep their values. The beans change on the main thread, where the
     * list is replaced, and the adapter is notified there. Any pending earlier merge is disposed first.
     */
    @Receive("MainActivity.running_lottery")
    public void refreshData(List<NewRunLotteryBean.RunLotteryData> data) {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        disposable = Single.create((SingleOnSubscribe<Integer>) emitter -> {
            for (NewRunLotteryBean.RunLotteryData dataBean : data) {
                for (RunLotteryDataBean bean : dataBeanList) {
                    // Each incoming entry is compared with every row: 3 entries against 20 rows
                    // means 60 checks, and every row sharing a matching id is updated.
                    if (dataBean.getLotteryId() == bean.getLottery_id()) {
                        // The code and issue come from the last issue info, and the count-down
                        // comes from the current issue info.
                        bean.setCode(dataBean.getLastIssueInfo().getCode());
                        bean.setCount_down(dataBean.getIssueInfo().getCount_down());
                        bean.setIssue(dataBean.getLastIssueInfo().getIssue());
                    }
                }
            }
            emitter.onSuccess(0);
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread())
                .as(AutoDisposeUtil.bindLifecycle(getLifecycleOwner()))
                .subscribe((Consumer<Integer>) integer -> {
                    adapter.notifyDataChanged();
                    disposable.dispose();
                });
    }

    @Override
    public void onDestroy() {
        // Cancels and clears the timer first, so its onFinish cannot call the presenter once
        // destruction has begun.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
        // Stops the adapter's own timers after the base teardown.
        adapter.cancelAllTimers();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops later countdown expiries from reloading while paused.
        isVisiblity = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isVisiblity = true;
        // Coming back to the foreground starts a fresh 30-second countdown.
        restartCountDown();
    }
}
