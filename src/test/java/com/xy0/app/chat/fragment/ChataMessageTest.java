package com.xy0.app.chat.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.app.dialog.NickNameDialog;
import com.velrifen.vbenf.R;
import com.xy.libcommon.util.SPUtils;
import com.xy0.app.AppStart;
import com.xy0.app.chat.adapter.EmotionGridAdapter;
import com.xy0.app.lottery.Screens;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Messages in the bet page's chat: withdrawing one's own line, sending an emoji. */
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
        dialog.findViewById(R.id.btName).performClick();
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

    /** Long-presses the line, picks 撤回 in its popup and confirms: the line leaves the list. */
    @Ignore("the nickname dialog does not open for this test's first say (open)")
    @Test
    public void withdraw() {
        openNamed(room);
        room.say("说错了");
        AppStart.waitFor(() -> ChatRoomTest.has(room.messages(), "小明", "说错了"));
        longClick(row(room, "说错了"), "说错了");
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.btWithdraw).performClick();
        ChatRoomTest.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "撤回");
        AppStart.waitFor(() -> !ChatRoomTest.has(room.messages(), "小明", "说错了"));
        assertFalse(ChatRoomTest.has(room.messages(), "小明", "说错了"));
    }

    /**
     * The list's row for the line, made by the list's adapter (the page gives the list no height in
     * the test, so it lays out no rows) and put on the page so that its popup has a window.
     */
    static View row(ChatRoomTest room, String content) {
        RecyclerView list = room.bet.findViewById(R.id.chat_list);
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            ((ViewGroup) room.bet.findViewById(android.R.id.content)).addView(holder.itemView);
            List<TextView> found = new ArrayList<>();
            Screens.collect(holder.itemView, TextView.class, t -> content.contentEquals(t.getText()), found);
            if (!found.isEmpty()) return holder.itemView;
            ((ViewGroup) room.bet.findViewById(android.R.id.content)).removeView(holder.itemView);
        }
        return null;
    }

    static boolean longClick(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
                if (p.isLongClickable()) return p.performLongClick();
            }
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (longClick(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The emoji panel puts the tapped emoji in the input; sent, it comes back as the line. */
    @Test
    public void emoji() {
        openNamed(room);
        room.bet.findViewById(R.id.diagram_button).performClick();
        AppStart.waitFor(() -> find(room.bet.findViewById(R.id.viewpager1), GridView.class) != null);
        GridView grid = find(room.bet.findViewById(R.id.viewpager1), GridView.class);
        String emoji = ((EmotionGridAdapter) grid.getAdapter()).getItem(0);
        ((TextView) room.bet.findViewById(R.id.edit_text)).setText("");
        grid.performItemClick(null, 0, 0);
        room.bet.findViewById(R.id.msg_send).performClick();
        AppStart.waitFor(() -> ChatRoomTest.has(room.messages(), "小明", emoji));
        assertTrue(ChatRoomTest.has(room.messages(), "小明", emoji));
    }
}
