/*
 * Opens the live, e-game, sport and chess platforms and checks the web view's URL. The live and
 * e-game screens are opened directly; the sport and chess platforms open from the 立即下注 row of
 * their empty bet records. Empty lottery records from the mine tab instead close onto the game
 * tab. betFromEmptyRecords is shared by the sport and chess tests: it builds the transfer screen,
 * picks a category in the records' title popup and taps 立即下注. Every test logs in before it runs
 * and stops the server after.
 */
package com.xy0.app.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.velrifen.vbenf.R;
import com.xy0.app.AppStart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The live, e-game and chess platform lists, each listing the server's platforms and opening one in its web view. */
@RunWith(RobolectricTestRunner.class)
public class GamePlatformsTest {

    @Before
    public void logIn() throws Exception {
        Nav.startLoggedIn();
    }

    @After
    public void stopServer() {
        Nav.stop();
    }

    @Test
    public void livePlatformOpensInWebView() {
        // setup runs the activity through create, start and resume, so its list loads without any
        // further driving.
        Activity live = Robolectric.buildActivity(RealPersonGameActivity.class).setup().get();
        RecyclerView rv = live.findViewById(R.id.rv);
        // Also waits for a laid-out child, because the tap below needs a view and not just adapter
        // data.
        AppStart.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0 && rv.getChildCount() > 0);
        assertEquals(1, rv.getAdapter().getItemCount());
        AppStart.tap(rv.getChildAt(0));
        Activity game = Nav.next();
        assertTrue(game instanceof ChessGameWebViewActivity);
        android.webkit.WebView web = game.findViewById(R.id.webView);
        // The platform is identified by the game_id query value in the last URL the web view
        // loaded.
        assertTrue(org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl().contains("game_id=2"));
    }

    @Test
    public void eGamePlatformListsItsGamesAndOpensOne() {
        // The e-game list is opened through ARouter with chose set to 1, and Nav.next picks up the
        // started activity.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/child/NewEGameActivity").withInt("chose", 1).navigation();
        Activity egames = Nav.next();
        assertTrue(Nav.shows(egames, "游戏101").contains("MW电子"));
        assertTrue(Nav.tapRow(egames.getWindow().getDecorView(), "游戏101"));
        Activity game = Nav.next();
        assertTrue(game instanceof ChessGameWebViewActivity);
        android.webkit.WebView web = game.findViewById(R.id.webView);
        // Unlike the live case, a single game is identified by its game_code rather than a
        // platform id.
        assertTrue(org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl().contains("game_code=101"));
    }

    @Test
    public void sportPlatformOpensFromItsEmptyRecords() {
        Activity game = betFromEmptyRecords("沙巴体育", "体育游戏", com.xy0.app.user.fragment.SportOrderFragment.class);
        assertTrue(game instanceof ChessGameWebViewActivity);
        android.webkit.WebView web = game.findViewById(R.id.webView);
        assertTrue(org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl().contains("game_id=3"));
    }

    /** Empty lottery records from the mine tab: the row says there is no bet, and 立即下注 closes them onto the game tab. */
    @Test
    public void lotteryRecordsEmptyRowOpensTheGameTab() {
        android.view.View mine = com.xy0.app.user.UserScreens.mineTab();
        Activity notes = com.xy0.app.user.UserScreens.open(mine.findViewById(R.id.runCharMenu), NoteListActivity.class);
        // The first fragment holds the records list that shows the empty row.
        android.view.View all = ((androidx.fragment.app.FragmentActivity) notes).getSupportFragmentManager().getFragments().get(0).getView();
        AppStart.waitFor(() -> Nav.texts(all).contains("立即下注"));
        assertTrue(Nav.texts(all), Nav.texts(all).contains("您暂时没有下注订单") && Nav.tap(all, "立即下注"));
        // The bottom navigation belongs to the main screen, so it is found from the mine tab's
        // root view.
        com.google.android.material.bottomnavigation.BottomNavigationView tabs = mine.getRootView().findViewById(com.xy0.app.ViewIds.bnv);
        // Both must hold: the records screen finishes and the game tab is selected.
        AppStart.waitFor(() -> notes.isFinishing() && tabs.getSelectedItemId() == R.id.menu_game);
        assertTrue(notes.isFinishing() && tabs.getSelectedItemId() == R.id.menu_game);
    }

    /**
     * The bet records of one platform category, empty: taps its 立即下注 and returns the screen it opens.
     * The transfer screen fetches the platforms first, which the records' categories list.
     */
    private static Activity betFromEmptyRecords(String platform, String category, Class<?> recordsType) {
        Activity transfer = Robolectric.buildActivity(com.xy0.app.lottery.TransferAmountActivity.class).setup().get();
        // The platform name appearing on the transfer screen shows that its fetch has finished
        // before the records are opened.
        AppStart.waitFor(() -> AppStart.screen(transfer).contains(platform));
        Activity notes = Nav.route("/child/NoteListActivity");
        AppStart.tap(notes.findViewById(R.id.tvTitle));
        android.view.View popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AppStart.waitFor(() -> Nav.texts(popup).contains(category));
        assertTrue(Nav.tapRow(popup, category));
        // findFirst().get() throws if no fragment of the given type is attached, which fails the
        // test at this step.
        androidx.fragment.app.Fragment records = ((androidx.fragment.app.FragmentActivity) notes).getSupportFragmentManager().getFragments().stream()
                .filter(recordsType::isInstance).findFirst().get();
        AppStart.waitFor(() -> Nav.texts(records.getView()).contains("立即下注"));
        assertTrue(Nav.tap(records.getView(), "立即下注"));
        return Nav.next();
    }

    /** Empty chess records: 立即下注 opens the chess platforms; a game, once 10 moved into its wallet (the server must take it), opens, the transfer dialog closed. */
    @Test
    public void chessPlatformOpensFromItsEmptyRecordsAndTransfersIn() {
        Activity platforms = betFromEmptyRecords("开元棋牌", "棋牌游戏", com.xy0.app.user.fragment.ChessOrderFragment.class);
        assertTrue(platforms instanceof com.xy0.app.lottery.ChessGameActivity);
        assertTrue(Nav.shows(platforms, "开元棋牌").contains("开元棋牌"));
        // a game is its logo: the first row of the platform's page
        RecyclerView games = platforms.findViewById(com.xy0.app.ViewIds.rv_chess_game);
        // Waits for a bound row before tapping the first game.
        AppStart.waitFor(() -> games.getAdapter() != null && games.getAdapter().getItemCount() > 0 && games.getChildCount() > 0);
        AppStart.tap(games.getChildAt(0));
        // Tapping a game opens the transfer-in dialog, which is the latest dialog shown.
        android.app.Dialog moveIn = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // tvOne is tapped before tvIn, selecting the amount that is moved into the wallet.
        AppStart.tap(moveIn.findViewById(R.id.tvOne));
        AppStart.tap(moveIn.findViewById(R.id.tvIn));
        Activity game = Nav.next();
        assertTrue(game instanceof ChessGameWebViewActivity);
        assertTrue(org.robolectric.Shadows.shadowOf((android.webkit.WebView) game.findViewById(R.id.webView)).getLastLoadedUrl().contains("game_code=401"));
        // After tvIn succeeds, the game opens and the transfer dialog must no longer be showing.
        assertFalse(moveIn.isShowing());
    }

}
