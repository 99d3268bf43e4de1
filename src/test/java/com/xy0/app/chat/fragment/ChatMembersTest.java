/*
 * Drives the room members screen with Robolectric: the shared chat page starts with the hall set
 * up by ChatAdminTest.adminHall, a second client joins as the guest, and the function panel opens
 * the members activity, where the guest is banned from its row. The fragment and shows helpers
 * find a page by its type among the activity's fragments and scan that page's list for a text, so
 * each waitFor can retry until the page and its rows exist.
 */
package com.xy0.app.chat.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.velrifen.vbenf.R;
import com.xy0.app.AppStart;
import com.xy0.app.lottery.Screens;
import com.xy0.app.user.activity.ChatPersonActivity;
import com.xy0.app.user.fragment.ChatForbiddenFragment;
import com.xy0.app.user.fragment.ChatPersonFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The online and banned users lists: the chat tab's function panel 聊天室成员 (a room admin's item). */
@RunWith(RobolectricTestRunner.class)
public class ChatMembersTest {
    final ChatRoomTest chat = new ChatRoomTest();

    @Before
    public void start() throws Exception {
        chat.start();
        // Runs after chat.start and before the test opens the chat, so the hall is already set up
        // when the page loads it.
        ChatAdminTest.adminHall();
    }

    @After
    public void stop() {
        chat.stop();
    }

    /** The hall's users online; a guest banned from its row (its menu's 禁言) moves from 在线用户 to 禁言用户. */
    @Test
    public void onlineUsers() throws Exception {
        chat.openChat();
        // A second client in room 1001 gives the online list a row, 路人, besides demo's own.
        ChatGameDealerTest.guestJoins("1001");
        AppStart.tap(chat.bet.findViewById(R.id.add_button));
        AppStart.waitFor(() -> ChatRedEnvelopeTest.panelClick(chat.bet.getSupportFragmentManager(), "聊天室成员"));
        // The panel's tap only records the started intent; the members activity is built here from
        // it.
        FragmentActivity members = (FragmentActivity) Robolectric.buildActivity(ChatPersonActivity.class,
                ChatRoomTest.started(ChatPersonActivity.class)).setup().get();
        AppStart.waitFor(() -> shows(members, ChatPersonFragment.class, "demo"));
        // Kept so the wait below can tell the row's menu dialog apart from any dialog shown
        // earlier.
        Dialog before = ShadowDialog.getLatestDialog();
        AppStart.waitFor(() -> ChatRoomTest.tapRow(members.getWindow().getDecorView(), "路人"));
        AppStart.waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(R.id.tvForbidden) != null);
        AppStart.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvForbidden));
        AppStart.waitFor(() -> !shows(members, ChatPersonFragment.class, "路人"));
        assertTrue(ChatRoomTest.click(members.findViewById(R.id.tabLayout), "禁言用户"));
        AppStart.waitFor(() -> shows(members, ChatForbiddenFragment.class, "路人"));
        assertTrue(shows(members, ChatForbiddenFragment.class, "路人"));
        assertFalse(shows(members, ChatPersonFragment.class, "路人"));
        // With the guest moved to 禁言用户, the online page's count reads 1.
        assertEquals("1", ((TextView) fragment(members, ChatPersonFragment.class).getView().findViewById(R.id.all_number)).getText().toString());
    }

    static Fragment fragment(FragmentActivity a, Class<? extends Fragment> type) {
        return a.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().orElse(null);
    }

    /** Whether the page of that type (在线用户 or 禁言用户) lists a row showing text. */
    static boolean shows(FragmentActivity a, Class<? extends Fragment> type, String text) {
        Fragment f = fragment(a, type);
        // A page not yet added, or one without its view, gives false rather than failing, so
        // callers can wait on it.
        return f != null && f.getView() != null
                && Screens.all(f.getView().findViewById(R.id.recyclerView), TextView.class).stream().anyMatch(t -> text.contentEquals(t.getText()));
    }
}
