package com.xy0.app.lottery.model;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * Tab titles and their pages; index i of both lists belongs to the same tab.
 */
public class LotteryTabData {
    private List<String> title;
    private List<Fragment> mFragments;

    public List<String> getTitle() {
        return title;
    }

    public void setTitle(List<String> title) {
        this.title = title;
    }

    public List<Fragment> getmFragments() {
        return mFragments;
    }

    public void setmFragments(List<Fragment> mFragments) {
        this.mFragments = mFragments;
    }
}
