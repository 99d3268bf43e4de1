/*
 * Shows the buy-lottery tabs: a presenter fetches the tab list, onTab fills a ViewPager with one
 * fragment per tab and links it to the TabLayout, and errors reveal an error panel with retry
 * buttons. The presenter is created in onCreate, and the first onResume triggers the one automatic
 * fetch; later fetches happen only through the retry buttons. Hidden and visible-hint changes of
 * this fragment are forwarded to the tab page currently shown.
 */
package com.xy0.app.main.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.xy0.app.BaseCheckUrlFragment;
import com.xy0.app.lottery.model.Lottery;
import com.xy0.app.lottery.model.LotteryTabData;
import com.xy0.app.lottery.presenter.BetLotteryPresenter;
import com.xy0.app.lottery.view.LotteryTabView;
import com.xy0.app.widget.adapter.TabAdapter;
import com.velrifen.vbenf.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BetLotteryFragment extends BaseCheckUrlFragment implements LotteryTabView {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.llError)
    LinearLayout llError;
    @BindView(R.id.tvEmptyTip)
    TextView tvEmptyTip;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    private BetLotteryPresenter betLotteryPresenter;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    private TabAdapter tabAdapter;
    private boolean isFirstLoad = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bet_lottery;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        betLotteryPresenter = new BetLotteryPresenter(this);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // isFirstLoad stops later returns to this screen from fetching the list again.
        if (isFirstLoad) {
            isFirstLoad = false;
            betLotteryPresenter.getLotteryList(Lottery.BUY);
        }
    }

    @Override
    public void onTab(LotteryTabData data) {
        llError.setVisibility(View.GONE);

        // Clearing before adding makes a repeated onTab, such as after a retry, replace the tabs
        // instead of appending to them.
        mTitles.clear();
        mFragments.clear();

        mTitles.addAll(data.getTitle());
        mFragments.addAll(data.getmFragments());

        tabAdapter = new TabAdapter(getChildFragmentManager(), mFragments, mTitles);
        viewPager.setAdapter(tabAdapter);
        // Keeps every tab page alive; with 5 tabs the limit is 4, so all pages stay in memory
        // while the user swipes.
        viewPager.setOffscreenPageLimit(mFragments.size() - 1);

        tabLayout.setupWithViewPager(viewPager);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Child pages are not notified when this fragment is hidden or shown, so the current page
        // gets the call directly.
        if (tabAdapter != null && tabAdapter.getCount() > 0) {
            tabAdapter.getItem(viewPager.getCurrentItem()).onHiddenChanged(hidden);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (tabAdapter != null && tabAdapter.getCount() > 0) {
            tabAdapter.getItem(viewPager.getCurrentItem()).setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public void onEmpty() {
        tvEmptyTip.setText("网络出错了");
        llError.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(int code, String msg) {
        super.showError(code, msg);
        // Keeps only the text before the first "|"; for example code 500 with "timeout|detail"
        // shows "500timeout".
        String setMsg = msg.contains("|") ? msg.substring(0, msg.indexOf("|")) : msg;
        tvEmptyTip.setText(code + setMsg);
        llError.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.tvEmptyBtn, R.id.tvEmptyEncourage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvEmptyBtn:
            // Both the retry button and the encouragement text re-request the list.
            case R.id.tvEmptyEncourage:
                betLotteryPresenter.getLotteryList(Lottery.BUY);
                break;
        }
    }
}
