package com.xy0.app.chat.fragment;

import static org.junit.Assert.assertTrue;

import com.xy0.app.AppStart;
import com.xy0.app.chat.SendCattleRedPacketActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

    /** In the cattle room demo is the dealer: the panel's 牛牛红包 sends the dealer's packet, which reaches the room. */
    @Test
    public void dealerSendsCattlePacket() {
        game.chat.openChat();
        game.enter("牛牛房");
        game.menu("牛牛红包");
        game.send(SendCattleRedPacketActivity.class, "10", "2", null);
        AppStart.waitFor(() -> game.packet(1));
        assertTrue(game.packet(1));
    }
}
