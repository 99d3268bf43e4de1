/*
 * Team bet records screen: one to three TeamBetDetailFragment pages with filters for date range,
 * lottery, bet state and username. Whether the user counts as an agent decides the layout: an
 * agent gets a single page and no tabs, and everyone else gets three tabbed pages. Filter choices
 * are never handed to the fragments directly; each is sent as an Apollo event whose name starts
 * with condition_search_. initListener uses the state picker without a check, so initData, which
 * builds it through initView, has to run first.
 */
package com.xy0.app.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.lorsalix.apollo.core.Apollo;
import com.xy.libcommon.util.SPUtils;
import com.xy.libcommon.widget.EditTextWithIcon;
import com.xy0.app.CommonActivity;
import com.xy0.app.session.UserInfoManager;
import com.app.main.model.LotteryItem;
import com.xy0.app.user.fragment.TeamBetDetailFragment;
import com.xy0.app.user.model.FilterItem;
import com.xy0.app.user.view.TeamBetDetailTab;
import com.app.util.SqlUtil;
import com.xy0.app.widget.DateMenuTitle;
import com.xy0.app.widget.adapter.TabAdapter;
import com.xy0.app.widget.picker.view.OptionsPickerView;
import com.velrifen.vbenf.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Route(path = "/child/TeamDetailActivity")
public class TeamBetDetailActivity extends CommonActivity {
    @BindView(R.id.normalTitle)
    DateMenuTitle normalTitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.tvBetType)
    TextView tvBetType;
    @BindView(R.id.tvState)
    TextView tvState;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.searchView)
    EditTextWithIcon searchView;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.rl_team_detail_root)
    RelativeLayout rlTeamDetailRoot;

    private OptionsPickerView<FilterItem> statePicker;
    private OptionsPickerView<LotteryItem> lotteryTypePicker;
    private ArrayList<LotteryItem> lotteryListBeans;
    private ArrayList<FilterItem> mSpStateList;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private List<String> name = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_team__bet_details;
    }

    @Override
    protected void initData() {
        boolean brokerage = SPUtils.getBoolean(getContext(), "brokerage");
        // Either a stored brokerage flag or the rebate mode "fixation" is enough to count as an
        // agent.
        boolean isAgent = brokerage || "fixation".equals(UserInfoManager.getInstance().getRebate_mode());
        searchView.clearFocus();
        // Fills mFragments before the adapter below is built from that list.
        initView(isAgent);

        //添加任意多个fragment即可在tab页面中展现
        TabAdapter tabAdapter = new TabAdapter(getSupportFragmentManager(), mFragments, null);
        viewPager.setAdapter(tabAdapter);
        // With three pages, a limit of 2 keeps all of them created from any position, e.g. from
        // page 0 both page 1 and page 2; an agent has only one page.
        viewPager.setOffscreenPageLimit(isAgent ? 1 : 2);
        // setupWithViewPager creates one tab per adapter page, so initTab can replace the tab
        // views by index.
        tabLayout.setupWithViewPager(viewPager);
        if (!isAgent) {
            name.add("全部");
            name.add("下级会员");
            name.add("下级代理");
            initTab();
        }else {
            // An agent has one page, so the tab strip is hidden and the label list stays empty.
            tabLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Replaces each tab with a TeamBetDetailTab labelled from name by position, so the tab count
     * must not exceed the number of labels (three pages, three labels). The first tab starts
     * checked, and the listener keeps the check mark on the selected tab only and moves the pager
     * to it.
     */
    private void initTab() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TeamBetDetailTab teamBetDetailTab = new TeamBetDetailTab(getContext(),name.get(i));
            if (i == 0) {
                teamBetDetailTab.check(true);
            }
            Objects.requireNonNull(tabLayout.getTabAt(i)).setCustomView(teamBetDetailTab);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener(){
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                if (tab.getCustomView()!=null){
                    TeamBetDetailTab customView = (TeamBetDetailTab) tab.getCustomView();
                    customView.check(true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView()!=null){
                    TeamBetDetailTab customView = (TeamBetDetailTab) tab.getCustomView();
                    customView.check(false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @Override
    protected void initListener() {
        normalTitle.setOnBackListener(v -> finish());
        // The chosen range is sent as a Bundle holding startTime and endTime under the
        // condition_search_time event.
        normalTitle.setOnDateMenuListener((start_time, end_time) -> {
            //时间筛选监听
            Bundle bundle = new Bundle();
            bundle.putString("startTime", start_time);
            bundle.putString("endTime", end_time);
            Apollo.emit("condition_search_time", bundle);
        });
        if (lotteryTypePicker != null) {
            lotteryTypePicker.setOnoptionsSelectListener((options1, option2, options3, v) -> {
                //存在所有彩种时此出需要处理 index为0 显示投注彩种
                if (v) {
                    // options1 indexes lotteryListBeans, whose entry 0 is the added item with id
                    // 0; picking it emits 0, while any other pick emits the real lottery id and
                    // shows its name.
                    int id = lotteryListBeans.get(options1).getLottery_id();
                    String type_name = lotteryListBeans.get(options1).getCname();
                    Apollo.emit("condition_search_lottery_id", id);
                    tvBetType.setText(type_name);
                }
            });
        }
        statePicker.setOnoptionsSelectListener((options1, option2, options3, v) -> {
            if (v) {
                String type_name = mSpStateList.get(options1).getName();
                // The state is sent as its index in mSpStateList, not as its name: e.g. 已中奖 emits
                // 2, so the order of that list is part of the event's meaning.
                Apollo.emit("condition_search_state", options1);
                tvState.setText(type_name);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The icon clears the box and emits an empty username on the same event the search button
        // sends with the typed text.
        searchView.setOnIconClick(action -> {
            searchView.setText("");
            searchView.removeClearButton();
            Apollo.emit("condition_search_username", "");
        });
    }

    private void initView(boolean isAgent) {


        // The lottery picker is built only for a non-empty list. Otherwise lotteryTypePicker stays
        // null, which initListener and onViewClicked check before using it.
        SqlUtil.getAllLottery(beans -> {
            if (beans != null && beans.size() > 0) {
                // A placeholder with id 0 goes before the loaded lotteries, so picker positions
                // line up with lotteryListBeans.
                lotteryTypePicker = new OptionsPickerView(getContext());
                lotteryTypePicker.setCyclic(false);
                LotteryItem bean = new LotteryItem();
                bean.setLottery_id(0);
                bean.setCname("投注彩种");
                lotteryListBeans = new ArrayList<>();
                lotteryListBeans.add(bean);
                lotteryListBeans.addAll(beans);
                lotteryTypePicker.setPicker(lotteryListBeans);
            }
        });

        // Order matters here: the state picker emits the index of the chosen entry.
        mSpStateList = new ArrayList<>();
        mSpStateList.add(new FilterItem("全部"));
        mSpStateList.add(new FilterItem("已撤单"));
        mSpStateList.add(new FilterItem("已中奖"));
        mSpStateList.add(new FilterItem("未中奖"));
        mSpStateList.add(new FilterItem("已结算"));
        mSpStateList.add(new FilterItem("未结算"));
        statePicker = new OptionsPickerView(getContext());
        statePicker.setCyclic(false);
        statePicker.setPicker(mSpStateList);


        // Fragment index 0 is always added; indexes 1 and 2 are added only for non-agents,
        // matching the labels 下级会员 and 下级代理 set in initData.
        TeamBetDetailFragment fragment1 = TeamBetDetailFragment.instance(0);
        mFragments.add(fragment1);
        if (!isAgent) {
            TeamBetDetailFragment fragment2 = TeamBetDetailFragment.instance(1);
            mFragments.add(fragment2);
            TeamBetDetailFragment fragment3 = TeamBetDetailFragment.instance(2);
            mFragments.add(fragment3);
        }
    }


    /**
     * llBetType and llState open their pickers only when they exist; tvSearch emits the current
     * search text as the username filter.
     */
    @OnClick({R.id.tvSearch, R.id.llBetType, R.id.llState})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llBetType:
                if (lotteryTypePicker != null) {
                    lotteryTypePicker.setCyclic(false);
                    lotteryTypePicker.show();
                }
                break;
            case R.id.llState:
                if (statePicker != null) {
                    statePicker.setCyclic(false);
                    statePicker.show();
                }
                break;
            case R.id.tvSearch:
                Apollo.emit("condition_search_username", searchView.getText().toString());
                break;
        }
    }


}
