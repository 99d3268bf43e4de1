/*
 * Shows a TabLayout linked to a ViewPager whose pages and tab titles come from mFragments and
 * mTitles. The theme bean travels as a Serializable argument and is read in onStart. Both lists
 * are cleared and a new TabAdapter is set on each start, so the pager is rebuilt from scratch
 * every time the fragment starts.
 */
package com.xy0.app.main.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.xy0.app.BaseCheckUrlFragment;
import com.xy0.app.home.model.WelcomeThemeBean;
import com.xy0.app.widget.adapter.TabAdapter;
import com.lottery.client.R;

import java.util.ArrayList;
import java.util.List;

public class LotteryThreeFragment extends BaseCheckUrlFragment {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;


    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    /**
     * Stores the bean under "data"; it must be Serializable to go into the bundle.
     */
    public static Fragment instance(WelcomeThemeBean themeBean) {
        LotteryThreeFragment fragment = new LotteryThreeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data",themeBean);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_three_module;
    }

    @Override
    public void onStart() {
        super.onStart();
        WelcomeThemeBean themeBean = (WelcomeThemeBean) getArguments().getSerializable("data");
        mTitles.clear();
        mFragments.clear();
        // Gives the adapter the same list objects that were just cleared, using the child fragment
        // manager for the pages.
        viewPager.setAdapter(new TabAdapter<>(getChildFragmentManager(), mFragments, mTitles));
        viewPager.setOffscreenPageLimit(mFragments.size() - 1);
        // Creates the tabs from the adapter's pages and titles, and keeps tab selection and page
        // position in step.
        tabLayout.setupWithViewPager(viewPager);
    }
}
