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

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A bet placed on the bet page is shared into the chat; tapping the shared bet follows it. */
@RunWith(RobolectricTestRunner.class)
public class ChataShareBetTest {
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

    @Ignore("the bet page gives its pages no height in the test, so the bet tab has no balls to tap (open)")
    @Test
    public void shareAndFollow() {
        room.openChat();
        room.bet.findViewById(R.id.tab_iv1).performClick();
        AppStart.waitFor(() -> !tappable(room.bet.findViewById(R.id.recyclerView), "1").isEmpty());
        tappable(room.bet.findViewById(R.id.recyclerView), "1").get(0).performClick();
        Screens.idle();
        for (int id : new int[]{R.id.etPayMoney, R.id.x_etPayMoney}) ((EditText) room.bet.findViewById(id)).setText("5");
        View buy = room.bet.findViewById(R.id.x_tvActionBet).isShown() ? room.bet.findViewById(R.id.x_tvActionBet) : room.bet.findViewById(R.id.tvActionBet);
        buy.performClick();
        AppStart.waitFor(() -> BetLotteryActivityTest.confirmDialog() != null);
        BetLotteryActivityTest.confirmDialog().findViewById(R.id.btnConfirm).performClick();
        AppStart.waitFor(() -> ChatRoomTest.shown(ShareBetDialog.class) != null);
        ChatRoomTest.shown(ShareBetDialog.class).findViewById(R.id.btn_share_confirm).performClick();
        room.bet.findViewById(R.id.tab_iv2).performClick();
        List<View> follow = new ArrayList<>();
        AppStart.waitFor(() -> {
            Screens.collect(room.bet.findViewById(R.id.chat_list), View.class, v -> v.getId() == R.id.tvBuyLottery && v.isShown(), follow);
            return !follow.isEmpty();
        });
        follow.get(0).performClick();
        AppStart.waitFor(() -> latestWith(R.id.tvBet) != null);
        latestWith(R.id.tvBet).findViewById(R.id.tvBet).performClick();
        AppStart.waitFor(() -> "购买成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
    }

    static Dialog latestWith(int id) {
        for (Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) return d;
        }
        return null;
    }
}
