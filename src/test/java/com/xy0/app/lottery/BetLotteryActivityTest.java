package com.xy0.app.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.xy0.app.AppStart;
import com.xy0.app.user.activity.LotteryOrderActivity;
import com.velrifen.vbenf.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Placing a bet from the betting screen the lobby opens; the bet shows in the orders. */
@RunWith(RobolectricTestRunner.class)
public class BetLotteryActivityTest {

    @After
    public void stop() {
        AppStart.stop();
    }

    @Test
    public void aBetReachesTheServerAndShowsInTheOrders() throws Exception {
        AppStart.pointAtServer();
        AppStart.login();
        Screens.idle();
        placeBet();
        // a bet over the balance: the server refuses it
        placeBet("5000");
        AppStart.waitFor(() -> "余额不足".equals(com.xy0.app.user.UserScreens.toast()));
        assertEquals("余额不足", com.xy0.app.user.UserScreens.toast());

        LotteryOrderActivity orders = Robolectric.buildActivity(LotteryOrderActivity.class).setup().get();
        AppStart.waitFor(() -> AppStart.screen(orders).contains("重庆时时彩"));
        String screen = AppStart.screen(orders);
        System.out.println("== orders:\n" + screen);
        assertTrue(screen, screen.contains("重庆时时彩") && screen.contains("待开奖"));
        // the row says what its figures are
        assertTrue(screen, screen.contains("期号: ") && screen.contains("投注金额: "));
        // placed yesterday, it is no longer in today's range: 全部 shows its empty row
        AppStart.backDate("bets", 1);
        AppStart.pickRange(orders, 0);
        View all = orders.getSupportFragmentManager().getFragments().get(0).getView();
        AppStart.waitFor(() -> AppStart.screen(all).contains("立即下注"));
        assertTrue(AppStart.screen(all), AppStart.screen(all).contains("立即下注") && !AppStart.screen(all).contains("重庆时时彩"));
        // under 近3天 the drawer's 今日 column counts no order of a past day, its 全部 column the range's
        AppStart.pickRange(orders, 1);
        TextView today = all.findViewById(R.id.tv_show_BetAmount);
        AppStart.waitFor(() -> AppStart.screen(all).contains("重庆时时彩") && today.getText().toString().equals("投注金额: ¥0.00"));
        AppStart.tap(all.findViewById(R.id.tv_drawer_toggle));
        assertEquals("投注金额: ¥0.00", today.getText().toString());
        assertEquals("投注金额: ¥5.00", ((TextView) all.findViewById(R.id.tv_show_total_BetAmount)).getText().toString());
    }

    /** PK10's 冠军: the ball 01 (the app's PK10 balls are 01 to 10); the bet reaches the server and shows in the orders. */
    @Test
    public void aPk10BetOnTheChampion() throws Exception {
        AppStart.pointAtServer();
        AppStart.login();
        Screens.idle();
        placeBet(2, 75, "01", "5");
        LotteryOrderActivity orders = Robolectric.buildActivity(LotteryOrderActivity.class).setup().get();
        AppStart.waitFor(() -> AppStart.screen(orders).contains("北京赛车PK10"));
        assertTrue(AppStart.screen(orders), AppStart.screen(orders).contains("北京赛车PK10") && AppStart.screen(orders).contains("待开奖"));
    }

