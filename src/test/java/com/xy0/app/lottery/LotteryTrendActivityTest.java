/*
 * Opens the home tab so the lotteries are loaded, then the draw-codes screen of lottery 1. It taps
 * the right-hand action and builds the trend screen from the intent that tap requested. It expects
 * at least five chart tabs.
 */
package com.xy0.app.lottery;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.android.material.tabs.TabLayout;
import com.xy0.app.AppStart;
import com.velrifen.vbenf.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Trend charts of a lottery's draws, opened from its draw codes. */
@RunWith(RobolectricTestRunner.class)
public class LotteryTrendActivityTest {

    @After
    public void stop() {
        AppStart.stop();
    }

    @Test
    public void trendShowsOneChartTabPerBall() throws Exception {
        AppStart.pointAtServer();
        // the home tab keeps the lotteries (with their kinds) that the charts are drawn by
        com.xy0.app.main.MainActivity main = Robolectric.buildActivity(com.xy0.app.main.MainActivity.class).setup().get();
        // The trend screen draws by lottery kind, which the home tab loads, so this waits for the
        // lottery's name to appear there first.
        AppStart.waitFor(() -> AppStart.screen(main).contains("重庆时时彩"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RunLotteryCodeActivity.class)
                .putExtra("title", "重庆时时彩").putExtra("lotteryId", 1);
        RunLotteryCodeActivity codes = Robolectric.buildActivity(RunLotteryCodeActivity.class, intent).setup().get();
        // Takes one pending start off the application's queue so that the intent read after the
        // tap is the trend screen's.
        Screens.started();
        Screens.idle();
        AppStart.tap(codes.findViewById(R.id.tvActionRight));
        // Robolectric records started activities without launching them, so the trend screen is
        // built from this intent by hand.
        Intent trend = Screens.started();
        LotteryTrendActivity activity = Robolectric.buildActivity(LotteryTrendActivity.class, trend).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        AppStart.waitFor(() -> tabs.getTabCount() > 0);
        System.out.println("== trend:\n" + AppStart.screen(activity));
        // At least five tabs, one chart per ball of this lottery.
        assertTrue(tabs.getTabCount() >= 5);
    }
}
