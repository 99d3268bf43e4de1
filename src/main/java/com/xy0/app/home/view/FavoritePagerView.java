/*
 * Callbacks for a favourite-lottery pager screen. The screen receives lottery icons, exposes its
 * ViewPager, and takes either an adapter with a starting page or an empty state.
 */
package com.xy0.app.home.view;

import app.ui.loading.LoadingView;

import androidx.viewpager.widget.ViewPager;

import com.app.main.model.LotteryItem;
import com.xy0.app.main.utils.FavoritePagerAdapter;

import java.util.List;

/**
 * 收藏彩种
 */
public interface FavoritePagerView extends LoadingView {

    void onLotteryIcon(List<LotteryItem> lotteries);

    ViewPager getHomeFavoritePager();

    void initFavorite(FavoritePagerAdapter adapter, int position);

    void initEmptyFavorite();
}
