/*
 * Shows the tab list for Lottery.RUN, with a row of total prize entries, backed by two presenters
 * that report back through the LotteryTabView and TotalPrizeView callbacks. onViewCreated creates
 * the presenters and adapter, and the first onResume requests the tab list and the total bet once.
 * onTab and onTotalPrizeShow then fill the ViewPager and the grid, while onEmpty and showError
 * reveal the error panel, whose buttons repeat both requests. The fragment also serves as its own
 * RecyclerAdapter template, mapping String items to a row layout and holder.
 */
package com.xy0.app.main.fragment;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.BaseCheckUrlFragment;
import com.xy0.app.lottery.model.Lottery;
import com.xy0.app.lottery.model.LotteryTabData;
import com.xy0.app.lottery.presenter.BetLotteryPresenter;
import com.xy0.app.lottery.presenter.TotalBetMoneyPresenter;
import com.xy0.app.lottery.view.LotteryTabView;
import com.xy0.app.lottery.view.TotalPrizeView;
import com.xy0.app.main.fragment.holder.RunLotteryTotalPrizeHolder;
import com.xy0.app.widget.adapter.TabAdapter;
import com.velrifen.vbenf.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 跑马tab
 *
 */
public class RunLotteryFragment extends BaseCheckUrlFragment implements LotteryTabView, TotalPrizeView, RecyclerAdapter.AdapterTemplate {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.runMoney)
    RecyclerView runMoney;
    @BindView(R.id.tvEmptyTip)
    TextView tvEmptyTip;
    @BindView(R.id.llError)
    LinearLayout llError;

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    private BetLotteryPresenter betLotteryPresenter;

    /**
     * 跑马
     */
    private RecyclerAdapter totalPrizeAdapter;
    private TotalBetMoneyPresenter betMoneyPresenter;
    /**
     * Lets the initial load run only on the first onResume. Later resumes keep the tabs already
     * shown, so the error panel's buttons are the way to reload.
     */
    private boolean isFirstLoad = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_run_lottery;
    }


    private TabAdapter tabAdapter;

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        betLotteryPresenter = new BetLotteryPresenter(this);
        betMoneyPresenter = new TotalBetMoneyPresenter(this);

        // The fragment itself is passed as the AdapterTemplate, so getItemViewType and
        // getViewHolder below decide how each prize row is drawn.
        totalPrizeAdapter = new RecyclerAdapter(getContext(), this);
        runMoney.setAdapter(totalPrizeAdapter);

        // The cast relies on TabLayout's first child being the LinearLayout that holds the tab
        // views. The divider then appears only between adjacent tabs.
        LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(getMActivity(), R.drawable.divider_vertical));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstLoad) {
            isFirstLoad = false;
            betLotteryPresenter.getLotteryList(Lottery.RUN);
            betMoneyPresenter.getTotalBet();
        }
    }

    @Override
    public void onTab(LotteryTabData data) {
        llError.setVisibility(View.GONE);
        // Both lists are cleared and refilled in place on every result, and a new TabAdapter is
        // built over them, so a repeated load replaces the tabs rather than appending.
        mTitles.clear();
        mFragments.clear();
        mTitles.addAll(data.getTitle());
        mFragments.addAll(data.getmFragments());

        tabAdapter = new TabAdapter<>(getChildFragmentManager(), mFragments, mTitles);
        viewPager.setAdapter(tabAdapter);
        // Keeps every page alive off screen: with 4 tabs the limit is 3. For a single tab the
        // value 0 is below ViewPager's minimum, which raises it to 1.
        viewPager.setOffscreenPageLimit(mFragments.size() - 1);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Forwarding is skipped until onTab has built an adapter with pages. After that, the
        // current child page receives the same hidden state as this fragment.
        if (tabAdapter != null && tabAdapter.getCount() > 0) {
            tabAdapter.getItem(viewPager.getCurrentItem()).onHiddenChanged(hidden);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Applies the same rule to the visibility hint, so only the current page follows this
        // fragment's visibility.
        if (tabAdapter != null && tabAdapter.getCount() > 0) {
            tabAdapter.getItem(viewPager.getCurrentItem()).setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public void onEmpty() {
        // Shows a fixed message with no code, unlike showError below, and reuses the same error
        // panel.
        tvEmptyTip.setText("\u7f51\u7edc\u51fa\u9519\u4e86");
        llError.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(int code, String msg) {
        super.showError(code, msg);
        // Only the part before the first '|' is shown
        if (msg.contains("|")) {
            msg = msg.substring(0, msg.indexOf("|"));
        }
        // The code is prepended with no separator: for code 500 and msg "timeout|detail" this
        // shows "500timeout".
        tvEmptyTip.setText(code + msg);
        llError.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.tvEmptyEncourage, R.id.tvEmptyBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvEmptyEncourage:
            case R.id.tvEmptyBtn:
                // Both retry buttons repeat the two requests made on first resume, regardless of
                // isFirstLoad.
                betLotteryPresenter.getLotteryList(Lottery.RUN);
                betMoneyPresenter.getTotalBet();
                break;
        }
    }

    @Override
    public void onTotalPrizeShow(List<String> list) {
        totalPrizeAdapter.refresh(list);

        // One column per entry, at least one
        int span = (list.size() >= 1) ? list.size() : 1;
        // GridLayoutManager rejects a span count below 1, hence the floor. Three entries give one
        // row of three equal columns, and an empty list gives span 1.
        runMoney.setLayoutManager(new GridLayoutManager(getContext(), span));
    }

    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        // Only String items are registered. The layout id used as the value here is also the key
        // in getViewHolder, so the two must change together.
        Map<Class<?>, Integer> map = new HashMap<>();
        map.put(String.class, R.layout.item_run_lottery_total_prize);
        return map;
    }

    @Override
    public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> holders = new SparseArray<>();
        holders.put(R.layout.item_run_lottery_total_prize, RunLotteryTotalPrizeHolder.class);
        return holders;
    }
}
