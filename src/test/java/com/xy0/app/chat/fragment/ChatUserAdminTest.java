/*
 * Checks that the head icon picked in the chat tab's 修改头像 dialog ends up as the room's avatar.
 * ChatRoomTest handles login, opening the chat tab and teardown.
 */
package com.xy0.app.chat.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.app.dialog.SetHeadImageDialog;
import com.velrifen.vbenf.R;
import com.xy0.app.AppStart;
import com.xy0.app.chat.manager.ChatRoomState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The user's own chat settings from the chat tab's function panel. */
@RunWith(RobolectricTestRunner.class)
public class ChatUserAdminTest {
    final ChatRoomTest chat = new ChatRoomTest();

    @Before
    public void start() throws Exception {
        chat.start();
    }

    @After
    public void stop() {
        chat.stop();
    }

    /** 修改头像: the picked head icon is saved on the server and kept as the room's avatar. */
    @Test
    public void avatar() {
        chat.openChat();
        AppStart.tap(chat.bet.findViewById(R.id.add_button));
        AppStart.waitFor(() -> ChatRedEnvelopeTest.panelClick(chat.bet.getSupportFragmentManager(), "修改头像"));
        Dialog dialog = ChatRoomTest.shown(SetHeadImageDialog.class);
        RecyclerView icons = dialog.findViewById(R.id.tvRv);
        // The icon list fills in after the dialog shows. Waiting for more than two children makes
        // sure getChildAt(2), the third icon, exists before it is tapped.
        AppStart.waitFor(() -> icons.getChildCount() > 2);
        AppStart.tap(icons.getChildAt(2));
        AppStart.tap(dialog.findViewById(R.id.btnConfirm));
        // The avatar in ChatRoomState changes only after the confirm is handled, so this polls.
        // The third icon, child index 2, is expected to come back as avatar 2.
        AppStart.waitFor(() -> ChatRoomState.getInstance().getAvater() == 2);
        assertEquals(2, ChatRoomState.getInstance().getAvater());
    }
}
