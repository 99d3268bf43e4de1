package com.xy0.app.chat.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewRootImpl;
import android.widget.EditText;
import android.widget.TextView;

import com.app.chat.bean.HistoryBean;
import com.app.util.ConfirmDialog;
import com.velrifen.vbenf.R;
import com.xy0.app.AppStart;
import com.xy0.app.chat.CattleRedPacketDetailsActivity;
import com.xy0.app.chat.ChatGameRecordActivity;
import com.xy0.app.chat.ChatRoomListActivity;
import com.xy0.app.chat.DefaultRedEnvelopeActivity;
import com.xy0.app.chat.SendMineSweepingRedPacketActivity;
import com.xy0.app.chat.manager.ChatRoomState;

import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The chat games from the chat tab: the room list into a game room, and its packet. */
@RunWith(RobolectricTestRunner.class)
public class ChatGameTest {
    final ChatRoomTest chat = new ChatRoomTest();

    @Before
    public void start() throws Exception {
        chat.start();
    }

    @After
    public void stop() {
        chat.stop();
    }

    long tapped;

    /**
     * Picks a function of the chat's function panel by its title, a second after the last pick as
     * a user's taps are (the panel's SingleClick drops a tap within a second of the one before).
     */
    void menu(String title) {
        AppStart.waitFor(() -> System.currentTimeMillis() - tapped > 1000);
        AppStart.tap(chat.bet.findViewById(R.id.add_button));
        AppStart.waitFor(() -> ChatRedEnvelopeTest.panelClick(chat.bet.getSupportFragmentManager(), title));
        tapped = System.currentTimeMillis();
    }

    /**
     * Opens the screen the app started over the chat page; the page underneath goes paused and
     * stopped with its window, as the system does on a device (buildActivity leaves its window
     * running, and the page's open-code animation re-lays out its nested lists every 150 ms).
     */
    <T extends Activity> T over(Class<T> type) {
        Intent started = ChatRoomTest.started(type);
        assertNotNull(type.getSimpleName() + " started", started);
        T top = Robolectric.buildActivity(type, started).setup().get();
        chat.page.pause().stop();
        window(true);
        return top;
    }

    /** Back on the chat page once the screen on top has gone. */
    void back() {
        window(false);
        chat.page.restart().resume();
    }

