package com.xy0.app.chat.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.velrifen.vbenf.R;
import com.xy0.app.AppStart;
import com.xy0.app.chat.ChatGameMoneyTransferOutActivity;
import com.xy0.app.chat.ChatWalletActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The chat game wallet from the chat tab: money in from the account, then out through the transfer-out screen. */
@RunWith(RobolectricTestRunner.class)
public class ChatGameWalletTest {
    final ChatGameTest game = new ChatGameTest();

    @Before
    public void start() throws Exception {
        game.start();
    }

    @After
    public void stop() {
        game.stop();
    }

    /** The latest toast's text (the app's toasts show their own text view). */
    static String toast() {
        return ShadowToast.getLatestToast() == null ? null : text(ShadowToast.getLatestToast().getView());
    }

    static String text(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String t = text(((ViewGroup) v).getChildAt(i));
            if (t != null) return t;
        }
        return null;
    }

    /** The wallet icon opens the game wallet; money moves in, then all of it out through the transfer-out screen. */
    @Test
    public void walletTransferOut() {
        game.chat.openChat();
        // the wallet icon shows once the room's games are known
        AppStart.waitFor(() -> game.chat.bet.findViewById(R.id.ivRightMoneyAction).isShown());
        AppStart.tap(game.chat.bet.findViewById(R.id.ivRightMoneyAction));
        ChatWalletActivity wallet = game.over(ChatWalletActivity.class);
        AppStart.waitFor(() -> AppStart.screen(wallet).contains("200.00"));
        ((EditText) wallet.findViewById(R.id.etPayAccount)).setText("100");
        AppStart.tap(wallet.findViewById(R.id.btnTransferIn));
        AppStart.waitFor(() -> "转入钱包成功".equals(toast()));
        AppStart.tap(wallet.findViewById(R.id.btnTransferOut));
        ChatGameMoneyTransferOutActivity out = Robolectric.buildActivity(ChatGameMoneyTransferOutActivity.class,
                ChatRoomTest.started(ChatGameMoneyTransferOutActivity.class)).setup().get();
        AppStart.waitFor(() -> !out.getBalance().isEmpty());
        AppStart.tap(out.findViewById(R.id.tvAllTransfer));
        AppStart.tap(out.findViewById(R.id.btnTransferOut));
        AppStart.waitFor(() -> "转出成功".equals(toast()));
        assertEquals("转出成功", toast());
    }
}
