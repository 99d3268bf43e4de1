package com.xy0.app.chat.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.velrifen.vbenf.R;
import com.xy.libcommon.util.SPUtils;
import com.xy0.app.AppStart;
import com.app.dialog.NickNameDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Saying a line in the room (a class of its own: one chat page a JVM, see ChatRoomTest). */
@RunWith(RobolectricTestRunner.class)
public class ChatSayTest {
    final ChatRoomTest room = new ChatRoomTest();

    @Before
    public void start() throws Exception {
        room.start();
    }

    @After
    public void stop() {
        room.stop();
    }

    /**
     * The first say asks for a nickname (dialog), which refuses an empty name and one over 10
     * characters and stays open; once set, the line comes back on the socket.
     */
    @Test
    public void sayAfterNickname() {
        room.openChat();
        room.say("大家好");
        AppStart.waitFor(() -> ChatRoomTest.shown(NickNameDialog.class) != null);
        Dialog dialog = ChatRoomTest.shown(NickNameDialog.class);
        dialog.findViewById(R.id.btName).performClick();
        assertEquals("昵称不能为空", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        ((TextView) dialog.findViewById(R.id.etSpeakName)).setText("小明小明小明小明小明小");
        dialog.findViewById(R.id.btName).performClick();
        assertEquals("昵称长度不能超过10个字符", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertTrue(dialog.isShowing());
        ((TextView) dialog.findViewById(R.id.etSpeakName)).setText("小明");
        dialog.findViewById(R.id.btName).performClick();
        AppStart.waitFor(() -> "小明".equals(SPUtils.getString(room.bet, "nickname", "")));
        room.say("大家好");
        AppStart.waitFor(() -> ChatRoomTest.has(room.messages(), "小明", "大家好"));
        assertTrue(ChatRoomTest.has(room.messages(), "小明", "大家好"));
    }
}
