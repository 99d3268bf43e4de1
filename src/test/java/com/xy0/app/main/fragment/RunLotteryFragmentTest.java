/*
 * Runs MainActivity against the local test server, opens the draws tab, waits for the draw list to
 * fill, then taps its first row. It checks that the started intent names RunLotteryCodeActivity,
 * builds that activity from the intent and waits for its draw rows. Finally it binds a LotteryBall
 * straight through two holder types on one of that screen's code cells. The draw lists are found
 * with BetLotteryFragmentTest.lists.
 */
package com.xy0.app.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.thinkcool.circletextimageview.CircleTextImageView;
import com.xy0.app.AppStart;
import com.xy0.app.ViewIds;
import com.xy0.app.lottery.RunLotteryCodeActivity;
import com.xy0.app.lottery.Screens;
import com.xy0.app.lottery.model.LotteryBall;
import com.xy0.app.main.MainActivity;
import com.xy0.app.main.fragment.holder.BuyLotteryNoZodiacWinHolder;
import com.xy0.app.main.fragment.holder.BuyLotteryWinHolder;
import com.velrifen.vbenf.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Draw results: MainActivity's 开奖 tab lists the last draws; a tap opens that lottery's codes. */
@RunWith(RobolectricTestRunner.class)
public class RunLotteryFragmentTest {

    /**
     * JUnit runs this after each test even when an assertion fails, so the AppStart.stop is paired
     * with the pointAtServer at the start of the test.
     */
    @After
    public void stop() {
        AppStart.stop();
    }

    @Test
    public void drawTabListsTheLastDrawsAndATapShowsTheLotterysCodes() throws Exception {
        AppStart.pointAtServer();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(ViewIds.bnv)).setSelectedItemId(R.id.menu_lottery);
        // The && short-circuits, so get(0) is only reached once the list of lists is non-empty,
        // and an empty result cannot throw IndexOutOfBoundsException mid-wait.
        AppStart.waitFor(() -> BetLotteryFragmentTest.lists(main, RunLotteryFragment.class).size() > 0
                && BetLotteryFragmentTest.lists(main, RunLotteryFragment.class).get(0).getChildCount() > 0);
        System.out.println("== draws:\n" + AppStart.screen(main));

        while (Screens.started() != null) ;
        Screens.idle();
        // Intents started earlier were drained just above, so the intent Screens.started() reads
        // next is the one this tap produced.
        AppStart.tap(BetLotteryFragmentTest.lists(main, RunLotteryFragment.class).get(0).getChildAt(0));
        Intent codes = Screens.started();
        assertEquals(RunLotteryCodeActivity.class.getName(), codes.getComponent().getClassName());
        // Under Robolectric the tap only records the intent, so the activity is built from it here
        // to receive its extras.
        RunLotteryCodeActivity activity = Robolectric.buildActivity(RunLotteryCodeActivity.class, codes).setup().get();
        // the rows of its draws show their issues
        AppStart.waitFor(() -> AppStart.screen(activity).contains("期\n"));
        String screen = AppStart.screen(activity);
        System.out.println("== codes:\n" + screen);
        // The whole screen text is the failure message, so a miss prints what was actually shown.
        assertTrue(screen, screen.contains("重庆时时彩"));

        // a type 5 ball bound into one of these code cells shows its own number, in each ball cell
        CircleTextImageView code = Screens.shown(activity, CircleTextImageView.class, v -> true).get(0);
        View cell = (View) code.getParent();
        LotteryBall ball = new LotteryBall("11");
        ball.setLottery_type(5);
        ((BuyLotteryWinHolder) ((RecyclerView) cell.getParent()).getChildViewHolder(cell)).bindViewHolder(ball, 0);
        assertEquals("11", code.getText());
        // The code changes from 11 to 12 before the rebind, so the next assertion can only pass if
        // the new holder wrote the text itself.
        ball.setCode("12");
        new BuyLotteryNoZodiacWinHolder(cell).bindViewHolder(ball, 0);
        assertEquals("12", code.getText());
    }
}
