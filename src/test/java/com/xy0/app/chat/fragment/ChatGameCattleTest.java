package com.xy0.app.chat.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.chat.bean.HistoryBean;
import com.app.dialog.BetCountdownDialog;
import com.app.dialog.BetInputDialog;
import com.app.dialog.NoBetCountdownDialog;

import com.velrifen.vbenf.R;

import com.xy0.app.AppStart;
import com.xy0.app.chat.CattleRedPacketDetailsActivity;
import com.xy0.app.chat.ChatGameRecordActivity;
import com.xy0.app.chat.SendCattleRedPacketActivity;
import com.xy0.app.chat.widget.ChatRecyclerView;
import com.xy0.app.lottery.WinDialogTest;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The cattle game from the chat tab (a chat page of its own: see ChatRoomTest). */
@RunWith(RobolectricTestRunner.class)
public class ChatGameCattleTest {
    final ChatGameTest game = new ChatGameTest();

    @Before
    public void start() throws Exception {
        game.start();
    }

    @After
    public void stop() {
        game.stop();
    }

    /**
     * In the cattle room demo is the dealer: the panel's 牛牛红包 opens the send screen, whose title
     * menu tells its rules (the first tap arms the menu's click guard, the second shows them); the
     * dealer's packet then reaches the room, and its countdown closes by its icon; unbet, the round is
     * cancelled and its record counts the refund. Then a round with two bets: the guest (路人), in the
     * room on this phone when demo's packet starts it, bets 10 from the countdown's 投注 (1001 refused),
     * pal 20 from its own client; back in the room the guest's bet still shows; once the packet is handed
     * out (the dialog of betting closed has shown, and closes by its icon) demo, back on this phone, taps it
     * in the chat, on its own side, and opens it (its 红包详情 lists the share taken so far); the guest then logs in
     * again, comes back to the room and takes a second of the three shares by 一键抢红包, which opens 红包详情 before
     * the round's finish. The result card shows its rows in full (pal's share 0.00, 未抢) and pays the higher hand;
     * 红包详情, from 游戏记录, counts pal's refunded share as not taken. (One test: one chat page a JVM, see ChatRoomTest.)
     */
    @Test
    public void dealerSendsCattlePacket() throws Exception {
        game.chat.openChat();
        game.enter("牛牛房");
        game.menu("牛牛红包");
        SendCattleRedPacketActivity send = game.over(SendCattleRedPacketActivity.class);
        AppStart.tap(send.findViewById(R.id.tvMenu));
        AppStart.tap(send.findViewById(R.id.tvMenu));
        Dialog rules = ShadowDialog.getLatestDialog();
        assertEquals("提示", ((TextView) rules.findViewById(R.id.tvTipTitle)).getText().toString());
        AppStart.tap(rules.findViewById(R.id.tvConfirm));
        game.send(send, "10", "2", null);
        AppStart.waitFor(() -> game.packet(1));
        assertTrue(game.packet(1));
        // the round's start reads the room's max_bet (its game config's 1000)
        AppStart.waitFor(() -> AppStart.screen(game.chat.bet).contains("最高投注额"));
        assertTrue(AppStart.screen(game.chat.bet).contains("最高投注额：1000"));
        // the dealer's countdown (no 投注) closes by its icon
        AppStart.tap(ChatRoomTest.shown(BetCountdownDialog.class).findViewById(R.id.ivClose));
        assertNull(ChatRoomTest.shown(BetCountdownDialog.class));
        // nobody bets: after the 30 s of betting the round is cancelled and the packet refunded,
        // which the records count
        AppStart.waitFor(this::cancelled);
        AppStart.waitFor(this::cancelled);
        AppStart.tap(game.chat.bet.findViewById(R.id.ivRightRecordAction));
        Activity records = game.over(ChatGameRecordActivity.class);
        AppStart.waitFor(() -> AppStart.screen(records).contains("第1局"));
        assertTrue(AppStart.screen(records).contains("盈亏：0.00元"));
        records.finish();
        game.back();

        // a round with bets: the guest is in the room on this phone when demo's packet (from its own
        // client) starts it; the countdown's 投注 opens the amount dialog, which refuses over the maximum
        AppStart.login("guest", "abc123");
        game.enter("大厅");
        game.enter("牛牛房");
        synchronized (server.Main.state) {
            Object state = server.Main.state;
            Method register = state.getClass().getDeclaredMethod("register", String.class, String.class, Class.forName("server.State$Account"));
            register.setAccessible(true);
            for (Object u : new Object[]{((Map<?, ?>) ChatPrivateChatTest.field(state, "accounts")).get("guest"), register.invoke(state, "pal", "abc123", null)}) {
                WinDialogTest.field(u, "game").setDouble(u, 100);
            }
        }
        assertTrue(call("demo", "chatGame/redPacket?game_id=1&room_no=1003&cow_min_bet=10&cow_total=2&greetings=恭喜发财").contains("\"errno\":0"));
        AppStart.waitFor(() -> ChatRoomTest.shown(BetCountdownDialog.class) != null);
        AppStart.tap(ChatRoomTest.shown(BetCountdownDialog.class).findViewById(R.id.tvBetButton));
        AppStart.waitFor(() -> ChatRoomTest.shown(BetInputDialog.class) != null);
        Dialog amount = ChatRoomTest.shown(BetInputDialog.class);
        ((EditText) amount.findViewById(R.id.itemEditBetMoney)).setText("1001");
        AppStart.tap(amount.findViewById(R.id.tvConfirm));
        assertEquals("投注金额不能超过1000元", ((TextView) amount.findViewById(R.id.tvTipMsg)).getText().toString());
        ((EditText) amount.findViewById(R.id.itemEditBetMoney)).setText("10");
        AppStart.tap(amount.findViewById(R.id.tvConfirm));
        Button button = game.chat.bet.findViewById(R.id.btnOneKeyOpen);
        AppStart.waitFor(() -> "当前投注:10元".contentEquals(button.getText()));
        assertEquals("当前投注:10元", button.getText().toString());
        // a second bettor from its own client, who leaves its share untaken
        assertTrue(call("pal", "cowChatGame/userBet?type=2&amount=20&game_record_id=" + schedule("start_bet").getGame_record_id()).contains("\"errno\":0"));
        // back in the room while bets are taken, the bet still shows
        game.enter("大厅");
        game.enter("牛牛房");
        Button again = game.chat.bet.findViewById(R.id.btnOneKeyOpen);
        AppStart.waitFor(() -> again.getText().toString().startsWith("当前投注"));
        assertEquals("当前投注:10.0元", again.getText().toString());
        AppStart.login("demo", "abc123");
        game.enter("大厅");
        game.enter("牛牛房");
        // the dealer's packet, on its own side, opens from the chat
        AppStart.waitFor(() -> packet() != null);
        assertEquals(2, packet().getSendType());
        // betting closed: its dialog (at once out of time here, as the packet follows at once) closes by its icon
        Dialog closed = ShadowDialog.getShownDialogs().stream().filter(NoBetCountdownDialog.class::isInstance).reduce((a, b) -> b).orElse(null);
        closed.show();
        AppStart.tap(closed.findViewById(R.id.ivClose));
        assertFalse(closed.isShowing());
        // before the round's finish (no win or lose mark yet) its 红包详情 opens and lists the dealer's share
        Activity opened = game.details("牛牛");
        RecyclerView taken = opened.findViewById(R.id.recyclerView);
        AppStart.waitFor(() -> taken.getChildCount() == 1);
        assertNull(schedule("finish"));
        assertTrue(AppStart.screen(opened), AppStart.screen(opened).contains("已领取1/3个") && AppStart.screen(taken).startsWith("demo\n庄家\n"));
        opened.finish();
        game.back();
        // the guest on this phone: back in the room, its 一键抢红包
        AppStart.login("guest", "abc123");
        game.enter("大厅");
        game.enter("牛牛房");
        Button oneKey = game.chat.bet.findViewById(R.id.btnOneKeyOpen);
        AppStart.waitFor(() -> oneKey.isShown() && "一键抢红包".contentEquals(oneKey.getText()));
        AppStart.tap(oneKey);
        // still in the scramble, its 红包详情 opens and lists the two shares taken so far
        CattleRedPacketDetailsActivity details = game.over(CattleRedPacketDetailsActivity.class);
        RecyclerView rows = details.findViewById(R.id.recyclerView);
        AppStart.waitFor(() -> rows.getChildCount() == 2);
        assertNull(schedule("finish"));
        String shares = AppStart.screen(details);
        assertTrue(shares, shares.contains("已领取2/3个") && shares.contains("demo\n庄家\n") && shares.contains("路人\n"));
        details.finish();
        game.back();
        AppStart.waitFor(() -> schedule("finish") != null);
        HistoryBean finish = schedule("finish");
        RecyclerView list = ((ChatRecyclerView) game.chat.bet.findViewById(R.id.chat_list)).getRecyclerView();
        AppStart.waitFor(() -> list.findViewHolderForAdapterPosition(game.chat.messages().indexOf(finish)) != null);
        ViewGroup card = list.findViewHolderForAdapterPosition(game.chat.messages().indexOf(finish)).itemView.findViewById(R.id.llParent);
        List<HistoryBean.GameResult> results = finish.getResult_list();
        assertEquals(3, results.size());
        HistoryBean.GameResult dealer = results.get(0), guest = results.get(1);
        // both hands taken (未抢 else), the higher one paid
        assertTrue(dealer.getCard_result().startsWith("牛") && guest.getCard_result().startsWith("牛"));
        boolean guestWins = hand(guest) > hand(dealer);
        assertEquals("demo\n庄家\n抢到红包:" + dealer.getCard_value() + "元\n" + dealer.getCard_result() + "\n", AppStart.screen(card.getChildAt(1)));
        assertEquals("路人\n" + (guestWins ? "赢10.00" : "输10.00") + "\n抢到红包:" + guest.getCard_value() + "元\n" + guest.getCard_result() + "\n",
                AppStart.screen(card.getChildAt(2)));
        assertEquals("pal\n输20.00\n抢到红包:0.00元\n未抢\n", AppStart.screen(card.getChildAt(3)));
        // each row reads in full: every word on one line, as wide as it is written
        for (int row = 1; row <= 3; row++) {
            ViewGroup words = (ViewGroup) card.getChildAt(row);
            for (int i = 0; i < words.getChildCount(); i++) {
                TextView word = (TextView) words.getChildAt(i);
                assertEquals(1, word.getLineCount());
                assertTrue(word.getWidth() >= word.getPaint().measureText(word.getText().toString()));
            }
        }
        // 红包详情, which the guest's 一键抢红包 opened, listed the round's two shares
        assertTrue(shares, shares.contains(" " + dealer.getCard_value() + "元") && shares.contains(" " + guest.getCard_value() + "元"));
        // the guest's 游戏记录: the round's 盈亏 is what it moved in the guest's game wallet (100 before the bet)
        AppStart.tap(game.chat.bet.findViewById(R.id.ivRightRecordAction));
        Activity guestRecords = game.over(ChatGameRecordActivity.class);
        AppStart.waitFor(() -> AppStart.screen(guestRecords).contains("第2局"));
        double wallet;
        synchronized (server.Main.state) {
            Object account = ((Map<?, ?>) ChatPrivateChatTest.field(server.Main.state, "accounts")).get("guest");
            wallet = WinDialogTest.field(account, "game").getDouble(account);
        }
        assertTrue(AppStart.screen(guestRecords), AppStart.screen(guestRecords).contains(String.format("盈亏：%.2f元", wallet - 100)));
        // its row reopens 红包详情: pal's share, refunded to the dealer when the round was settled, is still one not taken
        AppStart.tap(guestRecords.findViewById(R.id.item));
        Activity settled = game.over(CattleRedPacketDetailsActivity.class);
        AppStart.waitFor(() -> AppStart.screen(settled).contains("已领取"));
        String note = String.format("已领取2/3个，共%.2f/20.00元,该红包已经过期", Double.parseDouble(dealer.getCard_value()) + Double.parseDouble(guest.getCard_value()));
        assertTrue(AppStart.screen(settled), AppStart.screen(settled).contains(note));
    }

