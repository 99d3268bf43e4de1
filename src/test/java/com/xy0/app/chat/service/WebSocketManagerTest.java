/*
 * Starts the chat socket server from Main once for the class and drives WebSocketManager against
 * it and against an unused loopback port. Listener events arrive on the main looper, so each test
 * records them in captured arrays or lists and waits with await, which idles that looper. One test
 * follows connect, the init frame, a ping answered by pong, and stop; the other follows a failed
 * connect with reconnection turned off.
 */
package com.xy0.app.chat.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.Response;
import server.Main;
import websocket.listener.WsStatusListener;

/** The chat room socket against the server stand-in's chat socket on loopback. */
@RunWith(RobolectricTestRunner.class)
public class WebSocketManagerTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Main.start(0);
    }

    @AfterClass
    public static void stopServer() {
        Main.stop();
    }

    /** Runs the main looper (where the manager delivers its events) until the condition holds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Gives up after five seconds without failing; the asserts that follow then report the
        // missing event.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A final idle runs callbacks posted after the condition was last checked or after time
        // ran out.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean hasType(List<String> frames, String type) {
        for (String f : frames) {
            // Each frame must be a JSON object with a string type field; any other frame makes the
            // parser or getAsString throw, which fails the test.
            if (type.equals(JsonParser.parseString(f).getAsJsonObject().get("type").getAsString())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void connectGetsInitThenPingIsAnsweredAndStopCloses() throws Exception {
        List<String> frames = new ArrayList<>();
        // One-element arrays let the anonymous listener write results the test can read, because
        // inner classes capture only effectively final locals.
        boolean[] opened = {false};
        WebSocketManager ws = new WebSocketManager.Builder(RuntimeEnvironment.getApplication())
                .wsUrl(Main.wsAddress()).needReconnect(false).build();
        ws.setWsStatusListener(new WsStatusListener() {
            @Override
            public void onOpen(Response response) {
                opened[0] = true;
            }

            @Override
            public void onMessage(String text) {
                frames.add(text);
            }
        });
        ws.startConnect();
        await(() -> hasType(frames, "init"));

        assertTrue(opened[0]);
        assertTrue(ws.isWsConnected());
        // The wait accepted init anywhere in the list, but here it must be the first frame
        // received.
        JsonObject init = JsonParser.parseString(frames.get(0)).getAsJsonObject();
        assertEquals("init", init.get("type").getAsString());
        assertFalse(init.get("client_id").getAsString().isEmpty());

        assertTrue(ws.sendMessage("{\"type\":\"ping\"}"));
        await(() -> hasType(frames, "pong"));
        assertTrue(hasType(frames, "pong"));

        ws.stopConnect();
        assertFalse(ws.isWsConnected());
        // Once stopped, sendMessage reports false instead of sending.
        assertFalse(ws.sendMessage("{\"type\":\"ping\"}"));
    }

    @Test
    public void unreachableAddressFailsAndReconnectsOnlyWhenAsked() throws Exception {
        int[] failures = {0};
        int[] reconnects = {0};
        WebSocketManager ws = new WebSocketManager.Builder(RuntimeEnvironment.getApplication())
                .wsUrl("ws://127.0.0.1:1/").needReconnect(false).build();
        ws.setWsStatusListener(new WsStatusListener() {
            @Override
            public void onFailure(Throwable t, Response response) {
                failures[0]++;
            }

            @Override
            public void onReconnect() {
                reconnects[0]++;
            }
        });
        ws.startConnect();
        await(() -> failures[0] > 0);

        // Exactly one failure: with needReconnect false, no second attempt follows and onReconnect
        // is never called.
        assertEquals(1, failures[0]);
        assertFalse(ws.isWsConnected());
        assertFalse(ws.isWsConnecting());
        assertEquals(0, reconnects[0]);
    }
}
