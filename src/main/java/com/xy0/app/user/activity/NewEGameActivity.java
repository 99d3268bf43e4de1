/*
 * Shows one tab per game platform that TransferAmountGamePresent reports, and each tab is backed
 * by an EGridGameFragment. initData clears both lists and asks the presenter for platforms. The
 * presenter answers through gamePlatform, which fills the title and fragment lists side by side
 * and then builds the pager. The chose extra picks the starting tab and is rewritten when the user
 * swipes to a matching tab, so the title menu's transfer shortcut uses the value last set.
 */
package com.xy0.app.user.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.xy0.app.CommonActivity;
import com.xy0.app.home.view.GamePlatformView;
import com.xy0.app.lottery.model.PlayKindBean;
import com.xy0.app.lottery.presenter.TransferAmountGamePresent;
import com.xy0.app.user.fragment.EGridGameFragment;
import com.app.util.ARouterUtil;
import com.xy0.app.widget.NormalTitle;
import com.xy0.app.widget.adapter.TabAdapter;
import com.velrifen.vbenf.R;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/child/NewEGameActivity")
public class NewEGameActivity extends CommonActivity implements GamePlatformView {

    @BindView(R.id.normalTitle)
    NormalTitle normalTitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @Autowired
    int mGameId;
    @Autowired
    int chose;

    /**
     * Index-aligned with mTitles: entry i is the fragment for the tab titled mTitles.get(i). Both
     * lists are appended to only in gamePlatform.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    private TransferAmountGamePresent gamePlatformPresent;

    @Override
    protected void initData() {
        // Cleared before the request so the lists start empty and a repeated initData does not
        // stack a second set of tabs.
        mTitles.clear();
        mFragments.clear();
        gamePlatformPresent = new TransferAmountGamePresent(this);
        gamePlatformPresent.getGamePlat();
    }

    @Override
    protected void initListener() {
        normalTitle.setOnBackListener(v -> onBackPressed());
        normalTitle.setOnMenuListener(v -> ARouterUtil.goToTransferAmount(chose));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_grid_game;
    }

    @Override
    public void gamePlatform(String code, List<PlayKindBean.GameBalanceContent> list) {
        // Only the code "1001" builds tabs; any other code leaves the pager without an adapter. An
        // empty list still reaches initViewPagerData, with zero tabs.
        if ("1001".equals(code)) {
            for (int i = 0; i < list.size(); i++) {
                PlayKindBean.GameBalanceContent item = list.get(i);
                int id = item.getGame_id();
                String name = item.getGame_name();
                mTitles.add(name);
                mFragments.add(EGridGameFragment.instance(id));
            }
            initViewPagerData();
        }
    }

    @Override
    public boolean isTransferAmount() {
        return false;
    }

    private void initViewPagerData() {
        viewPager.setAdapter(new TabAdapter<>(getSupportFragmentManager(), mFragments, mTitles));
        // Keeps every other page alive: with 3 platforms the limit is 2, so all three fragments
        // stay attached. With one platform the value is 0, which ViewPager raises to its default
        // of 1.
        viewPager.setOffscreenPageLimit(mFragments.size() - 1);
        tabLayout.setupWithViewPager(viewPager);
        // There is no break, so when several titles match, the last matching index wins. A chose
        // value other than 1 or 7 leaves the first tab selected.
        for (int i = 0; i < mTitles.size(); i++) {
            if (chose == 1 && mTitles.get(i).equals("MW电子")) {
                viewPager.setCurrentItem(i);
            }
            if (chose == 7 && mTitles.get(i).equals("AG电子")) {
                viewPager.setCurrentItem(i);
            }
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Keeps chose in step with the visible tab and passes it to that tab's fragment; other
            // titles leave chose unchanged. The cast holds because gamePlatform adds only
            // EGridGameFragment instances.
            @Override
            public void onPageSelected(int position) {
                if (mTitles.get(position).equals(("MW电子"))) {
                    chose = 1;
                    EGridGameFragment eGridGameFragment = (EGridGameFragment) mFragments.get(position);
                    eGridGameFragment.setGameId(chose);
                }
                if (mTitles.get(position).equals(("AG电子"))) {
                    chose = 7;
                    EGridGameFragment eGridGameFragment = (EGridGameFragment) mFragments.get(position);
                    eGridGameFragment.setGameId(chose);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
}