    /** The reply to a request from the user's own client (its session and token put in the stand-in). */
    static String call(String user, String action) throws Exception {
        synchronized (server.Main.state) {
            Object state = server.Main.state;
            ((Map<String, Object>) ChatPrivateChatTest.field(state, "sessions")).put(user + "-sid", ((Map<?, ?>) ChatPrivateChatTest.field(state, "accounts")).get(user));
            ((Map<String, String>) ChatPrivateChatTest.field(state, "tokens")).put(user + "-token", user + "-key");
        }
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(server.Main.host() + "/" + action + "&sid=" + user + "-sid")
                .header("apiToken", user + "-token").build()).execute()) {
            return r.body().string();
        }
    }

    /** A hand's value as the card names it (牛牛 is 10). */
    static int hand(HistoryBean.GameResult r) {
        return "牛牛".equals(r.getCard_result()) ? 10 : r.getCard_result().charAt(1) - '0';
    }

    /** The room's last cow message of that schedule. */
    HistoryBean schedule(String schedule) {
        return game.chat.messages().stream().filter(h -> schedule.equals(h.getSchedule()) && "gameCowMessage".equals(h.getType())).reduce((a, b) -> b).orElse(null);
    }

    HistoryBean packet() {
        return game.chat.messages().stream().filter(h -> "gameRedEnvelope".equals(h.getContent_type()) && h.getGame_id() == 1).findFirst().orElse(null);
    }

    boolean cancelled() {
        return game.chat.messages().stream().anyMatch(h -> "cancel".equals(h.getSchedule()));
    }
}
