package com.xy0.app.chat.fragment;

import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;

import com.velrifen.vbenf.R;
import com.xy0.app.AppStart;
import com.xy0.app.chat.manager.ChatRoomState;
import com.xy0.app.lottery.NewBetLotteryActivity;
import com.xy0.app.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Chat from the app's own entry: the chat tab of the bet page (NewBetLotteryActivity). */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomTest {
    NewBetLotteryActivity bet;

    @Before
    public void start() throws Exception {
        AppStart.pointAtServer();
        AppStart.login();
    }

    @After
    public void stop() {
        server.Main.stop();
    }

    /** Opens the bet page of lottery 1 and taps its chat tab; returns once the room is joined. */
    NewBetLotteryActivity openChat() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppStart.waitFor(() -> ChatRoomState.getInstance().isChatEnabled() && AppStart.screen(main).contains("重庆时时彩"));
        click(main.getWindow().getDecorView(), "重庆时时彩");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        System.out.println("== started " + intent);
        bet = Robolectric.buildActivity(NewBetLotteryActivity.class, intent).setup().get();
        bet.findViewById(R.id.tab_iv2).performClick();
        AppStart.waitFor(() -> ChatRoomState.getInstance().isCloseChatRoom() == 200);
        return bet;
    }

    /** Clicks the view showing text, or its nearest clickable parent. */
    static boolean click(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
                if (p.isClickable()) return p.performClick();
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (click(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void roomListAndLogin() {
        openChat();
        ChatRoomState st = ChatRoomState.getInstance();
        System.out.println("== state " + st.isChatEnabled() + " " + st.getClient_id() + " " + st.isCloseChatRoom() + " " + st.getChatRoomListState() + " " + st.getRoomNo() + " toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        System.out.println("== chat shows:\n" + AppStart.screen(bet));
        EditText edit = bet.findViewById(R.id.edit_text);
        edit.setText("大家好");
        bet.findViewById(R.id.msg_send).performClick();
        AppStart.waitFor(() -> AppStart.screen(bet).contains("大家好"));
        System.out.println("== chat shows:\n" + AppStart.screen(bet));
        assertTrue(AppStart.screen(bet).contains("大家好"));
    }
}
