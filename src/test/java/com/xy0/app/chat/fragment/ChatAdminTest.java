package com.xy0.app.chat.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.app.chat.bean.HistoryBean;
import com.velrifen.vbenf.R;
import com.xy0.app.AppStart;
import com.xy0.app.chat.manager.ChatRoomState;
import com.xy0.app.lottery.Screens;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** User admin from a guest's avatar in the room the chat tab opens in (大厅), where the test makes demo an admin on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatAdminTest {
    final ChatRoomTest chat = new ChatRoomTest();

    @Before
    public void start() throws Exception {
        chat.start();
        Map<?, ?> accounts = adminHall();
        // the guest has spoken in the hall
        ChatPrivateChatTest.post(accounts.get("guest"), null, "say", "大家好");
    }

    /** Makes demo an admin of the hall (the room the chat opens in) on the stand-in; returns its accounts. */
    static Map<?, ?> adminHall() throws Exception {
        Map<?, ?> accounts = (Map<?, ?>) ChatPrivateChatTest.field(server.Main.state, "accounts");
        Object hall = ((Map<?, ?>) ChatPrivateChatTest.field(server.Main.state, "rooms")).get("1001");
        ((Collection<Object>) ChatPrivateChatTest.field(hall, "admins")).add(accounts.get("demo"));
        return accounts;
    }

    @After
    public void stop() {
        chat.stop();
    }

    /** Taps the avatar of the row in the chat list that shows content; returns the user menu. */
    Dialog tapAvatar(String content) {
        View list = chat.bet.findViewById(R.id.chat_list);
        View[] avatar = new View[1];
        AppStart.waitFor(() -> (avatar[0] = avatarOf(list, content)) != null);
        Dialog before = ShadowDialog.getLatestDialog();
        AppStart.tap(avatar[0]);
        AppStart.waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvForbidden) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** The avatar of the shown row whose text is content, or null. */
    static View avatarOf(View list, String content) {
        List<TextView> texts = new ArrayList<>();
        Screens.collect(list, TextView.class, t -> content.contentEquals(t.getText()), texts);
        for (TextView t : texts) {
            for (View row = t; row.getParent() instanceof View; row = (View) row.getParent()) {
                if (row.findViewById(R.id.chat_item_header) != null) return row.findViewById(R.id.chat_item_header);
            }
        }
        return null;
    }

    /** A guest's avatar offers ban, which puts the guest on the room's ban list, then black list, which takes the guest's lines away;
     * the panel then sets and lifts 全体禁言. */
    @Test
    public void banBlackListThenRestrictAll() {
        chat.openChat();
        AppStart.waitFor(() -> ChatRoomTest.has(chat.messages(), "路人", "大家好"));
        HistoryBean line = null;
        for (HistoryBean h : chat.messages()) if ("路人".equals(h.getFrom_nickname())) line = h;
        String guest = line.getFrom_uid();
        AppStart.tap(tapAvatar("大家好").findViewById(R.id.tvForbidden));
        AppStart.waitFor(() -> ChatRoomState.getInstance().getUserBanList().contains(guest));
        assertTrue(ChatRoomState.getInstance().getUserBanList().contains(guest));
        AppStart.tap(tapAvatar("大家好").findViewById(R.id.tvPullBlack));
        AppStart.waitFor(() -> !ChatRoomTest.has(chat.messages(), "路人", "大家好"));
        assertFalse(ChatRoomTest.has(chat.messages(), "路人", "大家好"));
        // the panel's 全体禁言, confirmed: the room is restricted; 全体解禁 (a second on, past the panel's click guard) lifts it
        AppStart.tap(chat.bet.findViewById(R.id.add_button));
        restrictAll("全体禁言");
        AppStart.waitFor(() -> ChatRoomState.getInstance().isEnabled());
        assertTrue(ChatRoomState.getInstance().isEnabled());
        long set = System.currentTimeMillis();
        AppStart.waitFor(() -> System.currentTimeMillis() - set > 1000);
        restrictAll("全体解禁");
        AppStart.waitFor(() -> !ChatRoomState.getInstance().isEnabled());
        assertFalse(ChatRoomState.getInstance().isEnabled());
    }

    /** Picks title (全体禁言 / 全体解禁) in the open function panel and confirms with 确定. */
    void restrictAll(String title) {
        AppStart.waitFor(() -> ChatRedEnvelopeTest.panelClick(chat.bet.getSupportFragmentManager(), title));
        AppStart.waitFor(() -> ChatRoomTest.shown(com.app.util.ConfirmDialog.class) != null);
        AppStart.tap(ChatRoomTest.shown(com.app.util.ConfirmDialog.class).findViewById(R.id.txt_cancle));
    }
}
