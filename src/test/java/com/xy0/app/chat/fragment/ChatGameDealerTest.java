package com.xy0.app.chat.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonParser;
import com.velrifen.vbenf.R;
import com.xy0.app.AppStart;
import com.xy0.app.chat.TransferDealerActivity;
import com.xy0.app.chat.manager.ChatRoomState;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The cow room's dealer transfer from the chat tab (a chat page of its own: see ChatRoomTest). */
@RunWith(RobolectricTestRunner.class)
public class ChatGameDealerTest {
    final ChatGameTest game = new ChatGameTest();

    @Before
    public void start() throws Exception {
        game.start();
    }

    @After
    public void stop() {
        game.stop();
    }

    /** The guest's own chat client joins the room: the socket's init, then the room login as the guest. */
    static void guestJoins(String roomNo) throws Exception {
        OkHttpClient http = new OkHttpClient();
        BlockingQueue<String> frames = new LinkedBlockingQueue<>();
        http.newWebSocket(new Request.Builder().url(server.Main.wsAddress()).build(), new WebSocketListener() {
            @Override
            public void onMessage(WebSocket socket, String text) {
                frames.add(text);
            }
        });
        String client = JsonParser.parseString(frames.poll(10, TimeUnit.SECONDS)).getAsJsonObject().get("client_id").getAsString();
        ChatGameCattleTest.call("guest", "chatRoom/login?room_no=" + roomNo + "&client_id=" + client);
    }

    /** Taps 庄家 in the row that shows it (the current dealer's row hides it); false to wait on. */
    static boolean pick(ViewGroup rows) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            View button = rows.getChildAt(i).findViewById(R.id.btnDealer);
            if (button.getVisibility() == View.VISIBLE) {
                return AppStart.tap(button);
            }
        }
        return false;
    }

    /**
     * demo, the cow room's dealer and admin, picks the guest online in the room in 指定庄家 and sets
     * the guest's dealer terms; the room's dealer (as the room's "transfer" tells it) is the guest.
     */
    @Test
    public void adminTransfersDealerToGuest() throws Exception {
        game.chat.openChat();
        game.enter("牛牛房");
        guestJoins("1003");
        game.menu("指定庄家");
        TransferDealerActivity list = game.over(TransferDealerActivity.class);
        AppStart.waitFor(() -> pick(list.findViewById(R.id.ryView)));
        Dialog terms = ShadowDialog.getLatestDialog();
        ((EditText) terms.findViewById(R.id.itemBankerTimes)).setText("3");
        ((EditText) terms.findViewById(R.id.itemMaxBetMoney)).setText("100");
        ((EditText) terms.findViewById(R.id.itemMaxPerson)).setText("5");
        AppStart.tap(terms.findViewById(R.id.tvConfirm));
        AppStart.waitFor(list::isFinishing);
        assertTrue(list.isFinishing());
        game.back();
        AppStart.waitFor(() -> "路人".equals(ChatRoomState.getInstance().getGameConfig().getDealer().getNickname()));
        assertEquals("路人", ChatRoomState.getInstance().getGameConfig().getDealer().getNickname());

        // demo, offline, takes the dealer back (收回庄家): the error shows and the loading ends
        game.menu("收回庄家");
        answeredOffline();
        // the user closes the panel
        AppStart.tap(game.chat.bet.findViewById(R.id.add_button));
        // demo, a member again and the dealer, hands it back (返还庄家): the same
        Object room = ((java.util.Map<?, ?>) ChatPrivateChatTest.field(server.Main.state, "rooms")).get("1003");
        Object demo = ((java.util.Map<?, ?>) ChatPrivateChatTest.field(server.Main.state, "accounts")).get("demo");
        ((java.util.Set<?>) ChatPrivateChatTest.field(room, "admins")).remove(demo);
        java.lang.reflect.Field dealer = room.getClass().getDeclaredField("dealer");
        dealer.setAccessible(true);
        dealer.set(room, demo);
        game.enter("大厅");
        game.enter("牛牛房");
        game.menu("返还庄家");
        answeredOffline();
    }

    /** Confirms the pick's question while the device is offline; the error shows, and no loading stays up. */
    static void answeredOffline() {
        android.net.ConnectivityManager net = (android.net.ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = net.getActiveNetworkInfo();
        org.robolectric.Shadows.shadowOf(net).setActiveNetworkInfo(null);
        org.robolectric.shadows.ShadowToast.reset();
        AppStart.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        org.robolectric.Shadows.shadowOf(net).setActiveNetworkInfo(online);
        AppStart.waitFor(() -> "网络不稳定，请检查网络设置".equals(ChatGameWalletTest.toast()));
        assertEquals("网络不稳定，请检查网络设置", ChatGameWalletTest.toast());
        assertNull(ChatRoomTest.shown(com.xy.libcommon.base.widget.LoadingDialog.class));
    }
}
