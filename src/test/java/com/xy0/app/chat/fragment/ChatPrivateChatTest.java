package com.xy0.app.chat.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;


import com.velrifen.vbenf.R;
import com.xy0.app.AppStart;
import com.xy0.app.chat.ChatRoomPrimaryChatActivity;
import com.xy0.app.chat.ChatRoomPrimaryChatListActivity;
import com.xy0.app.chat.SendPrimaryRedBagActivity;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Private chat: a whisper from another user shows in the chat panel's 私聊列表; the user opens it and answers, the answer reaching that user. */
@RunWith(RobolectricTestRunner.class)
public class ChatPrivateChatTest {
    final ChatRoomTest room = new ChatRoomTest();

    @Before
    public void start() throws Exception {
        room.start();
    }

    @After
    public void stop() {
        room.stop();
    }

    /** The stand-in holds a second account "kefu" that has whispered text to demo. */
    static void whisperToDemo(String text) throws Exception {
        Object state = server.Main.state;
        Class<?> account = Class.forName("server.State$Account");
        Method register = state.getClass().getDeclaredMethod("register", String.class, String.class, account);
        register.setAccessible(true);
        Object kefu = register.invoke(state, "kefu", "abc123", null);
        post(kefu, ((Map<?, ?>) field(state, "accounts")).get("demo"), "whisper", text);
    }

    /** Adds a line of the hall to the stand-in's messages, from one account (to another for a whisper, null for the room). */
    static void post(Object from, Object to, String type, String text) throws Exception {
        Class<?> account = Class.forName("server.State$Account");
        Constructor<?> message = Class.forName("server.State$Message")
                .getDeclaredConstructor(int.class, String.class, account, account, String.class, String.class);
        message.setAccessible(true);
        ((List<Object>) field(server.Main.state, "messages")).add(message.newInstance(5000, "1001", from, to, type, text));
    }

    /** Whether the stand-in holds a whisper with that text from one account to the other. */
    static boolean whispered(String from, String to, String text) {
        try {
            for (Object m : new java.util.ArrayList<>((List<?>) field(server.Main.state, "messages"))) {
                if (text.equals(field(m, "content")) && to.equals(field(field(m, "to"), "username")) && from.equals(field(field(m, "from"), "username"))) return true;
            }
        } catch (Exception e) {
            // a message without a receiver is a room message
        }
        return false;
    }

    static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    @Test
    public void answerWhisper() throws Exception {
        whisperToDemo("在吗");
        // demo has a fund password, which the window's 红包 asks for
        Object demo = ((Map<?, ?>) field(server.Main.state, "accounts")).get("demo");
        Field fund = demo.getClass().getDeclaredField("secPwd");
        fund.setAccessible(true);
        fund.set(demo, "654321");
        room.openChat();
        AppStart.tap(room.bet.findViewById(R.id.add_button));
        AppStart.waitFor(() -> ChatRedEnvelopeTest.panelClick(room.bet.getSupportFragmentManager(), "私聊列表"));
        org.robolectric.android.controller.ActivityController<ChatRoomPrimaryChatListActivity> listPage = Robolectric.buildActivity(
                ChatRoomPrimaryChatListActivity.class, ChatRoomTest.started(ChatRoomPrimaryChatListActivity.class)).setup();
        Activity list = listPage.get();
        AppStart.waitFor(() -> ChatRoomTest.click(list.getWindow().getDecorView(), "在吗"));
        Activity chat = Robolectric.buildActivity(ChatRoomPrimaryChatActivity.class,
                ChatRoomTest.started(ChatRoomPrimaryChatActivity.class)).setup().get();
        AppStart.waitFor(() -> AppStart.screen(chat).contains("在吗"));
        ((EditText) chat.findViewById(R.id.edit_text)).setText("悄悄话");
        AppStart.tap(chat.findViewById(R.id.msg_send));
        AppStart.waitFor(() -> whispered("demo", "kefu", "悄悄话"));
        assertTrue(AppStart.screen(chat).contains("在吗"));
        assertTrue(whispered("demo", "kefu", "悄悄话"));
        // the sender's own line shows in its window
        AppStart.waitFor(() -> AppStart.screen(chat).contains("悄悄话"));
        assertTrue(AppStart.screen(chat).contains("悄悄话"));
        // the window's 红包 opens the private grant screen; an amount begun with its decimal point reads 0.00
        long sent = System.currentTimeMillis();
        AppStart.waitFor(() -> System.currentTimeMillis() - sent > 1000);
        AppStart.tap(chat.findViewById(R.id.add_button));
        AppStart.waitFor(() -> ChatRedEnvelopeTest.panelClick(((androidx.fragment.app.FragmentActivity) chat).getSupportFragmentManager(), "红包"));
        android.content.Intent opened = ChatRoomTest.started(SendPrimaryRedBagActivity.class);
        org.junit.Assert.assertNotNull(opened);
        Activity grant = Robolectric.buildActivity(SendPrimaryRedBagActivity.class, opened).setup().get();
        ((EditText) grant.findViewById(R.id.et_total_money)).setText(".");
        assertTrue(AppStart.screen(grant), AppStart.screen(grant).contains("¥0.00"));
        // the list's menu: the user picks 未读信息, then leaves the app before the pick's half second is up
        AppStart.tap(list.findViewById(R.id.tvMenu));
        androidx.fragment.app.FragmentManager fm = listPage.get().getSupportFragmentManager();
        AppStart.waitFor(() -> fm.findFragmentByTag("ChatRoomPrimaryChatListDrawer") != null);
        android.app.Dialog sheet = ((androidx.fragment.app.DialogFragment) fm.findFragmentByTag("ChatRoomPrimaryChatListDrawer")).getDialog();
        assertTrue(ChatRoomTest.click(sheet.getWindow().getDecorView(), "未读信息"));
        listPage.pause().saveInstanceState(new android.os.Bundle()).stop();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        assertEquals("未读信息", ((android.widget.TextView) list.findViewById(R.id.tvMenu)).getText().toString());
        assertFalse(sheet.isShowing());
    }
}
