package com.xy0.app.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.xy0.app.AppStart;
import com.xy0.app.user.activity.LotteryAfterOrderDetailActivity;
import com.velrifen.vbenf.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Official play: the picked numbers go to the package, the package is chased, the chase cancelled. */
@RunWith(RobolectricTestRunner.class)
public class BuyLotteryAfterNoActivityTest {

    @After
    public void stop() {
        AppStart.stop();
    }

    @Test
    public void aPackageIsChasedOverTheNextIssuesAndCancelled() throws Exception {
        AppStart.pointAtServer();
        AppStart.login();
        Screens.idle();
        // the stand-in's 重庆时时彩 draws each minute and closes its last 10 s: the package is chased
        // from early in an issue, so that its issues are still waiting when the chase is cancelled
        AppStart.waitFor(() -> System.currentTimeMillis() / 1000 % 60 < 35);
        // the home tab keeps the lotteries (with their kinds) that the package screen reads
        com.xy0.app.main.MainActivity main = Robolectric.buildActivity(com.xy0.app.main.MainActivity.class).setup().get();
        AppStart.waitFor(() -> AppStart.screen(main).contains("重庆时时彩"));
        // the lobby (购彩) opens its bet screen, which opens in 信用玩法: its switch picks 官方玩法
        while (Screens.started() != null) ;
        AppStart.tap(main.findViewById(R.id.menu_game));
        View[] lobbyRow = new View[1];
        AppStart.waitFor(() -> {
            for (android.widget.TextView t : Screens.shown(main, android.widget.TextView.class, t -> "重庆时时彩".contentEquals(t.getText()))) {
                for (View v = t; v.getParent() instanceof View; v = (View) v.getParent()) {
                    if (v.getParent() instanceof androidx.recyclerview.widget.RecyclerView && v.getGlobalVisibleRect(new android.graphics.Rect())) lobbyRow[0] = v;
                }
            }
            return lobbyRow[0] != null;
        });
        AppStart.tap(lobbyRow[0]);
        Intent intent = Screens.started();
        android.app.Activity bet = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(android.app.Activity.class), intent).setup().get();
        AppStart.waitFor(() -> !BetLotteryActivityTest.balls(bet).isEmpty());
        AppStart.tap(bet.findViewById(R.id.rbOfficial));
        // the official panels say their 赔率 over the balls (the credit ones beside each ball)
        AppStart.waitFor(() -> AppStart.screen(bet).contains("赔率：") && !BetLotteryActivityTest.balls(bet).isEmpty());
        // the menu's 玩法说明 tells the rule of the play shown (定位胆)
        AppStart.tap(bet.findViewById(R.id.normalTitle).findViewById(R.id.tvMenu));
        androidx.recyclerview.widget.RecyclerView menuRows = Screens.all(shadowOf(RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView(), androidx.recyclerview.widget.RecyclerView.class).get(0);
        AppStart.waitFor(() -> menuRows.getChildCount() > 5);
        AppStart.tap(java.util.stream.IntStream.range(0, menuRows.getChildCount()).mapToObj(menuRows::getChildAt)
                .filter(r -> AppStart.screen(r).contains("玩法说明")).findFirst().get());
        AppStart.waitFor(() -> AppStart.screen(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).contains("所选号码"));
        String rule = AppStart.screen(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        assertTrue(rule, rule.contains("所选号码与开奖号码相同位置上的号码一致即中奖"));
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        // 1, 2 and 3 in the first place: 3 注
        for (String n : new String[]{"1", "2", "3"}) AppStart.tap(BetLotteryActivityTest.picks(bet, n).get(0));
        Screens.idle();
        while (Screens.started() != null) ;
        AppStart.tap(bet.findViewById(R.id.tvActionBet));
        AppStart.waitFor(() -> {
            while (Screens.peek() != null && (Screens.peek().getComponent() == null
                    || !Screens.peek().getComponent().getClassName().endsWith("BuyLotteryGActivity"))) Screens.started();
            return Screens.peek() != null;
        });
        Intent pack = Screens.started();
        BuyLotteryGActivity g = Robolectric.buildActivity(BuyLotteryGActivity.class, pack).setup().get();
        AppStart.waitFor(() -> AppStart.screen(g).contains("定位胆"));
        Screens.idle();
        while (Screens.started() != null) ;
        AppStart.tap(g.findViewById(R.id.btnAfterNo));
        AppStart.waitFor(() -> Screens.peek() != null);
        Intent chaseIntent = Screens.started();
        BuyLotteryAfterNoActivity chase = Robolectric.buildActivity(BuyLotteryAfterNoActivity.class, chaseIntent).setup().get();
        AppStart.waitFor(() -> AppStart.screen(chase).contains("最多可追10期"));
        ((android.widget.EditText) chase.findViewById(R.id.etPeriods)).setText("9");
        AppStart.waitFor(() -> AppStart.screen(chase).contains("9期"));
        // the start issue from its popup (StringListPopup); the title's menu (RightMenuPopup) shows the balance
        AppStart.tap(chase.findViewById(R.id.tvCheckPeriods));
        android.view.View issues = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        androidx.recyclerview.widget.RecyclerView list = Screens.all(issues, androidx.recyclerview.widget.RecyclerView.class).get(0);
        AppStart.waitFor(() -> list.getChildCount() > 1);
        View row = list.getChildAt(1);
        android.widget.TextView second = Screens.all(row, android.widget.TextView.class).get(0);
        AppStart.tap(row);
        assertEquals(second.getText().toString(), ((android.widget.TextView) chase.findViewById(R.id.tvCheckPeriods)).getText().toString());
        // 9 issues asked from the second of 10: all 9 left from there can be chased, and stay asked
        assertEquals("9", ((android.widget.EditText) chase.findViewById(R.id.etPeriods)).getText().toString());
        ((android.widget.EditText) chase.findViewById(R.id.etPeriods)).setText("3");
        AppStart.waitFor(() -> AppStart.screen(chase).contains("3期"));
        AppStart.tap(chase.findViewById(R.id.tvMenu));
        android.view.View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        StringBuilder items = new StringBuilder();
        AppStart.waitFor(() -> {
            items.setLength(0);
            for (android.widget.TextView t : Screens.all(menu, android.widget.TextView.class)) items.append(t.getText()).append('\n');
            return items.indexOf("账户余额") >= 0;
        });
        assertTrue(items.toString(), items.indexOf("账户余额") >= 0 && items.indexOf("投注记录") >= 0);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        Screens.idle();
        AppStart.tap(chase.findViewById(R.id.btConfirm));
        AppStart.waitFor(() -> BetLotteryActivityTest.confirmDialog() != null);
        Dialog confirm = BetLotteryActivityTest.confirmDialog();
        AppStart.tap(confirm.findViewById(R.id.btnConfirm));
        AppStart.waitFor(chase::isFinishing);
        assertTrue(chase.isFinishing());

        // the chase in the orders' 追号 tab opens its detail, which cancels the waiting issues
        com.xy0.app.user.activity.LotteryOrderActivity orders = Robolectric.buildActivity(com.xy0.app.user.activity.LotteryOrderActivity.class).setup().get();
        AppStart.tap(((com.google.android.material.tabs.TabLayout) orders.findViewById(R.id.tabLayout)).getTabAt(3).view);
        // the 追号 page has scrolled in (the pager moves on as the screen is drawn) and shows the chase
        androidx.viewpager.widget.ViewPager pager = orders.findViewById(R.id.viewPager);
        AppStart.waitFor(() -> {
            View screen = orders.getWindow().getDecorView();
            screen.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
            return pager.getScrollX() == 3 * pager.getWidth() && AppStart.screen(orders).contains("追号中");
        });
        while (Screens.started() != null) ;
        AppStart.tap(Screens.listShowing(orders, "追号中").getChildAt(0));
        LotteryAfterOrderDetailActivity detail = Robolectric.buildActivity(LotteryAfterOrderDetailActivity.class, Screens.started()).setup().get();
        AppStart.waitFor(() -> AppStart.screen(detail).contains("撤单"));
        // an official chase of 3 注, none of its issues drawn yet: no loss so far
        String seen = AppStart.screen(detail);
        assertTrue(seen, seen.contains("（官）") && seen.contains("注数: 3") && seen.contains("盈亏: ¥0.000"));
        Screens.idle();
        AppStart.tap(detail.findViewById(R.id.cbCheckAll));
        // every waiting issue's box is ticked once the selection is made (off the main thread)
        androidx.recyclerview.widget.RecyclerView waiting = detail.findViewById(R.id.recyclerView);
        AppStart.waitFor(() -> {
            java.util.List<android.widget.CheckBox> boxes = Screens.all(waiting, android.widget.CheckBox.class);
            return boxes.stream().anyMatch(android.widget.CheckBox::isChecked) && boxes.stream().allMatch(b -> b.isChecked() || !b.isEnabled());
        });
        AppStart.tap(detail.findViewById(R.id.tvActionRight));
        // the dialog that the 撤单 asks in
        AppStart.waitFor(() -> cancelDialog() != null);
        AppStart.tap(Screens.all(cancelDialog().getWindow().getDecorView(), android.widget.TextView.class).stream()
                .filter(t -> "确定".contentEquals(t.getText())).findFirst().get());
        // every waiting issue is cancelled: none left to run, the chase ended
        AppStart.waitFor(() -> AppStart.screen(detail).contains("已结束"));
        assertTrue(AppStart.screen(detail), AppStart.screen(detail).contains("实际期数: 0"));
    }

    /** The shown dialog that asks to cancel the chase. */
    private static Dialog cancelDialog() {
        for (Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && Screens.all(d.getWindow().getDecorView(), android.widget.TextView.class).stream()
                    .anyMatch(t -> "您确定撤销此订单？".contentEquals(t.getText()))) return d;
        }
        return null;
    }
}
