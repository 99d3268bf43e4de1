/*
 * Pager adapter that serves fragments from a list the caller supplies and that it holds by
 * reference, so changes to that list change what the pager shows. A null list counts as zero
 * pages. fragmentLiat empties the list but does not notify the pager itself.
 */
package com.xy0.app.chat.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class FragmentListPagerAdapter extends FragmentStatePagerAdapter {
    ArrayList<Fragment> fragments;

    public FragmentListPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragmentList) {
        super(fm);
        this.fragments = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;
    }

    public void fragmentLiat() {
        if (fragments != null && fragments.size() > 0) {
            fragments.clear();
        }
    }

}
