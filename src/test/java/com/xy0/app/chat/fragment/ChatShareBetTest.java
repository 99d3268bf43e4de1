package com.xy0.app.chat.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.util.ShareBetDialog;
import com.velrifen.vbenf.R;
import com.xy0.app.AppStart;
import com.xy0.app.lottery.BetLotteryActivityTest;
import com.xy0.app.lottery.Screens;
import com.xy0.app.user.UserScreens;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A bet placed on the bet page is shared into the chat; tapping the shared bet follows it. */
@RunWith(RobolectricTestRunner.class)
public class ChatShareBetTest {
    final ChatRoomTest room = new ChatRoomTest();

    @Before
    public void start() throws Exception {
        room.start();
    }

    @After
    public void stop() {
        room.stop();
    }

    /** Views with text under v, made clickable by themselves or their nearest clickable parent. */
    static List<View> tappable(View v, String text) {
        List<TextView> found = new ArrayList<>();
        Screens.collect(v, TextView.class, t -> text.contentEquals(t.getText()), found);
        List<View> out = new ArrayList<>();
        for (TextView t : found) {
            View p = t;
            while (p != null && !p.hasOnClickListeners()) p = p.getParent() instanceof View ? (View) p.getParent() : null;
            if (p != null) out.add(p);
        }
        return out;
    }

    @Test
    public void shareAndFollow() {
        // the stand-in's 重庆时时彩 draws each minute and a follow in its last 10 s meets 已封盘:
        // the user opens, bets and follows within one issue
        AppStart.waitFor(() -> System.currentTimeMillis() / 1000 % 60 < 35);
        room.openChat();
        room.tab(R.id.tab_iv1, 0);
        AppStart.waitFor(() -> !tappable(room.bet.findViewById(R.id.recyclerView), "1").isEmpty());
        AppStart.tap(tappable(room.bet.findViewById(R.id.recyclerView), "1").get(0));
        // the page counts the bets off the main thread
        AppStart.waitFor(() -> "下注(共1注)".contentEquals(((TextView) room.bet.findViewById(R.id.x_tvActionBet)).getText()));
        for (int id : new int[]{R.id.etPayMoney, R.id.x_etPayMoney}) ((EditText) room.bet.findViewById(id)).setText("5");
        // the page shows one of its two bet buttons, as the play type has it
        View buy = room.bet.findViewById(R.id.x_tvActionBet);
        AppStart.tap(buy.isShown() ? buy : room.bet.findViewById(R.id.tvActionBet));
        AppStart.waitFor(() -> BetLotteryActivityTest.confirmDialog() != null);
        AppStart.tap(BetLotteryActivityTest.confirmDialog().findViewById(R.id.btnConfirm));
        AppStart.waitFor(() -> ChatRoomTest.shown(ShareBetDialog.class) != null);
        AppStart.tap(ChatRoomTest.shown(ShareBetDialog.class).findViewById(R.id.btn_share_confirm));
        // the share's own toast comes with the server's reply: waited for here, so that the toast
        // read at the end is the follow's
        AppStart.waitFor(() -> "分享注单成功!".equals(ChatGameWalletTest.toast()));
        room.tab(R.id.tab_iv2, 1);
        List<View> follow = new ArrayList<>();
        AppStart.waitFor(() -> {
            Screens.collect(room.bet.findViewById(R.id.chat_list), View.class, v -> v.getId() == R.id.tvBuyLottery && v.isShown(), follow);
            return !follow.isEmpty();
        });
        ShadowToast.reset();
        // a tap within half a second of the last one counts as a double tap (ClickUtil)
        long later = System.currentTimeMillis() + 600;
        AppStart.waitFor(() -> System.currentTimeMillis() > later);
        AppStart.tap(follow.get(0));
        AppStart.waitFor(() -> latestWith(R.id.tvBet) != null);
        AppStart.tap(latestWith(R.id.tvBet).findViewById(R.id.tvBet));
        assertEquals("购买成功", UserScreens.toast());
        // the same bet shown with a multiple other than the room's last: field, items and total agree
        com.app.chat.bean.HistoryBean shared = room.messages().stream().filter(h -> "shareLottery".equals(h.getContent_type())).findFirst().get();
        shared.setDefault_multiple(String.valueOf(Integer.parseInt(com.xy0.app.chat.manager.ChatRoomState.getInstance().getBetTotalMoney()) + 1));
        com.xy0.app.chat.widget.BetLotteryDialog again = new com.xy0.app.chat.widget.BetLotteryDialog(room.bet, shared, (items, id, issue) -> { });
        assertEquals(shared.getDefault_multiple(), ((TextView) again.findViewById(R.id.etInviteCode)).getText().toString());
        for (com.app.chat.bean.BetItem item : shared.getBet_content()) assertEquals(shared.getDefault_multiple(), item.getMoney());
        assertEquals(String.valueOf(Integer.parseInt(shared.getDefault_multiple()) * shared.getBet_content().size()),
                ((TextView) again.findViewById(R.id.totalMoney)).getText().toString());
    }

    static Dialog latestWith(int id) {
        for (Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) return d;
        }
        return null;
    }
}
