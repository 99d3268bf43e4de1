/*
 * Shows a refreshable list of RunLotteryCodeBean.OpenIssue items for the lotteryId and title the
 * screen was launched with, and offers two actions for that lottery: opening the bet screen or the
 * trend screen. initData builds the adapter and presenter and schedules an automatic refresh. Each
 * refresh calls the presenter's getOpen, and results come back through onRunLotteryCode or
 * showError. getLotteryId is the view method through which the id is exposed to the presenter.
 */
package com.xy0.app.lottery;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.CommonActivity;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.lottery.holder.ItemRunLotteryCodeHolder;
import com.xy0.app.lottery.model.RunLotteryCodeBean;
import com.xy0.app.lottery.presenter.RunLotteryCodePresenter;
import com.xy0.app.lottery.view.RunLotteryCodeView;
import com.app.util.ARouterUtil;
import com.xy0.app.widget.NormalTitle;
import com.velrifen.vbenf.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/child/RunLotteryCodeActivity")
public class RunLotteryCodeActivity extends CommonActivity implements RecyclerAdapter.AdapterTemplate, OnRefreshListener, RunLotteryCodeView {

    @BindView(R.id.normalTitle)
    NormalTitle normalTitle;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private RunLotteryCodePresenter codePresenter;
    private RecyclerAdapter adapter;
    /**
     * Filled from Intent extras by RunLotteryCodeActivity$$ARouter$$Autowired. When the lotteryId
     * extra is absent, the field keeps its prior value, which is 0 unless it was set earlier.
     */
    @Autowired
    String title;
    @Autowired
    int lotteryId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_run_lottery_code;
    }

    @Override
    protected void initData() {
        normalTitle.setTitle(title);
        adapter = new RecyclerAdapter(getContext(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        codePresenter = new RunLotteryCodePresenter(this);
        // autoRefresh(600) starts the refresh after a 600 ms delay and leads to onRefresh.
        // codePresenter therefore has to be created before this line, because the first load uses
        // it.
        smartRefreshLayout.autoRefresh(600);
    }

    @Override
    protected void initListener() {
        smartRefreshLayout.setOnRefreshListener(this);
        normalTitle.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @OnClick({R.id.tvActionLeft, R.id.tvActionRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvActionLeft:
                // Betting needs a logged-in user. Otherwise a warning is shown, the login route is
                // opened, and the bet screen is not opened.
                if (UserInfoManager.getInstance().isLogin()){
                    ARouterUtil.goToBet(lotteryId,false);
                }else{
                    showWarning("请先登录");
                    ARouter.getInstance().build("/child/LoginActivity").navigation();
                }
                break;
            case R.id.tvActionRight:
                // Forwards the same title and lotteryId values this screen received, under the
                // same extra names.
                ARouter.getInstance().build("/child/LotteryTrendActivity")
                        .withString("title", title)
                        .withInt("lotteryId", lotteryId).navigation();
                break;
        }
    }

    /**
     * Maps each item class to its row layout, while getViewHolder maps that layout to a holder
     * class. Together they take an OpenIssue item to ItemRunLotteryCodeHolder, so adding a new
     * item type needs an entry in both maps.
     */
    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?>, Integer> map = new HashMap<>();
        map.put(RunLotteryCodeBean.OpenIssue.class, R.layout.item_run_lottery_code);
        return map;
    }

    @Override
    public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> array = new SparseArray<>();
        array.put(R.layout.item_run_lottery_code, ItemRunLotteryCodeHolder.class);
        return array;
    }

    @Override
    public void showEmpty() {

    }

    /**
     * Ends both the refresh and load-more states so the indicator stops after a failed request, in
     * addition to the base class's error handling.
     */
    @Override
    public void showError(int code, String msg) {
        super.showError(code, msg);
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        codePresenter.getOpen();
    }

    @Override
    public int getLotteryId() {
        return lotteryId;
    }

    /**
     * finishRefresh(true) marks the pull as successful, then the fetched list is handed to the
     * adapter for display.
     */
    @Override
    public void onRunLotteryCode(List<RunLotteryCodeBean.OpenIssue> openIssueList) {
        smartRefreshLayout.finishRefresh(true);
        adapter.refresh(openIssueList);
    }
}
