/*
 * Drives the betting screen for lottery 1 as a logged-in user, opens the floating button's panel
 * and picks its long-queue tab. It then waits until the fragment's chart presenter holds
 * long-queue data and checks that the panel and the dragon chart are visible and that the first
 * run is at least two long.
 */
package com.xy0.app.lottery;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.xy0.app.AppStart;
import com.xy0.app.lottery.presenter.PopupChartPresenter;
import com.xy0.app.widget.chart.ChanglongBean;
import com.velrifen.vbenf.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

/** The betting screen's floating button opens the road beads and the long queue (runs of big/small, odd/even). */
@RunWith(RobolectricTestRunner.class)
public class LongQueueTest {

    @After
    public void stop() {
        AppStart.stop();
    }

    @Test
    public void theFloatingButtonShowsTheLongQueue() throws Exception {
        AppStart.pointAtServer();
        AppStart.login();
        // Runs the main-looper work left by the login before the betting screen is built.
        Screens.idle();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BetLotteryActivity.class).putExtra("lotteryId", 1);
        BetLotteryActivity bet = Robolectric.buildActivity(BetLotteryActivity.class, intent).setup().get();
        // Ball views appear only once the play has loaded, so the fragment's button and panel are
        // in place after this wait.
        AppStart.waitFor(() -> !BetLotteryActivityTest.balls(bet).isEmpty());
        // Takes the betting fragment to be the first fragment the activity's manager holds; the
        // cast fails otherwise.
        NewBetLotteryFragment fragment = (NewBetLotteryFragment) bet.getSupportFragmentManager().getFragments().get(0);
        assertTrue(fragment.getDraggableBtn().getVisibility() == View.VISIBLE);
        AppStart.tap(fragment.getDraggableBtn());
        AppStart.tap(bet.findViewById(R.id.rb_bet_lottery_changlong));
        // The presenter is a private field read by reflection, so renaming it breaks this line
        // only at run time.
        Field f = NewBetLotteryFragment.class.getDeclaredField("mPopupChartPresenter");
        f.setAccessible(true);
        PopupChartPresenter charts = (PopupChartPresenter) f.get(fragment);
        // The presenter's long-queue bean stays null until the data has arrived, which makes it
        // the signal that loading is done.
        AppStart.waitFor(() -> charts.getmChanglongBean() != null);
        assertTrue(bet.findViewById(R.id.ll_bet_lottery_panel).getVisibility() == View.VISIBLE);
        assertTrue(bet.findViewById(R.id.chartViewDragon).getVisibility() == View.VISIBLE);
        List<ChanglongBean> runs = charts.getmChanglongBean().getData().getList();
        // The pattern accepts the sum group or 第N球 with N a single digit, since \d matches exactly
        // one character.
        assertTrue(!runs.isEmpty() && runs.get(0).getNumber() >= 2 && runs.get(0).getGroup_name().matches("总和|第\\d球"));
    }
}
