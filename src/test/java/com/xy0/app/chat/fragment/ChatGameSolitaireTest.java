package com.xy0.app.chat.fragment;

import static org.junit.Assert.assertTrue;

import com.xy0.app.AppStart;
import com.xy0.app.chat.SendSolitaireRedPacketActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The solitaire game from the chat tab (a chat page of its own: see ChatRoomTest). */
@RunWith(RobolectricTestRunner.class)
public class ChatGameSolitaireTest {
    final ChatGameTest game = new ChatGameTest();

    @Before
    public void start() throws Exception {
        game.start();
    }

    @After
    public void stop() {
        game.stop();
    }

    /** In the solitaire room the panel's 接龙红包 sends a packet, which reaches the room. */
    @Test
    public void solitairePacket() {
        game.chat.openChat();
        game.enter("接龙房");
        game.menu("接龙红包");
        game.send(SendSolitaireRedPacketActivity.class, "10", "5", null);
        AppStart.waitFor(() -> game.packet(3));
        assertTrue(game.packet(3));
    }
}
