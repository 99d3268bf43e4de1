/*
 * Splits one custom emoji package, chosen by the index argument, into pages of eight and shows
 * them in a ViewPager with a page indicator. onActivityCreated reads the package list from the
 * ChatRoomState singleton and builds one CustomImageFragment per page. It hands those pages to an
 * OrderTabAdapter, and on each swipe the indicator animates from the previous page to the new one.
 */
package com.xy0.app.chat.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.tencent.bugly.crashreport.BuglyLog;
import com.xy0.app.BaseCheckUrlFragment;
import com.app.chat.bean.EmojiPackageBean;
import com.xy0.app.chat.manager.ChatRoomState;
import com.xy0.app.chat.widget.IndicatorView;
import com.xy0.app.widget.adapter.OrderTabAdapter;
import com.velrifen.vbenf.R;

import java.util.ArrayList;

public class CustomEmotionFragment extends BaseCheckUrlFragment {


    @BindView(R.id.fragment_chat_vp)
    ViewPager fragmentChatVp;
    @BindView(R.id.fragment_chat_group)
    IndicatorView fragmentChatGroup;
    private int index = 0;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    ArrayList<EmojiPackageBean.DataBean.ListBeanX.ListBean> currentEmojis;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_custom_chat_emotion;
    }

    /**
     * The index selects which package of the custom icon data this fragment shows;
     * onActivityCreated reads it back.
     */
    public static Fragment instance(int index) {
        CustomEmotionFragment f = new CustomEmotionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Resetting the pages and the indicator first means a repeated onActivityCreated rebuilds
        // from scratch instead of appending duplicate pages.
        clearFragments();
        index = getArguments().getInt("index");
        try {
            EmojiPackageBean.DataBean custonIcon = ChatRoomState.getInstance().getCustonIconDataBean();
            if (custonIcon != null) {
                ArrayList<EmojiPackageBean.DataBean.ListBeanX> listBeanXES = new ArrayList<>(custonIcon.getList());
                if (listBeanXES.size() > 0) {
                    currentEmojis = new ArrayList<>(listBeanXES.get(index).getList().values());//每一个界面的用户自定义表情

                    if (currentEmojis.size() > 0) {
                        // Page count: i = size / 8, then j runs from 0 to i. The first page always
                        // asks for [0,8) and the child clamps the end. A later page is full when
                        // items remain past it; otherwise a tail page is added unless j*8 equals
                        // the size. For 20 emojis this gives [0,8), [8,16), [16,20); for 16 it
                        // gives [0,8), [8,16), and j=2 is skipped.
                        int i = currentEmojis.size() / 8;
                        for (int j = 0; j < i + 1; j++) {
                            if (j == 0) {
                                mFragments.add(CustomImageFragment.instance(currentEmojis, 0, 8));
                            } else if (currentEmojis.size() > j * 8 + 8) {
                                mFragments.add(CustomImageFragment.instance(currentEmojis, j * 8, j * 8 + 8));
                            } else if (j * 8 - currentEmojis.size() != 0) {
                                mFragments.add(CustomImageFragment.instance(currentEmojis, j * 8, currentEmojis.size()));
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            BuglyLog.e("CustomEmotionFragment ***  onActivityCreated :", ",信息 ：" + e.getMessage());
        }

        fragmentChatVp.setAdapter(new OrderTabAdapter(getChildFragmentManager(), mFragments, null));
        // Keeping every page alive avoids recreating the grids while swiping.
        fragmentChatVp.setOffscreenPageLimit(mFragments.size());
        fragmentChatGroup.initIndicator(mFragments.size());
        fragmentChatVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            int lastPosition = 0;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                fragmentChatGroup.playByStartPointToNext(lastPosition, position);
                lastPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void clearFragments() {
        mFragments.clear();
        fragmentChatVp.removeAllViews();
        fragmentChatGroup.initIndicator(mFragments.size());
    }
}
