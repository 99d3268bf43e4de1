package com.xy0.app.main.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.xy0.app.AppStart;
import com.xy0.app.main.MainActivity;
import com.xy0.app.main.MainStart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home tab in each theme the config hands out, as HomeMainFragment installs it in MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class HomeThemesTest {
    @Before
    public void start() throws Exception {
        AppStart.pointAtServer();
    }

    @After
    public void stop() {
        server.DefaultActions.theme = 1;
        server.DefaultActions.userAlert = null;
        AppStart.stop();
    }

    /** Opens the home tab in [theme]; it must show the stand-in's notice and then each of [shown]. */
    private static void themeShows(int theme, Class<?> fragment, String... shown) {
        server.DefaultActions.theme = theme;
        MainActivity main = MainStart.open(shown[shown.length - 1]);
        assertEquals(fragment, MainStart.homeTheme(main).getClass());
        String home = MainStart.home(main);
        System.out.println("== theme " + theme + ":\n" + home);
        assertTrue(home, home.contains("系统公告"));
        for (String s : shown) assertTrue(s + " in\n" + home, home.contains(s));
    }

    @Test
    public void theme1() {
        themeShows(1, HomeTheme1Fragment.class, "登录", "热门游戏", "彩票游戏", "奖池");
    }

    @Test
    public void theme2() {
        themeShows(2, HomeTheme2Fragment.class, "登录", "彩票游戏");
    }

    @Test
    public void theme3() {
        themeShows(3, HomeTheme3Fragment.class, "登录", "重庆时时彩", "江苏快三");
    }

    @Test
    public void theme4() {
        themeShows(4, HomeTheme4Fragment.class, "登录", "重庆时时彩");
    }

    @Test
    public void theme5() {
        themeShows(5, HomeTheme5Fragment.class, "江苏快三");
    }

    /** A game's icon is its own lottery's: 37 shows icon37, not 38's. */
    @Test
    public void lotteryIconIsItsOwn() {
        assertEquals(com.velrifen.vbenf.R.mipmap.icon37, com.app.util.LotteryIconUtil.getLotteryIcon(37));
    }

    /** Tapping the notice bar pages through the notices: title and content. */
    @Test
    public void noticeBarOpensNotices() {
        MainActivity main = MainStart.open();
        AppStart.tap(MainStart.homeTheme(main).requireView().findViewById(com.velrifen.vbenf.R.id.ll_notice));
        android.app.Dialog notices = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        AppStart.waitFor(() -> texts(notices).contains("系统公告"));
        assertTrue(notices.isShowing());
        assertTrue(texts(notices), texts(notices).contains("系统公告"));
        android.webkit.WebView content = notices.findViewById(com.velrifen.vbenf.R.id.tvContent);
        assertTrue(org.robolectric.Shadows.shadowOf(content).getLastLoadDataWithBaseURL().data.contains("欢迎使用，祝您游戏愉快。"));
    }

    /** A user alert that the server hands out pops up over the home page of a logged-in user; close shuts it. */
    @Test
    public void userAlertShowsToALoggedInUser() {
        server.DefaultActions.userAlert = "今晚维护";
        AppStart.login();
        MainStart.open();
        AppStart.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && texts(org.robolectric.shadows.ShadowDialog.getLatestDialog()).contains("用户提醒"));
        android.app.Dialog alert = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(texts(alert), alert.isShowing() && texts(alert).contains("用户提醒"));
        android.webkit.WebView content = alert.findViewById(com.velrifen.vbenf.R.id.tvContent);
        assertTrue(org.robolectric.Shadows.shadowOf(content).getLastLoadDataWithBaseURL().data.contains("今晚维护"));
        AppStart.tap(alert.findViewById(com.velrifen.vbenf.R.id.ivClose));
        assertTrue(!alert.isShowing());
    }

    /** Tapping the banner shown opens its picture as the offer page, in each theme that has a banner. */
    @Test
    public void bannerOpensOffer() {
        bannerOpensItsPicture(1, "奖池");
    }

    @Test
    public void theme2BannerOpensOffer() {
        bannerOpensItsPicture(2, "彩票游戏");
    }

    @Test
    public void theme3BannerOpensOffer() {
        bannerOpensItsPicture(3, "江苏快三");
    }

    @Test
    public void theme4BannerOpensOffer() {
        bannerOpensItsPicture(4, "重庆时时彩");
    }

    private static void bannerOpensItsPicture(int theme, String last) {
        server.DefaultActions.theme = theme;
        MainActivity main = MainStart.open(last);
        android.view.ViewGroup banner = MainStart.homeTheme(main).requireView().findViewById(com.velrifen.vbenf.R.id.banner);
        androidx.viewpager.widget.ViewPager pages = (androidx.viewpager.widget.ViewPager) banner.getChildAt(0);
        while (org.robolectric.Shadows.shadowOf(main).getNextStartedActivity() != null) {
            // the start's permission request
        }
        // the stand-in's two banners: both pages stay in the pager, in order
        int shown = pages.getCurrentItem();
        AppStart.tap(pages.getChildAt(shown));
        android.content.Intent next = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
        assertTrue("theme " + theme + " opened no page (the discounts tab instead?)", next != null);
        assertEquals("com.xy0.app.user.activity.ImageWebViewActivity", next.getComponent().getClassName());
        assertEquals("优惠活动", next.getStringExtra("title"));
        String picture = server.Main.host() + "/static/banner" + (shown + 1) + ".png";
        assertTrue(next.getStringExtra("html"), next.getStringExtra("html").contains("<img src=\"" + picture + "\""));
    }

    /** A logged-in user's 棋牌游戏 among theme 1's other games opens the chess platforms. */
    @Test
    public void otherGameOpensChessPlatforms() {
        AppStart.login();
        MainActivity main = MainStart.open("棋牌游戏");
        android.view.ViewGroup others = MainStart.homeTheme(main).requireView().findViewById(com.velrifen.vbenf.R.id.rv_home_other_game);
        while (org.robolectric.Shadows.shadowOf(main).getNextStartedActivity() != null) {
            // the start's permission request
        }
        android.view.View game = others.getChildAt(0).findViewById(com.velrifen.vbenf.R.id.item);
        AppStart.scrollTo(game);
        AppStart.tap(game);
        android.content.Intent next = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(com.xy0.app.lottery.ChessGameActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1002", next.getStringExtra("game_type"));
        // registered, so a device can start it
        assertTrue(main.getPackageManager().resolveActivity(next, 0) != null);
    }

    /** Theme 1's hot games are the lotteries: a logged-in user's 投注 on the first opens its bet screen. */
    @Test
    public void hotGameOpensItsBetScreen() {
        AppStart.login();
        MainActivity main = MainStart.open();
        android.view.ViewGroup hot = MainStart.homeTheme(main).requireView().findViewById(com.velrifen.vbenf.R.id.rv_home_hot_game);
        while (org.robolectric.Shadows.shadowOf(main).getNextStartedActivity() != null) {
            // the start's permission request
        }
        // the user swipes the home page up to the hot games
        AppStart.scrollTo(hot);
        AppStart.tap(hot.getChildAt(0).findViewById(com.velrifen.vbenf.R.id.btn_start));
        android.content.Intent next = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().endsWith("BetLotteryActivity"));
        assertEquals(1, next.getExtras().getInt("lotteryId"));
    }

    private static String texts(android.app.Dialog dialog) {
        StringBuilder out = new StringBuilder();
        java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>();
        views.add(dialog.getWindow().getDecorView());
        while (!views.isEmpty()) {
            android.view.View v = views.poll();
            if (v instanceof android.widget.TextView) out.append(((android.widget.TextView) v).getText()).append('\n');
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) views.add(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
        return out.toString();
    }

    /** A theme the app doesn't know shows theme 5. */
    @Test
    public void unknownThemeShowsTheme5() {
        themeShows(9, HomeTheme5Fragment.class, "江苏快三");
    }

    /** With the server away the home tab shows the error; its retry loads the home page once the server is back. */
    @Test
    public void retryAfterServerError() throws Exception {
        int port = Integer.parseInt(server.Main.host().replaceAll(".*:", ""));
        AppStart.stop();
        MainActivity main = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup().get();
        AppStart.waitFor(() -> AppStart.screen(main).contains("加载失败"));
        assertTrue(AppStart.screen(main).contains("加载失败"));

        server.Main.start(port);
        AppStart.tap(main.findViewById(com.velrifen.vbenf.R.id.error_btn_retry));
        AppStart.waitFor(() -> MainStart.home(main).contains("奖池"));
        assertTrue(MainStart.home(main).contains("奖池"));
    }
}
