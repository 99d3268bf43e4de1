/*
 * Contract between the home screen and its presenter. The presenter pushes banners, notices, theme
 * data, unread counts and menu views through it. It also reads state back from the screen: whether
 * it is visible to the user, which theme is shown, and the hot-game and other-game RecyclerViews
 * it fills directly. Banner and notice callbacks carry bean lists together with title lists.
 */
package com.xy0.app.home.view;

import android.view.View;

import app.ui.loading.LoadingView;

import androidx.recyclerview.widget.RecyclerView;

import com.xy0.app.home.model.WelcomeBannerListBean;
import com.xy0.app.home.model.WelcomeNoticeListBean;
import com.xy0.app.home.model.WelcomeThemeBean;

import java.util.List;

/**
 * app主页界面
 */
public interface HomeView extends LoadingView {

    void showLayout();

    void checkWithDrawCard();

    void showRechargeFast(String url);

    void upDateUnread(int count);

    void showFourData(WelcomeThemeBean bean);

    void showThreeData(WelcomeThemeBean bean);

    void addMenuView(View view);

    void onBanner(List<WelcomeBannerListBean> beans, List<String> titles);

    void onNoticeList(List<WelcomeNoticeListBean> beans, List<String> titles);

    RecyclerView getHotGameRV();

    RecyclerView getOtherGameRV();

    void showOtherGame();

    void hideOtherGame();

    void gotoOnlineService();

    void onTheme(int type);

    boolean getUserVisibleHint();

    int getShowTheme();

    void showPhysicalEducationEmpty();

    //电竞
    void checkEGame();

    void removeMenu();
}
