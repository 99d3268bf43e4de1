package com.xy0.app.chat.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;

import com.app.chat.bean.HistoryBean;
import com.app.dialog.NickNameDialog;
import com.velrifen.vbenf.R;
import com.xy.libcommon.util.SPUtils;
import com.xy0.app.AppStart;
import com.xy0.app.chat.ChatRoomListActivity;
import com.xy0.app.chat.adapter.ChatAdapter;
import com.xy0.app.chat.manager.ChatRoomState;
import com.xy0.app.chat.widget.ChatRecyclerView;
import com.xy0.app.lottery.NewBetLotteryActivity;
import com.xy0.app.main.MainActivity;
import com.xy0.app.user.activity.ChatPersonActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Chat from the app's own entry: the chat tab of the bet page (NewBetLotteryActivity). */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomTest {
    NewBetLotteryActivity bet;
    ActivityController<NewBetLotteryActivity> page;

    @Before
    public void start() throws Exception {
        AppStart.pointAtServer();
        AppStart.login();
    }

    @After
    public void stop() {
        // the chat page's socket and event bindings end with it, as when the user leaves
        if (page != null) page.pause().stop().destroy();
        AppStart.stop();
    }

    /** Opens the bet page of lottery 1 and taps its chat tab; returns once the room is joined. */
    NewBetLotteryActivity openChat() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppStart.waitFor(() -> ChatRoomState.getInstance().isChatEnabled() && AppStart.screen(main).contains("重庆时时彩"));
        // the lotteries are listed on the 购彩 tab (its group tabs are named as lotteries too: the row is tapped)
        AppStart.tap(main.findViewById(R.id.menu_game));
        AppStart.waitFor(() -> tapRow(main.getWindow().getDecorView(), "重庆时时彩"));
        Intent intent = started(NewBetLotteryActivity.class);
        page = Robolectric.buildActivity(NewBetLotteryActivity.class, intent).setup();
        bet = page.get();
        tab(R.id.tab_iv2, 1);
        AppStart.waitFor(() -> ChatRoomState.getInstance().isCloseChatRoom() == 200);
        return bet;
    }

    /**
     * Taps the bet page's tab (tab_iv1 betting, tab_iv2 chat) and waits until its page has slid
     * in: a device's frames draw the window, which moves the slide on (Robolectric draws none, so
     * each wait does that step).
     */
    void tab(int id, int page) {
        AppStart.tap(bet.findViewById(id));
        androidx.viewpager.widget.ViewPager pager = bet.findViewById(R.id.vp_view);
        AppStart.waitFor(() -> {
            pager.computeScroll();
            return pager.getScrollX() == page * pager.getWidth();
        });
    }

    /** Waits for the app to start an activity of the given class; returns its intent. */
    static Intent started(Class<?> type) {
        Intent[] found = new Intent[1];
        AppStart.waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Taps the shown list row (a child of a RecyclerView) that shows text; false if there is none. */
    static boolean tapRow(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
            for (View row = v; row.getParent() instanceof View; row = (View) row.getParent()) {
                if (row.getParent() instanceof androidx.recyclerview.widget.RecyclerView) {
                    // a row on a page slid aside is laid out but out of sight
                    return row.getGlobalVisibleRect(new android.graphics.Rect()) && AppStart.tap(row);
                }
            }
        }
        for (int i = 0; v instanceof ViewGroup && v.isShown() && i < ((ViewGroup) v).getChildCount(); i++) {
            if (tapRow(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Clicks the view showing text, or its nearest clickable parent. */
    static boolean click(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
                if (p.isClickable()) return AppStart.tap(p);
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (click(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Sends text from the chat input. */
    void say(String text) {
        ((EditText) bet.findViewById(R.id.edit_text)).setText(text);
        AppStart.tap(bet.findViewById(R.id.msg_send));
    }

    /** The messages that the chat list holds. */
    List<HistoryBean> messages() {
        return ((ChatAdapter) ((ChatRecyclerView) bet.findViewById(R.id.chat_list)).getAdapter()).getAllData();
    }

    static boolean has(List<HistoryBean> list, String nickname, String content) {
        for (HistoryBean h : list) {
            if (nickname.equals(h.getFrom_nickname()) && content.equals(h.getContent())) return true;
        }
        return false;
    }

    static Dialog shown(Class<? extends Dialog> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) return d;
        }
        return null;
    }

    /**
     * Room login from the bet page's chat tab. One chat page a JVM: under Robolectric the bet page
     * lays its nested lists out again on every frame, and a second one does not finish.
     */
    @Test
    public void roomLogin() {
        openChat();
        assertEquals(200, ChatRoomState.getInstance().isCloseChatRoom());
        assertEquals("1001", ChatRoomState.getInstance().getRoomNo());
        assertEquals("大厅", ChatRoomState.getInstance().getRoom_name());
    }
}
