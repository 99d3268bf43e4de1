package com.xy0.app.chat.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.velrifen.vbenf.R;
import com.xy0.app.AppStart;
import com.xy0.app.user.activity.ChatPersonActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The online users list: the chat tab's function panel 聊天室成员 (a room admin's item). */
@RunWith(RobolectricTestRunner.class)
public class ChatMembersTest {
    final ChatRoomTest chat = new ChatRoomTest();

    @Before
    public void start() throws Exception {
        chat.start();
        ChatAdminTest.adminHall();
    }

    @After
    public void stop() {
        chat.stop();
    }

    @Test
    public void onlineUsers() {
        chat.openChat();
        AppStart.tap(chat.bet.findViewById(R.id.add_button));
        AppStart.waitFor(() -> ChatRedEnvelopeTest.panelClick(chat.bet.getSupportFragmentManager(), "聊天室成员"));
        Activity members = Robolectric.buildActivity(ChatPersonActivity.class,
                ChatRoomTest.started(ChatPersonActivity.class)).setup().get();
        AppStart.waitFor(() -> AppStart.screen(members).contains("demo"));
        assertTrue(AppStart.screen(members).contains("demo"));
        assertEquals("1", ((TextView) members.findViewById(R.id.all_number)).getText().toString());
    }
}
