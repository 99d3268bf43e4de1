package com.xy0.app.widget.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager pages from a list of fragments, with the titles of a TabLayout (titles may be null:
 * the tabs then have none).
 */
public class TabAdapter<T extends Fragment> extends FragmentPagerAdapter {
    private final List<T> mFragments;
    private final List<String> mTitles;

    public TabAdapter(FragmentManager fm, List<T> fragments, @Nullable List<String> titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public T getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles == null || position >= mTitles.size() ? null : mTitles.get(position);
    }
}
