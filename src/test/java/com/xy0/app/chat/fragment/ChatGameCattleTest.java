package com.xy0.app.chat.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.velrifen.vbenf.R;

import com.xy0.app.AppStart;
import com.xy0.app.chat.ChatGameRecordActivity;
import com.xy0.app.chat.SendCattleRedPacketActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The cattle game from the chat tab (a chat page of its own: see ChatRoomTest). */
@RunWith(RobolectricTestRunner.class)
public class ChatGameCattleTest {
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
     * In the cattle room demo is the dealer: the panel's 牛牛红包 opens the send screen, whose title
     * menu tells its rules (the first tap arms the menu's click guard, the second shows them); the
     * dealer's packet then reaches the room; unbet, the round is cancelled and its record counts the refund.
     */
    @Test
    public void dealerSendsCattlePacket() {
        game.chat.openChat();
        game.enter("牛牛房");
        game.menu("牛牛红包");
        SendCattleRedPacketActivity send = game.over(SendCattleRedPacketActivity.class);
        AppStart.tap(send.findViewById(R.id.tvMenu));
        AppStart.tap(send.findViewById(R.id.tvMenu));
        Dialog rules = ShadowDialog.getLatestDialog();
        assertEquals("提示", ((TextView) rules.findViewById(R.id.tvTipTitle)).getText().toString());
        AppStart.tap(rules.findViewById(R.id.tvConfirm));
        game.send(send, "10", "2", null);
        AppStart.waitFor(() -> game.packet(1));
        assertTrue(game.packet(1));
        // the round's start reads the room's max_bet (its game config's 1000)
        AppStart.waitFor(() -> AppStart.screen(game.chat.bet).contains("最高投注额"));
        assertTrue(AppStart.screen(game.chat.bet).contains("最高投注额：1000.00"));
        // nobody bets: after the 30 s of betting the round is cancelled and the packet refunded,
        // which the records count
        AppStart.waitFor(this::cancelled);
        AppStart.waitFor(this::cancelled);
        AppStart.tap(game.chat.bet.findViewById(R.id.ivRightRecordAction));
        Activity records = game.over(ChatGameRecordActivity.class);
        AppStart.waitFor(() -> AppStart.screen(records).contains("第1局"));
        assertTrue(AppStart.screen(records).contains("盈亏：0.00元"));
    }

    boolean cancelled() {
        return game.chat.messages().stream().anyMatch(h -> "cancel".equals(h.getSchedule()));
    }
}
