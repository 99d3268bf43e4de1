package com.xy0.app.user.model;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * The recharge screen's tabs: one title per fragment, in the same order, and the shared tip.
 */
public class RechargeData {
    private String tip;
    private List<String> title;
    private List<Fragment> fragments;

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public List<String> getTitle() {
        return title;
    }

    public void setTitle(List<String> title) {
        this.title = title;
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
    }
}
