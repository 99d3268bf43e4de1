package com.xy0.app.lottery;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.xy0.app.AppStart;
import com.velrifen.vbenf.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

/** The betting screen polls for wins and shows the newest one once the issue is drawn. */
@RunWith(RobolectricTestRunner.class)
public class WinDialogTest {

    @After
    public void stop() {
        AppStart.stop();
    }

    @Test
    public void aWinningBetShowsTheWinNotice() throws Exception {
        AppStart.pointAtServer();
        AppStart.login();
        Screens.idle();
        // 重庆时时彩's issues run a minute: bet early in one, not as it seals
        long second = System.currentTimeMillis() / 1000 % 60;
        if (second > 30) Thread.sleep((61 - second) * 1000);
        BetLotteryActivity bet = BetLotteryActivityTest.placeBet();
        // the test fixes the draw of the issue bet on: every ball 1, so "1 in the first place" wins
        String issue = (String) field(lastBet(), "issue").get(lastBet());
        Object lottery = ((Map<?, ?>) field(server.Main.state, "lotteries").get(server.Main.state)).get(1);
        synchronized (server.Main.state) {
            ((Map<String, String>) field(lottery, "draws").get(lottery)).put(issue, "1,1,1,1,1");
        }
        TextView win = bet.findViewById(R.id.lotteryWinDialog);
        // the issue closes at the minute's end; the screen asks every 20 s
        Thread.sleep((61 - System.currentTimeMillis() / 1000 % 60) * 1000);
        for (int i = 0; i < 5 && win.getVisibility() != View.VISIBLE; i++) {
            AppStart.waitFor(() -> win.getVisibility() == View.VISIBLE);
        }
        // 5 on the ball pays 5 x the odds shown beside it: 9.8, half the 19.6 a 2-yuan 注 of 定位胆 wins
        String odds = Screens.all(BetLotteryActivityTest.balls(bet).get(0), TextView.class).stream()
                .map(t -> t.getText().toString()).filter(t -> !"1".equals(t)).findFirst().get();
        assertTrue(odds, Math.abs(Double.parseDouble(odds) - 9.8) < 1e-9);
        String paid = String.format(java.util.Locale.ROOT, "%.2f", 5 * Double.parseDouble(odds));
        assertTrue(win.getText().toString(), win.getText().toString().contains(issue + "期 中奖 " + paid + "元"));
    }

    /** The stand-in's last bet. */
    public static Object lastBet() throws Exception {
        List<?> bets = (List<?>) field(server.Main.state, "bets").get(server.Main.state);
        return bets.get(bets.size() - 1);
    }

    public static Field field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }
}
