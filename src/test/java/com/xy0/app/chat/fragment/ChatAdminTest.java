package com.xy0.app.chat.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import com.app.chat.bean.HistoryBean;
import com.velrifen.vbenf.R;
import com.xy0.app.AppStart;
import com.xy0.app.chat.adapter.ChatAdapter;
import com.xy0.app.chat.manager.ChatRoomState;
import com.xy0.app.chat.widget.ChatRecyclerView;

import java.util.Collection;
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

    /** Binds the row of the user's line as the chat list does and taps its avatar; returns the user menu. */
    Dialog tapAvatar(HistoryBean line) {
        ChatRecyclerView list = chat.bet.findViewById(R.id.chat_list);
        ChatAdapter adapter = (ChatAdapter) list.getAdapter();
        int pos = adapter.getAllData().indexOf(line);
        BaseViewHolder row = adapter.createViewHolder(list.getRecyclerView(), adapter.getItemViewType(pos));
        adapter.bindViewHolder(row, pos);
        Dialog before = ShadowDialog.getLatestDialog();
        AppStart.tap(row.itemView.findViewById(R.id.chat_item_header));
        AppStart.waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvForbidden) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** A guest's avatar offers ban, which puts the guest on the room's ban list, then black list, which takes the guest's lines away. */
    @Test
    public void banThenBlackList() {
        chat.openChat();
        AppStart.waitFor(() -> ChatRoomTest.has(chat.messages(), "路人", "大家好"));
        HistoryBean line = null;
        for (HistoryBean h : chat.messages()) if ("路人".equals(h.getFrom_nickname())) line = h;
        String guest = line.getFrom_uid();
        AppStart.tap(tapAvatar(line).findViewById(R.id.tvForbidden));
        AppStart.waitFor(() -> ChatRoomState.getInstance().getUserBanList().contains(guest));
        assertTrue(ChatRoomState.getInstance().getUserBanList().contains(guest));
        AppStart.tap(tapAvatar(line).findViewById(R.id.tvPullBlack));
        AppStart.waitFor(() -> !ChatRoomTest.has(chat.messages(), "路人", "大家好"));
        assertFalse(ChatRoomTest.has(chat.messages(), "路人", "大家好"));
    }
}
