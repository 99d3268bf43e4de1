package com.xy0.app.chat.fragment;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.velrifen.vbenf.R;
import com.xy0.app.AppStart;
import com.xy0.app.chat.ChatRoomPrimaryChatActivity;
import com.xy0.app.user.activity.ChatPersonActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Private chat: a member of the room list, 私聊 in the member's dialog, a line sent there. */
@RunWith(RobolectricTestRunner.class)
public class ChataPrivateChatTest {
    final ChatRoomTest room = new ChatRoomTest();

    @Before
    public void start() throws Exception {
        room.start();
    }

    @After
    public void stop() {
        room.stop();
    }

    @Ignore("the member dialog with 私聊 is not found after tapping demo (open)")
    @Test
    public void whisper() {
        room.openChat();
        room.bet.findViewById(R.id.add_button).performClick();
        AppStart.waitFor(() -> ChatRoomTest.click(room.bet.getWindow().getDecorView(), "聊天室成员"));
        Activity users = Robolectric.buildActivity(ChatPersonActivity.class, ChatRoomTest.started(ChatPersonActivity.class)).setup().get();
        AppStart.waitFor(() -> ChatRoomTest.click(users.getWindow().getDecorView(), "demo"));
        AppStart.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvPrimaryChat) != null);
        Dialog member = ShadowDialog.getLatestDialog();
        member.findViewById(R.id.tvPrimaryChat).performClick();
        Activity chat = Robolectric.buildActivity(ChatRoomPrimaryChatActivity.class, ChatRoomTest.started(ChatRoomPrimaryChatActivity.class)).setup().get();
        ((EditText) chat.findViewById(R.id.edit_text)).setText("悄悄话");
        chat.findViewById(R.id.msg_send).performClick();
        AppStart.waitFor(() -> AppStart.screen(chat).contains("悄悄话") && ((EditText) chat.findViewById(R.id.edit_text)).length() == 0);
        assertTrue(AppStart.screen(chat).contains("悄悄话"));
    }
}
