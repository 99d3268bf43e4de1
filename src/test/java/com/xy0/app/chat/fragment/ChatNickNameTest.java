/*
 * Drives the chat nickname dialog from the bet page's chat tab under Robolectric, with
 * ChatRoomTest handling login, entering the room and teardown. The test opens the function panel
 * and picks 重置昵称. It types an eleven-character name, which is refused with a toast while the
 * dialog stays open. It then types a two-character name and confirms the save by reading the
 * server's account state in this JVM by reflection.
 */
package com.xy0.app.chat.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.app.dialog.NickNameDialog;
import com.velrifen.vbenf.R;
import com.xy0.app.AppStart;
import com.xy0.app.user.UserScreens;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The chat nickname from the chat tab's function panel (重置昵称). */
@RunWith(RobolectricTestRunner.class)
public class ChatNickNameTest {
    final ChatRoomTest chat = new ChatRoomTest();

    @Before
    public void start() throws Exception {
        chat.start();
    }

    @After
    public void stop() {
        chat.stop();
    }

    static String serverNickname() {
        try {
            // Reads the demo account's nickname field out of the server's accounts map. Any
            // reflection failure is rethrown unchecked, so the method can sit inside waitFor
            // lambdas.
            return (String) ChatPrivateChatTest.field(((Map<?, ?>) ChatPrivateChatTest.field(server.Main.state, "accounts")).get("demo"), "nickname");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A name over 10 characters is refused in the dialog; a shorter one is saved on the server. */
    @Test
    public void rename() throws Exception {
        chat.openChat();
        AppStart.tap(chat.bet.findViewById(R.id.add_button));
        AppStart.waitFor(() -> ChatRedEnvelopeTest.panelClick(chat.bet.getSupportFragmentManager(), "重置昵称"));
        Dialog dialog = ChatRoomTest.shown(NickNameDialog.class);
        ((TextView) dialog.findViewById(R.id.etSpeakName)).setText("一二三四五六七八九十一");
        AppStart.tap(dialog.findViewById(R.id.btName));
        // Eleven characters is one over the limit of ten.
        assertEquals("昵称长度不能超过10个字符", UserScreens.toast());
        assertTrue(dialog.isShowing());
        ((TextView) dialog.findViewById(R.id.etSpeakName)).setText("小红");
        AppStart.tap(dialog.findViewById(R.id.btName));
        // The new name shows in the server state only some time after the tap, so this polls for
        // it.
        AppStart.waitFor(() -> "小红".equals(serverNickname()));
        assertEquals("小红", serverNickname());
    }
}