    void window(boolean stopped) {
        try {
            Method stop = ViewRootImpl.class.getDeclaredMethod("setWindowStopped", boolean.class);
            stop.setAccessible(true);
            stop.invoke(chat.bet.getWindow().getDecorView().getViewRootImpl(), stopped);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Moves to another room through the room list and its confirmation. */
    void enter(String room) {
        menu("房间列表");
        Activity list = over(ChatRoomListActivity.class);
        AppStart.waitFor(() -> enterRow(list.getWindow().getDecorView(), room) || scroll(list.findViewById(R.id.recyclerView)));
        AppStart.waitFor(() -> ChatRoomTest.shown(ConfirmDialog.class) != null);
        AppStart.tap(ChatRoomTest.shown(ConfirmDialog.class).findViewById(R.id.txt_cancle));
        AppStart.waitFor(() -> room.equals(ChatRoomState.getInstance().getRoom_name())
                && ChatRoomState.getInstance().isCloseChatRoom() == 200);
        assertTrue(list.isFinishing());
        // gone, as on a device: a list left alive would answer the next list's 进入 with its own dialog
        new android.app.Instrumentation().callActivityOnDestroy(list);
        back();
    }

    /** Taps 进入 in the room list's row named room. */
    static boolean enterRow(View v, String room) {
        if (v instanceof TextView && v.getId() == R.id.tvRoomName && room.contentEquals(((TextView) v).getText())) {
            return AppStart.tap(((View) v.getParent()).findViewById(R.id.tvIntoRoom));
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (enterRow(((ViewGroup) v).getChildAt(i), room)) return true;
        }
        return false;
    }

    /** Scrolls the list on (as the user's swipe), for rows below the screen; false to wait on. */
    static boolean scroll(View list) {
        list.scrollBy(0, 200);
        return false;
    }

    boolean packet(int game) {
        for (HistoryBean h : chat.messages()) {
            if (h.getGame_id() == game && h.getRed_envelope_id() != null) return true;
        }
        return false;
    }

    /** The chat's game packet of that game, by its id. */
    String packetId(int game) {
        return chat.messages().stream().filter(h -> h.getGame_id() == game && h.getRed_envelope_id() != null).findFirst().get().getRed_envelope_id();
    }

    /** Taps the game packet labelled label in the chat, opens it and returns its 红包详情 once loaded (back on the chat page when it finishes). */
    Activity details(String label) {
        AppStart.waitFor(() -> ChatRoomTest.click(chat.bet.findViewById(R.id.chat_list), label));
        DefaultRedEnvelopeActivity envelope = over(DefaultRedEnvelopeActivity.class);
        AppStart.waitFor(envelope.findViewById(R.id.ivOpen)::hasOnClickListeners);
        AppStart.tap(envelope.findViewById(R.id.ivOpen));
        AppStart.waitFor(envelope::isFinishing);
        back();
        Activity details = over(CattleRedPacketDetailsActivity.class);
        AppStart.waitFor(() -> AppStart.screen(details).contains("已领取"));
        return details;
    }

    /**
     * Fills the send screen the panel opened (see over), once its wallet limits have loaded (they
     * set the amount's hint), and sends (mine: the mine number, null where the game has none); back
     * on the chat page once it closes.
     */
    void send(Activity send, String money, String number, String mine) {
        AppStart.waitFor(() -> ((EditText) send.findViewById(R.id.etMinMoney)).getHint() != null);
        ((EditText) send.findViewById(R.id.etMinMoney)).setText(money);
        ((EditText) send.findViewById(R.id.et_total_number)).setText(number);
        if (mine != null) ((EditText) send.findViewById(R.id.etMineNumber)).setText(mine);
        ((EditText) send.findViewById(R.id.et_remarks)).setText("恭喜发财");
        AppStart.tap(send.findViewById(R.id.send_red_bag));
        AppStart.waitFor(send::isFinishing);
        assertTrue(send.isFinishing());
        back();
    }

    /**
     * The room list moves to the password room (a wrong password refused), then to the
     * mine-sweeping room, whose panel sends its packet, which reaches
     * the room; the game records then list it, and 今天 none once it is a day old. One test: one chat page a JVM (see ChatRoomTest).
     */
    @Test
    public void roomListThenMinePacketInRecords() throws Exception {
        chat.openChat();
        // a room with a password: a wrong one is refused by the server, the right one lets in
        menu("房间列表");
        Activity list = over(ChatRoomListActivity.class);
        // a search key, one more letter that matches no room, then that letter deleted: the key's rooms show again
        AppStart.waitFor(() -> AppStart.screen(list).contains("VIP房"));
        EditText search = list.findViewById(R.id.etSearch);
        search.setText("VIP");
        search.setText("VIPX");
        AppStart.waitFor(() -> !AppStart.screen(list).contains("VIP房"));
        search.setText("VIP");
        AppStart.waitFor(() -> AppStart.screen(list).contains("VIP房"));
        assertTrue(AppStart.screen(list), AppStart.screen(list).contains("VIP房"));
        AppStart.waitFor(() -> enterRow(list.getWindow().getDecorView(), "VIP房") || scroll(list.findViewById(R.id.recyclerView)));
        AppStart.waitFor(() -> ChatRoomTest.shown(com.app.util.PasswordTipsDialog.class) != null);
        android.app.Dialog password = ChatRoomTest.shown(com.app.util.PasswordTipsDialog.class);
        ((EditText) password.findViewById(R.id.etPassword)).setText("1234");
        AppStart.tap(password.findViewById(R.id.txt_confirm));
        AppStart.waitFor(() -> ChatRoomState.getInstance().isCloseChatRoom() == 505);
        org.junit.Assert.assertEquals("房间密码错误", com.xy0.app.user.UserScreens.toast());
        ((EditText) password.findViewById(R.id.etPassword)).setText("8888");
        AppStart.tap(password.findViewById(R.id.txt_confirm));
        AppStart.waitFor(() -> "VIP房".equals(ChatRoomState.getInstance().getRoom_name()) && ChatRoomState.getInstance().isCloseChatRoom() == 200);
        assertTrue(list.isFinishing());
        back();

        enter("扫雷房");
        menu("扫雷红包");
        Activity mineSend = over(SendMineSweepingRedPacketActivity.class);
        // an amount begun with a decimal point, once the wallet has come, is taken as typed
        AppStart.waitFor(() -> ((EditText) mineSend.findViewById(R.id.etMinMoney)).getHint() != null);
        ((EditText) mineSend.findViewById(R.id.etMinMoney)).setText(".");
        send(mineSend, "10", "5", "3");
        AppStart.waitFor(() -> packet(2));
        assertTrue(packet(2));
        // its 红包详情 reads the packet's total and, as 游戏编号, its record (the packet's id, as 游戏记录 lists it)
        Activity details = details("扫雷");
        assertTrue(AppStart.screen(details), AppStart.screen(details).contains("已领取1/20个，共10.00元\n"));
        assertTrue(AppStart.screen(details), AppStart.screen(details).contains("游戏编号：" + packetId(2) + "\n"));
        details.finish();
        back();
        AppStart.tap(chat.bet.findViewById(R.id.ivRightRecordAction));
        Activity records = over(ChatGameRecordActivity.class);
        AppStart.waitFor(() -> AppStart.screen(records).contains("扫雷红包"));
        assertTrue(AppStart.screen(records).contains("扫雷红包"));
        // the room's first mine packet is its first round
        assertTrue(AppStart.screen(records).contains("第1局"));
        // sent yesterday: 今天 lists none, and says so
        AppStart.backDate("envelopes", 1);
        AppStart.pickRange((androidx.fragment.app.FragmentActivity) records, 0);
        AppStart.waitFor(() -> AppStart.screen(records).contains("快去开启一把红包游戏吧"));
        assertFalse(AppStart.screen(records).contains("第1局"));
    }
}
