/*
 * Pages the chat function menu into ViewPager pages of eight items, each a
 * NewChatFunctionFragment, and shows the indicator only when there is more than one page. The from
 * argument picks the menu source: primary-chat menus or group data from
 * ChatRoomSetAvatarPresenter. refreshFunctionPages clears and rebuilds everything; it runs in
 * onActivityCreated and again whenever the UPDATE_ITEM_DATA_STATES event is received.
 */
package com.xy0.app.chat.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lorsalix.apollo.core.annotations.Receive;
import com.xy0.app.BaseCheckUrlFragment;
import com.app.chat.bean.ChatMenuBean;
import com.xy0.app.chat.presenter.ChatRoomSetAvatarPresenter;
import com.xy0.app.chat.view.ChatAvatarView;
import com.xy0.app.chat.widget.IndicatorView;
import com.xy0.app.widget.adapter.OrderTabAdapter;
import com.velrifen.vbenf.R;

import java.util.ArrayList;

public class EmotionVPFragment extends BaseCheckUrlFragment implements ChatAvatarView {


    @BindView(R.id.fragment_chat_vp)
    ViewPager fragmentChatVp;
    @BindView(R.id.fragment_chat_group)
    IndicatorView fragmentChatGroup;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ArrayList<ChatMenuBean> list;
    private ChatRoomSetAvatarPresenter chatRoomSetAvatarPresenter;
    /**
     * Values for the from argument read in onCreate; they select which presenter method supplies
     * the menu.
     */
    public static final int FROM_PRIMARY_CHAT = 0;
    public static final int FROM_GROUP_CHAT = 1;
    private int from;

    /**
     * Holds the last page built, not the first, since every branch of the paging loop overwrites
     * it.
     */
    private NewChatFunctionFragment mNewChatFunctionFragment;
    private ViewPager.OnPageChangeListener mPageChangeListener;

    public NewChatFunctionFragment getChatFunctionFragment() { return mNewChatFunctionFragment; }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat_emotion;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be present; a missing from key reads as 0, which selects the primary-chat
        // source.
        from = this.getArguments().getInt("from");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        refreshFunctionPages();
    }

    private void refreshFunctionPages() {
        clearPages();
        chatRoomSetAvatarPresenter = new ChatRoomSetAvatarPresenter(this);
        if (from == FROM_PRIMARY_CHAT) {
            list = chatRoomSetAvatarPresenter.getPrimaryChatMenus();
        } else if (from == FROM_GROUP_CHAT) {
            list = chatRoomSetAvatarPresenter.getData();
        }

        // Same paging as the custom emoji pager, but the first page clamps itself. 5 items give
        // [0,5); 20 give [0,8), [8,16), [16,20); exactly 16 give two pages, because j=2 is skipped
        // when j*8 equals the size. Only the first page is created with the true flag.
        int total = list.size();
        if (list.size() > 0) {
            int i = total / 8;
            for (int j = 0; j <= i; j++) {
                if (j == 0) {
                    if (list.size() > 8) {
                        ArrayList<ChatMenuBean> datas = new ArrayList<>(list.subList(0, 8));
                        mNewChatFunctionFragment = NewChatFunctionFragment.instance(from, datas, true);

                        mFragments.add(mNewChatFunctionFragment);
                    } else {
                        ArrayList<ChatMenuBean> datas = new ArrayList<>(list.subList(0, total));
                        mNewChatFunctionFragment = NewChatFunctionFragment.instance(from, datas, true);
                        mFragments.add(mNewChatFunctionFragment);

                    }
                } else if (list.size() > j * 8 + 8) {
                    ArrayList<ChatMenuBean> datas = new ArrayList<>(list.subList(j * 8, j * 8 + 8));
                    mNewChatFunctionFragment = NewChatFunctionFragment.instance(from, datas, false);
                    mFragments.add(mNewChatFunctionFragment);
                } else if (j * 8 - list.size() != 0) {
                    ArrayList<ChatMenuBean> datas = new ArrayList<>(list.subList(j * 8, total));
                    mNewChatFunctionFragment = NewChatFunctionFragment.instance(from, datas, false);

                    mFragments.add(mNewChatFunctionFragment);
                }
            }
        }

        fragmentChatVp.setAdapter(new OrderTabAdapter(getChildFragmentManager(), mFragments, null));
        fragmentChatVp.setOffscreenPageLimit(mFragments.size());
        // A single page needs no dots, so the indicator is hidden; clearPages still resets it on
        // every refresh.
        if (mFragments.size() > 1) {
            fragmentChatGroup.initIndicator(mFragments.size());
            fragmentChatGroup.setVisibility(View.VISIBLE);
        } else {
            fragmentChatGroup.setVisibility(View.GONE);
        }
        // Removing the previous listener before adding the new one keeps refreshes from stacking
        // listeners that would each animate the indicator on a swipe.
        fragmentChatVp.removeOnPageChangeListener(mPageChangeListener);
        mPageChangeListener = new ViewPager.OnPageChangeListener() {
            // Tracks the page being left so the indicator animates from it; it starts at 0 with
            // each new listener.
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
        };
        fragmentChatVp.addOnPageChangeListener(mPageChangeListener);
    }

    private void clearPages() {
        mFragments.clear();
        fragmentChatVp.removeAllViews();
        fragmentChatGroup.initIndicator(mFragments.size());
    }

    /**
     * Required by ChatAvatarView; this fragment reports version 0 and ignores the success
     * callback.
     */
    @Override
    public int getAvatar_version() {
        return 0;
    }

    @Override
    public void onSetAvatarVersionSuccess() {

    }

    /**
     * Rebuilds the pages when the UPDATE_ITEM_DATA_STATES event is delivered, picking up changed
     * menu data.
     */
    @Receive("UPDATE_ITEM_DATA_STATES")
    public void updateItemStates(){
        refreshFunctionPages();
    }
}
