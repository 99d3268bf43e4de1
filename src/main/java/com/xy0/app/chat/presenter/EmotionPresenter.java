/*
 * Builds the emoji keyboard. It splits EmojiData.DATA into pages of 23 and makes one 8-column
 * GridView per page, sized from the screen width. The pages go into an EmotionPagerAdapter and a
 * page indicator. setAdater first registers a page-change listener that animates the indicator
 * from the previously selected page to the new one, then builds the pages through initEmotion.
 * Every emoji grid sends its clicks to the one listener held by the ChatInputHelper singleton.
 */
package com.xy0.app.chat.presenter;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import androidx.viewpager.widget.ViewPager;

import com.ashokvarma.bottomnavigation.utils.Utils;
import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy0.app.App;
import com.xy0.app.chat.adapter.EmotionGridAdapter;
import com.xy0.app.chat.adapter.EmotionPagerAdapter;
import com.xy0.app.chat.manager.ChatInputHelper;
import com.xy0.app.chat.view.ChatTabView;
import com.xy0.app.emoji.EmojiData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EmotionPresenter extends BasePresenter<ChatTabView> {

    public EmotionPresenter(ChatTabView emotionView) {
        super(emotionView);
    }

    /**
     * Recreated on every initEmotion call from that call's list of grids.
     */
    private EmotionPagerAdapter emotionPagerAdapter;

    /**
     * Entry point: the listener is registered before initEmotion fills the pager, so the first
     * swipe already drives the indicator.
     */
    public void setAdater() {
        initLisenter();
    }

    private void initLisenter() {
        getV().getFragmentChatVp().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Remembers the previous page so the indicator knows where to animate from; it starts
            // at 0, the pager's first page.
            int lastPosition = 0;

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swiping from page 0 to page 2 passes (0, 2), and lastPosition then becomes 2 for
                // the next change.
                getV().getFragmentChatGroup().playByStartPointToNext(lastPosition, position);
                lastPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        initEmotion();
    }

    /**
     * gvWidth and gvHeight fix the grid's size, and padding sets both the side insets and the
     * column gap. itemWidth is passed to the adapter so each cell fits the computed width.
     */
    public GridView createEmotionGridView(List<String> emotionNames, int gvWidth, int padding, int itemWidth, int gvHeight) {
        GridView gv = new GridView(getV().getActivity());
        gv.setSelector(android.R.color.transparent);
        //设置8列网格
        gv.setNumColumns(8);
        // Vertical insets use integer division: with padding 15 the top and bottom insets are 3
        // and the row gap is 7.
        gv.setPadding(padding, padding / 4, padding, padding / 4);
        gv.setHorizontalSpacing(padding);
        gv.setVerticalSpacing(padding / 2);
        //设置列表项集中对齐
        gv.setGravity(Gravity.CENTER);

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(gvWidth, gvHeight);
        gv.setLayoutParams(params);

        ListAdapter adapter = new EmotionGridAdapter(getV().getActivity(), emotionNames, itemWidth);
        gv.setAdapter(adapter);

        // Grids on every page share this listener, so the click handling does not depend on which
        // page was tapped.
        gv.setOnItemClickListener(ChatInputHelper.getInstance().getOnItemClickListener());
        return gv;
    }

    public void initEmotion() {

        // Old page views are dropped first, so calling initEmotion again rebuilds the pages
        // instead of stacking new ones on top.
        getV().getFragmentChatVp().removeAllViews();

        // 获取屏幕宽度
        int screenWidth = App.Companion.getScreenWidth();

        // 表情之间的间距
        int padding = Utils.dp2px(getV().getActivity(), 5);
        // 单个表情项的宽度
        int itemWidth = (screenWidth - (padding * 9)) / 8;

        //gridView的高度 3行表情高度+padding的高度
        int gvHeight = itemWidth * 3 + padding * 5;
        // With screenWidth 1080 and padding 15, itemWidth is (1080 - 135) / 8 = 118 and gvHeight
        // is 118 * 3 + 75 = 429.
        List<GridView> emotionViews = new ArrayList<>();
        // The full emoji list is read once per build; the order of this array sets the order of
        // the pages.
        String[] emoji = EmojiData.DATA;
        List<String> textEmoji = Arrays.asList(emoji);

        List<String> emotionNames = new ArrayList<>();
        // The group is flushed every 23 emojis. A group of 23 in 8 columns fills three rows (8 + 8
        // + 7), which matches the three rows counted in gvHeight. For example, 50 emojis give
        // pages of 23, 23 and 4.
        for (int i = 0; i < textEmoji.size(); i++) {
            emotionNames.add(textEmoji.get(i));
            // 每23个表情作为一组,同时添加到ViewPager对应的view集合中
            if (emotionNames.size() == 23) {
                // Each grid takes the full screen width, so one grid fills exactly one pager page.
                GridView gv = createEmotionGridView(emotionNames, screenWidth, padding, itemWidth, gvHeight);
                emotionViews.add(gv);
                // 添加完一组表情,重新创建一个表情名字集合
                emotionNames = new ArrayList<>();
            }
        }

        // 判断最后是否有不足23个表情的剩余情况
        if (emotionNames.size() > 0) {
            // Leftover emojis fewer than 23 form a last, partly filled page; if the count is an
            // exact multiple of 23, no extra page is made.
            GridView gv = createEmotionGridView(emotionNames, screenWidth, padding, itemWidth, gvHeight);
            emotionViews.add(gv);
        }

        // 将多个GridView添加显示到ViewPager中
        getV().getFragmentChatGroup().initIndicator(emotionViews.size());

        // The adapter receives the finished grids. The indicator above was given the same count,
        // so its dots match the pages.
        emotionPagerAdapter = new EmotionPagerAdapter(emotionViews);
        // size - 1 keeps every page alive once it is created. ViewPager raises values below 1 to
        // 1, which covers the one-page and empty cases.
        getV().getFragmentChatVp().setOffscreenPageLimit(emotionViews.size() - 1);
        getV().getFragmentChatVp().setAdapter(emotionPagerAdapter);
        // The pager is as tall as one grid. With a screen 1080 wide and padding 15, that height is
        // 429.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenWidth, gvHeight);
        getV().getFragmentChatVp().setLayoutParams(params);
    }
}
