package com.xy0.app.chat.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.app.dialog.BetCountdownDialog;
import com.app.dialog.BetInputDialog;
import com.velrifen.vbenf.R;
import com.xy0.app.AppStart;
import com.xy0.app.lottery.WinDialogTest;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The cattle round's limits for a member who comes in mid-round (a chat page of its own: see ChatRoomTest). */
@RunWith(RobolectricTestRunner.class)
public class ChatGameCattleLimitsTest {
    final ChatGameTest game = new ChatGameTest();

    @Before
    public void start() throws Exception {
        game.start();
    }

    @After
    public void stop() {
        game.stop();
    }

    /**
     * demo (from its own client) starts a round of 25 in 牛牛房; the guest, on this phone, enters the
     * room while it takes bets, and the countdown's 投注 opens the amount dialog, whose hint reads the
     * round's limits.
     */
    @Test
    public void memberEnteringMidRoundReadsRoundLimits() throws Exception {
        AppStart.login("guest", "abc123");
        game.chat.openChat();
        synchronized (server.Main.state) {
            Object guest = ((Map<?, ?>) ChatPrivateChatTest.field(server.Main.state, "accounts")).get("guest");
            WinDialogTest.field(guest, "game").setDouble(guest, 100);
        }
        assertTrue(ChatGameCattleTest.call("demo", "chatGame/redPacket?game_id=1&room_no=1003&cow_min_bet=25&cow_total=1&greetings=恭喜发财").contains("\"errno\":0"));
        game.enter("牛牛房");
        AppStart.waitFor(() -> ChatRoomTest.shown(BetCountdownDialog.class) != null);
        AppStart.tap(ChatRoomTest.shown(BetCountdownDialog.class).findViewById(R.id.tvBetButton));
        AppStart.waitFor(() -> ChatRoomTest.shown(BetInputDialog.class) != null);
        assertEquals("25-1000", ((EditText) ChatRoomTest.shown(BetInputDialog.class).findViewById(R.id.itemEditBetMoney)).getHint().toString());
        // an amount of twenty digits, past what a long holds, is refused as over the maximum
        ((EditText) ChatRoomTest.shown(BetInputDialog.class).findViewById(R.id.itemEditBetMoney)).setText("99999999999999999999");
        assertEquals("投注金额不能超过1000元", ((TextView) ChatRoomTest.shown(BetInputDialog.class).findViewById(R.id.tvTipMsg)).getText().toString());
    }
}