    /** 江苏快三's first credit method (和值大小单双): 大, 单 and 双, picked as soon as they show, are three bets. */
    @Test
    public void everyPickOfTheFreshPanelIsBet() throws Exception {
        AppStart.pointAtServer();
        AppStart.login();
        Screens.idle();
        // the stand-in's 江苏快三 draws every 90 s: the picks are made early in an issue, not as it seals
        for (int i = 0; i < 2 && java.time.LocalTime.now().toSecondOfDay() % 90 > 50; i++) {
            AppStart.waitFor(() -> java.time.LocalTime.now().toSecondOfDay() % 90 <= 50);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BetLotteryActivity.class).putExtra("lotteryId", 3);
        BetLotteryActivity bet = Robolectric.buildActivity(BetLotteryActivity.class, intent).setup().get();
        AppStart.waitFor(() -> !picks(bet, "双").isEmpty());
        for (String code : new String[]{"大", "单", "双"}) AppStart.tap(picks(bet, code).get(0));
        for (int id : new int[]{R.id.etPayMoney, R.id.x_etPayMoney}) ((EditText) bet.findViewById(id)).setText("5");
        TextView buy = bet.findViewById(R.id.x_tvActionBet).isShown() ? bet.findViewById(R.id.x_tvActionBet) : bet.findViewById(R.id.tvActionBet);
        AppStart.waitFor(() -> buy.getText().toString().contains("共3注") && buy.isEnabled());
        AppStart.tap(buy);
        AppStart.waitFor(() -> confirmDialog() != null);
        Dialog confirm = confirmDialog();
        assertTrue("no confirm, the screen said: " + com.xy0.app.user.UserScreens.toast(), confirm != null);
        StringBuilder lines = new StringBuilder();
        for (TextView t : Screens.collectIn(confirm, TextView.class)) lines.append(t.getText()).append('\n');
        assertTrue(lines.toString(), lines.indexOf("共3注") >= 0 && lines.indexOf("大") >= 0 && lines.indexOf("单") >= 0 && lines.indexOf("双") >= 0);
    }

    /** A prize line whose tier has no expands value (the second tier's, say) still shows a figure. */
    @Test
    public void prizeWithoutExpandsIsAFigure() {
        com.app.util.BetModelManager.getInstance().updateModel(1);
        com.app.util.BetModelManager.getInstance().updateRebate(0.05);
        assertEquals("100.5", com.app.util.LotteryUtils.getPrize("100", 0, null, "10"));
    }

    /** 重庆时时彩, the first method (定位胆): 1 in the first place, 5 yuan, confirmed. */
    public static BetLotteryActivity placeBet() {
        return placeBet("5");
    }

    static BetLotteryActivity placeBet(String money) {
        return placeBet(1, 60, "1", money);
    }

    /** The lottery's first method: the ball in the first place, the money, confirmed. */
    static BetLotteryActivity placeBet(int lotteryId, int period, String ball, String money) {
        // the stand-in's lotteries draw each period and close its last 10 s: the bet is placed early in an issue
        AppStart.waitFor(() -> System.currentTimeMillis() / 1000 % period < period - 25);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BetLotteryActivity.class).putExtra("lotteryId", lotteryId);
        BetLotteryActivity bet = Robolectric.buildActivity(BetLotteryActivity.class, intent).setup().get();
        AppStart.waitFor(() -> !picks(bet, ball).isEmpty());
        System.out.println("== bet:\n" + AppStart.screen(bet));
        AppStart.tap(picks(bet, ball).get(0));
        Screens.idle();
        for (int id : new int[]{R.id.etPayMoney, R.id.x_etPayMoney}) ((EditText) bet.findViewById(id)).setText(money);
        View buy = bet.findViewById(R.id.x_tvActionBet).isShown() ? bet.findViewById(R.id.x_tvActionBet) : bet.findViewById(R.id.tvActionBet);
        AppStart.tap(buy);
        AppStart.waitFor(() -> confirmDialog() != null);
        Dialog confirm = confirmDialog();
        AppStart.tap(confirm.findViewById(R.id.btnConfirm));
        // the dialog closes once the server has answered
        AppStart.waitFor(() -> !confirm.isShowing());
        return bet;
    }

    /** The shown confirm dialog (ConfirmBuyDialog). */
    public static Dialog confirmDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.btnConfirm) != null) return d;
        }
        return null;
    }

    /** The buttons of number 1 (the first is the first place's). */
    public static List<View> balls(android.app.Activity bet) {
        return picks(bet, "1");
    }

    /** The shown buttons of the bet panels that say code. */
    static List<View> picks(android.app.Activity bet, String code) {
        List<View> out = new java.util.ArrayList<>();
        List<TextView> ones = new java.util.ArrayList<>();
        Screens.collect(bet.findViewById(R.id.recyclerView), TextView.class, t -> code.contentEquals(t.getText()), ones);
        for (TextView t : ones) {
            View v = t;
            while (v != null && !v.hasOnClickListeners()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
            if (v != null && !(v instanceof androidx.recyclerview.widget.RecyclerView)) out.add(v);
        }
        return out;
    }
}
