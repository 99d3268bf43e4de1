package com.xy0.app.chat.fragment;

import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.velrifen.vbenf.R;

import com.xy0.app.AppStart;
import com.xy0.app.chat.SendSolitaireRedPacketActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The solitaire game from the chat tab (a chat page of its own: see ChatRoomTest). */
@RunWith(RobolectricTestRunner.class)
public class ChatGameSolitaireTest {
    final ChatGameTest game = new ChatGameTest();

    @Before
    public void start() throws Exception {
        game.start();
    }

    @After
    public void stop() {
        game.stop();
    }

    static PopupWindow popup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p != null && p.isShowing() ? p : null;
    }

    /**
     * In the solitaire room the panel's 接龙红包 sends a packet, which reaches the room; the bet page's
     * lottery name (its tab beside the chat's) then lists the lotteries (LotteryTypeMenuPopup, once they have loaded).
     */
    @Test
    public void solitairePacket() {
        game.chat.openChat();
        game.enter("接龙房");
        game.menu("接龙红包");
        game.send(game.over(SendSolitaireRedPacketActivity.class), "10", "5", null);
        AppStart.waitFor(() -> game.packet(3));
        assertTrue(game.packet(3));
        // the room's first solitaire packet is its chain 1
        AppStart.waitFor(() -> AppStart.screen(game.chat.bet).contains("1号接龙"));
        assertTrue(AppStart.screen(game.chat.bet).contains("1号接龙"));
        // its 红包详情 reads the total, chain 1 and the chain's first packet, and its record as 游戏编号
        Activity details = game.details("1号接龙");
        assertTrue(AppStart.screen(details), AppStart.screen(details).contains("已领取1/5个，共10.00元,1号龙/第1包\n"));
        assertTrue(AppStart.screen(details), AppStart.screen(details).contains("游戏编号：" + game.packetId(3) + "\n"));
        details.finish();
        game.back();
        game.chat.tab(R.id.tab_iv1, 0);
        AppStart.waitFor(() -> AppStart.tap(game.chat.bet.findViewById(R.id.tvNewRunLotteryName)) && popup() != null);
        assertTrue(((RecyclerView) popup().getContentView().findViewById(R.id.ryView)).getAdapter().getItemCount() > 0);
    }
}
