/*
 * Tests the favorites flow with Robolectric, each test starting from the local server and an empty
 * Realm LotteryItem table. A test opens the home page through MainStart, goes to FavoriteActivity
 * and taps items between its guess list and its my list. The first test follows the change back
 * onto the home page. The second reads the LotteryItem tags on the rows to check how positions
 * shift when a favorite is removed.
 */
package com.xy0.app.main.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.app.main.model.LotteryItem;
import com.xy0.app.AppStart;
import com.xy0.app.ViewIds;
import com.xy0.app.main.MainActivity;
import com.xy0.app.main.MainStart;
import com.xy0.app.user.activity.FavoriteActivity;
import com.velrifen.vbenf.R;

import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FavoriteTest {
    /**
     * Realm only allows writes inside a transaction, so the delete goes through
     * executeTransaction.
     */
    @Before
    public void start() throws Exception {
        AppStart.pointAtServer();
        // no favorites left from an earlier test (the home page stores the lotteries again)
        Realm.getDefaultInstance().executeTransaction(realm -> realm.delete(LotteryItem.class));
    }

    @After
    public void stop() {
        AppStart.stop();
    }

    /** From the home page's "add favorite" a lottery is picked; back on home it shows among the favorites. */
    @Test
    public void pickedLotteryShowsOnHome() {
        MainActivity main = MainStart.open();
        View home = MainStart.homeTheme(main).requireView();
        // A visible empty-favorite view confirms that the wipe in start() left no favorites.
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_empty_favorite).getVisibility());
        AppStart.tap(home.findViewById(R.id.btn_add_favorite));
        // getNextStartedActivity pops the intent the tap recorded, without starting it, so the
        // activity is built from it below.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(FavoriteActivity.class.getName(), next.getComponent().getClassName());

        FavoriteActivity favorites = Robolectric.buildActivity(FavoriteActivity.class, next).setup().get();
        ViewGroup guess = favorites.findViewById(ViewIds.favorite_guess);
        ViewGroup mine = favorites.findViewById(ViewIds.favorite_my);
        // Counted before the tap, so the check below can tell a move from a copy: guess shrinks by
        // one while mine grows to one.
        int guessed = guess.getChildCount();
        assertTrue(guessed > 0);
        AppStart.tap(guess.getChildAt(0));
        assertEquals(1, mine.getChildCount());
        assertEquals(guessed - 1, guess.getChildCount());
        AppStart.tap(favorites.findViewById(R.id.tv_finish));

        // Home updates after the finish tap, not at once. The assertEquals after the wait is what
        // fails the test if the view never turns GONE.
        AppStart.waitFor(() -> home.findViewById(R.id.rl_empty_favorite).getVisibility() == View.GONE);
        assertEquals(View.GONE, home.findViewById(R.id.rl_empty_favorite).getVisibility());
        // One page in the favorite pager, one for the single lottery picked.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) home.findViewById(R.id.vp_favorite)).getAdapter().getCount());
    }

    /** Removing the first of two favorites moves the second up to position 0 and the removed one to the front of the others. */
    @Test
    public void removedFavoriteGoesBack() {
        // The returned activity is not kept; the call is made only for what opening home does.
        MainStart.open();
        FavoriteActivity favorites = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        ViewGroup guess = favorites.findViewById(ViewIds.favorite_guess);
        ViewGroup mine = favorites.findViewById(ViewIds.favorite_my);
        // Each tap moves the tapped item out of guess, so index 0 holds a different lottery the
        // second time, and two distinct items are picked.
        AppStart.tap(guess.getChildAt(0));
        AppStart.tap(guess.getChildAt(0));
        // The same LotteryItem objects are checked after the removal, so the position changes are
        // seen on these instances.
        LotteryItem first = (LotteryItem) mine.getChildAt(0).getTag(R.id.lotteryInfo);
        LotteryItem second = (LotteryItem) mine.getChildAt(1).getTag(R.id.lotteryInfo);
        assertEquals(1, second.getPosition());

        AppStart.tap(mine.getChildAt(0));
        assertEquals(1, mine.getChildCount());
        assertEquals(0, second.getPosition());
        // After removal the removed item holds position -1 and the survivor is renumbered from 1
        // to 0.
        assertEquals(-1, first.getPosition());
        assertEquals(first, guess.getChildAt(0).getTag(R.id.lotteryInfo));
    }
}
