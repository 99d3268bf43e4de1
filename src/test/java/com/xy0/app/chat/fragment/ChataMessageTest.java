package com.xy0.app.chat.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.app.dialog.NickNameDialog;
import com.velrifen.vbenf.R;
import com.xy.libcommon.util.SPUtils;
import com.xy0.app.AppStart;
import com.xy0.app.chat.adapter.EmotionGridAdapter;
import com.xy0.app.user.UserScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Messages in the bet page's chat: withdrawing and copying one's own line, sending an emoji. */
@RunWith(RobolectricTestRunner.class)
public class ChataMessageTest {
    final ChatRoomTest room = new ChatRoomTest();

    @Before
    public void start() throws Exception {
        room.start();
    }

    @After
    public void stop() {
        room.stop();
    }

    /** Opens the chat and sets a nickname through the dialog the first say opens. */
    static void openNamed(ChatRoomTest room) {
        room.openChat();
        room.say("你好");
        AppStart.waitFor(() -> ChatRoomTest.shown(NickNameDialog.class) != null);
        Dialog dialog = ChatRoomTest.shown(NickNameDialog.class);
        ((TextView) dialog.findViewById(R.id.etSpeakName)).setText("小明");
        AppStart.tap(dialog.findViewById(R.id.btName));
        AppStart.waitFor(() -> "小明".equals(SPUtils.getString(room.bet, "nickname", "")));
    }

    /** Finds the first view of the given type under v. */
    static <T> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * The emoji panel puts the tapped emoji in the input; sent, it comes back as the line. A long
     * press on that line of one's own offers 复制 (the line reaches the clipboard) and 撤回;
     * confirmed, the server takes it back and the list drops it. One test: one chat page a JVM (see ChatRoomTest).
     */
    @Test
    public void emojiThenWithdraw() {
        openNamed(room);
        AppStart.tap(room.bet.findViewById(R.id.diagram_button));
        AppStart.waitFor(() -> find(room.bet.findViewById(R.id.viewpager1), GridView.class) != null);
        GridView grid = find(room.bet.findViewById(R.id.viewpager1), GridView.class);
        String emoji = ((EmotionGridAdapter) grid.getAdapter()).getItem(0);
        ((TextView) room.bet.findViewById(R.id.edit_text)).setText("");
        grid.performItemClick(AppStart.tappable(grid.getChildAt(0)), 0, 0);
        AppStart.tap(room.bet.findViewById(R.id.msg_send));
        AppStart.waitFor(() -> ChatRoomTest.has(room.messages(), "小明", emoji));
        assertTrue(ChatRoomTest.has(room.messages(), "小明", emoji));

        View list = room.bet.findViewById(R.id.chat_list);
        AppStart.longTap(list.findViewById(R.id.chat_item_layout_content));
        AppStart.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btCopy));
        ClipboardManager clip = (ClipboardManager) room.bet.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(emoji, clip.getPrimaryClip().getItemAt(0).getText().toString());
        AppStart.longTap(list.findViewById(R.id.chat_item_layout_content));
        AppStart.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btWithdraw));
        UserScreens.clickInDialog("撤回");
        AppStart.waitFor(() -> !ChatRoomTest.has(room.messages(), "小明", emoji));
        assertFalse(ChatRoomTest.has(room.messages(), "小明", emoji));
    }
}
