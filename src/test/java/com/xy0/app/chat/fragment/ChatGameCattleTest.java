package com.xy0.app.chat.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.chat.bean.HistoryBean;

import com.velrifen.vbenf.R;

import com.xy0.app.AppStart;
import com.xy0.app.chat.CattleRedPacketDetailsActivity;
import com.xy0.app.chat.ChatGameRecordActivity;
import com.xy0.app.chat.DefaultRedEnvelopeActivity;
import com.xy0.app.chat.SendCattleRedPacketActivity;
import com.xy0.app.chat.widget.ChatRecyclerView;
import com.xy0.app.lottery.WinDialogTest;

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
     * dealer's packet then reaches the room; unbet, the round is cancelled and its record counts the refund.
     * Then a round with one bet: the guest (路人) bets from its own client (see ChatGameDealerTest); once
     * the packet is handed out demo taps it in the chat, on its own side, and opens it; the guest then
     * logs in on this phone, comes back to the room and takes one by 一键抢红包. The result card shows
     * both hands in full rows and pays the higher hand. (One test: one chat page a JVM, see ChatRoomTest.)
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
        assertTrue(AppStart.screen(game.chat.bet).contains("最高投注额：1000.00"));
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

        // a round with one bet
        HistoryBean cancelled = schedule("start_bet");
        game.menu("牛牛红包");
        game.send(game.over(SendCattleRedPacketActivity.class), "10", "1", null);
        AppStart.waitFor(() -> schedule("start_bet") != cancelled);
        ChatGameDealerTest.guestJoins("1003");
        synchronized (server.Main.state) {
            Object guest = ((Map<?, ?>) ChatPrivateChatTest.field(server.Main.state, "accounts")).get("guest");
            WinDialogTest.field(guest, "game").setDouble(guest, 100);
        }
        try (Response bet = new OkHttpClient().newCall(new Request.Builder().url(server.Main.host() + "/cowChatGame/userBet?amount=10&sid=guest-sid"
                + "&game_record_id=" + schedule("start_bet").getGame_record_id()).header("apiToken", "guest-token").build()).execute()) {
            assertTrue(bet.body().string().contains("\"errno\":0"));
        }
        // the dealer's packet, on its own side, opens from the chat
        AppStart.waitFor(() -> packet() != null);
        assertEquals(2, packet().getSendType());
        AppStart.waitFor(() -> ChatRoomTest.click(game.chat.bet.findViewById(R.id.chat_list), "牛牛"));
        DefaultRedEnvelopeActivity envelope = game.over(DefaultRedEnvelopeActivity.class);
        AppStart.waitFor(envelope.findViewById(R.id.ivOpen)::hasOnClickListeners);
        AppStart.tap(envelope.findViewById(R.id.ivOpen));
        AppStart.waitFor(envelope::isFinishing);
        game.back();
        // the guest on this phone: back in the room, its 一键抢红包
        AppStart.login("guest", "abc123");
        game.enter("大厅");
        game.enter("牛牛房");
        Button oneKey = game.chat.bet.findViewById(R.id.btnOneKeyOpen);
        AppStart.waitFor(() -> oneKey.isShown() && "一键抢红包".contentEquals(oneKey.getText()));
        AppStart.tap(oneKey);
        AppStart.waitFor(() -> schedule("finish") != null);
        HistoryBean finish = schedule("finish");
        RecyclerView list = ((ChatRecyclerView) game.chat.bet.findViewById(R.id.chat_list)).getRecyclerView();
        AppStart.waitFor(() -> list.findViewHolderForAdapterPosition(game.chat.messages().indexOf(finish)) != null);
        ViewGroup card = list.findViewHolderForAdapterPosition(game.chat.messages().indexOf(finish)).itemView.findViewById(R.id.llParent);
        List<HistoryBean.GameResult> results = finish.getResult_list();
        assertEquals(2, results.size());
        HistoryBean.GameResult dealer = results.get(0), guest = results.get(1);
        // both hands taken (未抢 else), the higher one paid
        assertTrue(dealer.getCard_result().startsWith("牛") && guest.getCard_result().startsWith("牛"));
        boolean guestWins = hand(guest) > hand(dealer);
        assertEquals("demo\n庄家\n抢到红包:" + dealer.getCard_value() + "元\n" + dealer.getCard_result() + "\n", AppStart.screen(card.getChildAt(1)));
        assertEquals("路人\n" + (guestWins ? "赢10.00" : "输10.00") + "\n抢到红包:" + guest.getCard_value() + "元\n" + guest.getCard_result() + "\n",
                AppStart.screen(card.getChildAt(2)));
        // each row reads in full: every word on one line, as wide as it is written
        for (int row = 1; row <= 2; row++) {
            ViewGroup words = (ViewGroup) card.getChildAt(row);
            for (int i = 0; i < words.getChildCount(); i++) {
                TextView word = (TextView) words.getChildAt(i);
                assertEquals(1, word.getLineCount());
                assertTrue(word.getWidth() >= word.getPaint().measureText(word.getText().toString()));
            }
        }
        // 红包详情, which the guest's 一键抢红包 opened, lists the round's two shares
        CattleRedPacketDetailsActivity details = game.over(CattleRedPacketDetailsActivity.class);
        AppStart.waitFor(() -> AppStart.screen(details).contains(" " + guest.getCard_value() + "元"));
        String shares = AppStart.screen(details);
        assertTrue(shares, shares.contains(" " + dealer.getCard_value() + "元") && shares.contains(" " + guest.getCard_value() + "元"));
        details.finish();
        game.back();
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
