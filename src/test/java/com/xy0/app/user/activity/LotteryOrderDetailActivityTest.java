/*
 * Places a bet and opens the orders screen, then taps the bet's row and builds the detail screen
 * from the intent that tap started. On that screen the waiting bet is cancelled. A second detail
 * screen from the same intent must show the win mark after the bet's status field is set by
 * reflection. Started intents are drained before the tap, so the intent read afterwards is the
 * tap's.
 */
package com.xy0.app.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xy0.app.AppStart;
import com.xy0.app.lottery.BetLotteryActivityTest;
import com.xy0.app.lottery.Screens;
import com.velrifen.vbenf.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A lottery order: the row in the orders opens its details, where a waiting bet is cancelled. */
@RunWith(RobolectricTestRunner.class)
public class LotteryOrderDetailActivityTest {

    @After
    public void stop() {
        AppStart.stop();
    }

    @Test
    public void anOrdersDetailShowsTheBetAndCancelsIt() throws Exception {
        // Server, login and a placed bet come first, so the orders list loads with the bet already
        // in it.
        AppStart.pointAtServer();
        AppStart.login();
        Screens.idle();
        BetLotteryActivityTest.placeBet();

        LotteryOrderActivity orders = Robolectric.buildActivity(LotteryOrderActivity.class).setup().get();
        // the first tab (全部) lists the bet
        AppStart.waitFor(() -> AppStart.screen(orders).contains("重庆时时彩") && inWindow(Screens.listShowing(orders, "重庆时时彩")));
        while (Screens.started() != null) ;
        RecyclerView list = Screens.listShowing(orders, "重庆时时彩");
        AppStart.tap(list.getChildAt(0));
        // The tap starts the detail screen as an intent; Screens.started() hands that intent back
        // for the build below.
        Intent open = Screens.started();
        assertEquals(LotteryOrderDetailActivity.class.getName(), open.getComponent().getClassName());

        LotteryOrderDetailActivity detail = Robolectric.buildActivity(LotteryOrderDetailActivity.class, open).setup().get();
        TextView cancel = detail.findViewById(R.id.tvActionRight);
        AppStart.waitFor(() -> AppStart.screen(detail).contains("定位胆"));
        // Prints the detail's text to the test log, for reading when an assertion below fails.
        System.out.println("== detail:\n" + AppStart.screen(detail));
        // A bet still waiting offers "撤单" as its right-hand action.
        assertEquals("撤单", cancel.getText().toString());
        // a credit bet of one ball: （信）, 1 注
        assertTrue(AppStart.screen(detail), AppStart.screen(detail).contains("（信）") && AppStart.screen(detail).contains("注数: 1"));
        Screens.idle();
        AppStart.tap(cancel);
        // The cancel asks for confirmation first; "确定" confirms it.
        Screens.click("确定");
        AppStart.waitFor(() -> AppStart.screen(detail).contains("已撤单"));
        // the stake is refunded: no loss
        assertTrue(AppStart.screen(detail), AppStart.screen(detail).contains("已撤单") && AppStart.screen(detail).contains("盈亏: ¥0.000"));

        // the order marked won in the stand-in's state: its detail shows the win's mark
        Object bet = com.xy0.app.lottery.WinDialogTest.lastBet();
        // The last bet object's int field status is set to 1 by reflection; the detail is then
        // built again from the same intent, so it loads the changed order.
        com.xy0.app.lottery.WinDialogTest.field(bet, "status").setInt(bet, 1);
        LotteryOrderDetailActivity won = Robolectric.buildActivity(LotteryOrderDetailActivity.class, open).setup().get();
        AppStart.waitFor(() -> AppStart.screen(won).contains("已中奖"));
        android.widget.ImageView mark = won.findViewById(R.id.iv_show_winning_img);
        // The mark must be shown and hold an image, not merely exist in the layout.
        assertTrue(mark.isShown() && mark.getDrawable() != null);
    }

    /**
     * Tells whether a view lies inside the display's width. A pager page off to the right has its
     * left edge at or past the width, for example 1080 on a 1080-pixel display, and fails.
     */
    private static boolean inWindow(android.view.View v) {
        android.graphics.Rect seen = new android.graphics.Rect();
        // getGlobalVisibleRect is false when no part of the view is visible; otherwise the rect's
        // left must be below widthPixels.
        return v.getGlobalVisibleRect(seen) && seen.left < v.getResources().getDisplayMetrics().widthPixels;
    }
}
