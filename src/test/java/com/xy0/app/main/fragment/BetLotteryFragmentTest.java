/*
 * Opens MainActivity on the 购彩 tab as a logged-in user and waits for a visible lottery list with
 * rows that name two known lotteries. Tapping the first row must request a betting activity for
 * lottery 1. The test builds that activity from the intent, taps the first entry of its title menu
 * and expects betting to finish while MainActivity switches to the mine tab.
 */
package com.xy0.app.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.xy0.app.AppStart;
import com.xy0.app.ViewIds;
import com.xy0.app.lottery.Screens;
import com.xy0.app.main.MainActivity;
import com.xy0.app.main.adpter.BuyLotteryAdapter;
import com.velrifen.vbenf.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The lottery lobby: MainActivity's 购彩 tab lists the server's lotteries; a tap opens betting. */
@RunWith(RobolectricTestRunner.class)
public class BetLotteryFragmentTest {

    @After
    public void stop() {
        AppStart.stop();
    }

    @Test
    public void lobbyListsTheLotteriesAndATapOpensBetting() throws Exception {
        AppStart.pointAtServer();
        AppStart.login();
        Screens.idle();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(ViewIds.bnv)).setSelectedItemId(R.id.menu_game);
        // Both conditions matter: a list may exist before its adapter has laid out any rows.
        AppStart.waitFor(() -> lists(main, BetLotteryFragment.class).size() > 0
                && lists(main, BetLotteryFragment.class).get(0).getChildCount() > 0);
        String screen = AppStart.screen(main);
        System.out.println("== lobby:\n" + screen);
        assertTrue(screen, screen.contains("江苏快三") && screen.contains("重庆时时彩"));

        while (Screens.started() != null) ;
        Screens.idle();
        AppStart.tap(lists(main, BetLotteryFragment.class).get(0).getChildAt(0));
        Intent bet = Screens.started();
        // NewBetLotteryActivity while the chat room is on, else BetLotteryActivity
        assertTrue(bet.getComponent().getClassName(), bet.getComponent().getClassName().endsWith("BetLotteryActivity"));
        // The first row must be lottery 1.
        assertEquals(1, bet.getExtras().getInt("lotteryId"));
        // the betting menu's first item (个人中心) closes betting and shows the 我的 tab
        android.app.Activity betting = Robolectric.buildActivity(Class.forName(bet.getComponent().getClassName()).asSubclass(android.app.Activity.class), bet).setup().get();
        AppStart.tap(betting.findViewById(R.id.normalTitle).findViewById(R.id.tvMenu));
        // The title menu opens as a popup window; its first RecyclerView holds the menu entries.
        RecyclerView menu = Screens.all(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), RecyclerView.class).get(0);
        AppStart.waitFor(() -> menu.getChildCount() > 0);
        AppStart.tap(menu.getChildAt(0));
        // Selection changes asynchronously, so it is awaited before the combined assertion.
        AppStart.waitFor(() -> ((BottomNavigationView) main.findViewById(ViewIds.bnv)).getSelectedItemId() == R.id.menu_mine);
        assertTrue(betting.isFinishing() && !main.isFinishing() && ((BottomNavigationView) main.findViewById(ViewIds.bnv)).getSelectedItemId() == R.id.menu_mine);
    }

    /** The lottery lists of the tab's shown page. */
    static List<RecyclerView> lists(MainActivity main, Class<?> tab) {
        // Only the first fragment of the given type that has a view is searched.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f) && f.getView() != null) {
                List<RecyclerView> out = new java.util.ArrayList<>();
                for (RecyclerView r : Screens.all(f.getView(), RecyclerView.class)) {
                    // Keeps lists with a BuyLotteryAdapter that are shown and have some part on
                    // screen (getGlobalVisibleRect true), leaving out pager pages that are laid
                    // out but off screen.
                    if (r.getAdapter() instanceof BuyLotteryAdapter && r.isShown() && r.getGlobalVisibleRect(new android.graphics.Rect())) out.add(r);
                }
                return out;
            }
        }
        // An empty list when no such fragment has a view yet lets the callers' waits keep polling.
        return new java.util.ArrayList<>();
    }
}
