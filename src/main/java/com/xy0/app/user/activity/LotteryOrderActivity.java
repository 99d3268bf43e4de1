/*
 * Shows a bet-order list split into four tabs, each a LotteryOrderFragment built with a different
 * status code and no date range. Picking a date range in the title broadcasts the start and end
 * dates as an Apollo event meant for the fragments. A FINISH event closes the screen and, unless
 * the launcher passed finish=true, emits an event that asks for the betting screen.
 */
package com.xy0.app.user.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.annotations.Receive;
import com.xy0.app.CommonActivity;
import com.xy0.app.user.fragment.LotteryOrderFragment;
import com.xy0.app.widget.DateMenuPopTitle;
import com.xy0.app.widget.adapter.TabAdapter;
import com.xy0.app.widget.picker.view.TimePickerView;
import com.velrifen.vbenf.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 彩票注单
 */
@Deprecated
@Route(path = "/child/LotteryOrderActivity")
public class LotteryOrderActivity extends CommonActivity {

    /**
     * Event name that onFinish listens for. Emitters must use this exact string.
     */
    public static final String FINISH = "LotteryOrderActivity.FINISH";
    @BindView(R.id.normalTitle)
    DateMenuPopTitle normalTitle;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    /**
     * Filled from the "finish" intent extra. It stays false when the extra is missing, which makes
     * onFinish also emit the betting-screen event.
     */
    @Autowired
    boolean finish;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lottery_order;
    }

    @Override
    protected void initData() {
        ArrayList<Fragment> mFragments = new ArrayList<>();

        // Titles pair with fragments by index: all, won, awaiting draw and chase get status codes
        // -1, 1, 0 and 3. Both lists must stay in the same order.
        List<String> mTitles = new ArrayList<>();
        mTitles.add("全部");
        mTitles.add("已中奖");
        mTitles.add("待开奖");
        mTitles.add("追号");

        mFragments.add(LotteryOrderFragment.instance(-1,null,null));
        mFragments.add(LotteryOrderFragment.instance(1,null,null));
        mFragments.add(LotteryOrderFragment.instance(0,null,null));
        mFragments.add(LotteryOrderFragment.instance(3,null,null));

        viewPager.setAdapter(new TabAdapter<>(getSupportFragmentManager(), mFragments, mTitles));
        // A limit of 4 with four pages keeps every page retained, since none is more than three
        // away, so switching tabs does not recreate fragments.
        viewPager.setOffscreenPageLimit(4);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void initListener() {
        normalTitle.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        normalTitle.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(String start_date, String end_date) {
                Bundle bundle = new Bundle();
                bundle.putString("start", start_date);
                bundle.putString("end", end_date);
                // The event name and the "start"/"end" bundle keys must match what the receiving
                // fragment reads.
                Apollo.emit("LotteryOrderFragment.refreshOG",bundle);
            }
        });
    }

    /**
     * Closes this screen first. The betting-screen event is sent only when finish is false.
     */
    @Receive(LotteryOrderActivity.FINISH)
    public void onFinish() {
        onBackPressed();
        if (!finish) {
            Apollo.emit("GO_TO_BETLOTTERYFRAGMENT");
        }
    }
}
