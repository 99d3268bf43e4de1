/*
 * Shows a screen with two tabs, titled by mTitles and backed by a ChatPersonFragment and a
 * ChatForbiddenFragment, in a ViewPager linked to a TabLayout. onCreate sets the tab titles and
 * posts PopulateTabsRunnable through the decor view to mHandler. The runnable then builds the
 * fragments and the adapter. onDestroy removes that runnable and drops the Handler, so a pending
 * fill does not run after teardown.
 */
package com.xy0.app.user.activity;

import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.xy.libcommon.base.ui.BaseActivity;
import com.xy0.app.user.fragment.ChatForbiddenFragment;
import com.xy0.app.user.fragment.ChatPersonFragment;
import com.xy0.app.widget.NormalTitle;
import com.xy0.app.widget.adapter.TabAdapter;
import com.velrifen.vbenf.R;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/child/ChatPersonActivity")
public class ChatPersonActivity extends BaseActivity {

    @BindView(R.id.normalTitle)
    NormalTitle normalTitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * mFragments and mTitles are paired by index for TabAdapter. Both are cleared in onCreate so
     * that a recreated activity does not append a second set of tabs.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    private PopulateTabsRunnable loadingRun;
    /**
     * Bound to the creating thread's looper. It is set to null in onDestroy, so nothing may post
     * to it after that.
     */
    private Handler mHandler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_person;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalTitle.setOnBackListener(v -> onBackPressed());

        mTitles.clear();
        mFragments.clear();
        mTitles.add("在线用户");
        mTitles.add("禁言用户");
        loadingRun = new PopulateTabsRunnable();

        // Fill the tabs once the decor view has been attached
        getWindow().getDecorView().post(() -> mHandler.post(loadingRun));
    }

    @Override
    protected void onReloadUrl() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onDestroy() {
        if (mHandler != null) {
            mHandler.removeCallbacks(loadingRun);
            mHandler = null;
        }
        super.onDestroy();
    }

    class PopulateTabsRunnable implements Runnable {

        @Override
        public void run() {
            // The order here must match mTitles: the first fragment gets the first title and the
            // second gets the second.
            mFragments.add(new ChatPersonFragment());
            mFragments.add(new ChatForbiddenFragment());
            viewPager.setAdapter(new TabAdapter(getSupportFragmentManager(), mFragments, mTitles));
            // With two fragments the limit is 2 - 1 = 1, which keeps both pages alive, so
            // switching tabs never rebuilds either fragment.
            viewPager.setOffscreenPageLimit(mFragments.size() - 1);
            tabLayout.setupWithViewPager(viewPager);
        }
    }
}
