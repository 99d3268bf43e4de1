/*
 * Stand-in for the app's back end: a plain loopback HTTP server (JDK com.sun.net.httpserver) that
 * answers every controller/action the app calls ("?c=<controller>&a=<action>", form part "datas"
 * encrypted with com.xy.libcommon.util.CryptoUtil) from a small in-memory state, and a chat
 * WebSocket (ChatSocket). The app reaches it through the saved "host" setting.
 * Start: java -cp <classpath> server.Main [port]
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.xy.libcommon.util.CryptoUtil;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class Main {
    /** One action: returns the reply's data (anything Gson writes) or throws Fail. */
    public interface Action {
        Object run(Req r) throws Fail;
    }

    /** An error reply: errno and errstr, no data. */
    public static class Fail extends Exception {
        final int errno;

        public Fail(int errno, String msg) {
            super(msg);
            this.errno = errno;
        }
    }

    /** A reply with no data whose errstr the app shows as the result. */
    static class Msg {
        final String text;

        Msg(String text) {
            this.text = text;
        }
    }

    /** A reply whose fields stand beside errno and errstr (the app's beans that read them there), its data null. */
    static class Top {
        final JsonObject fields;

        Top(JsonObject fields) {
            this.fields = fields;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    static final Map<String, Action> ACTIONS = new HashMap<>();
    static HttpServer http;
    static ChatSocket socket;
    public static State state;

    static {
        DefaultActions.register(ACTIONS);
        UserActions.register(ACTIONS);
        GameActions.register(ACTIONS);
        ChatActions.register(ACTIONS);
        PartyActions.register(ACTIONS);
        TeamActions.register(ACTIONS);
    }

    /** Starts the HTTP server (and the chat socket beside it) on loopback; returns the bound HTTP port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        state = new State();
        socket = new ChatSocket(state);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", Main::handle);
        http.createContext("/upload/", ChatActions::upload);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        return http.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
        if (socket != null) {
            socket.close();
            socket = null;
        }
    }

    /** The address the app should save as its "host" setting. */
    public static String host() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The chat socket's address, handed to the app in the config replies. */
    public static String wsAddress() {
        return "ws://127.0.0.1:" + socket.port() + "/";
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("server stand-in on " + host() + ", chat socket on " + wsAddress());
    }

    private static void handle(HttpExchange ex) throws IOException {
        String body;
        Map<String, String> headers = new HashMap<>();
        try {
            Req r = new Req(ex, state);
            Action action = ACTIONS.get(r.c + "/" + r.a);
            try {
                if (action == null) {
                    throw new Fail(404, "unknown action " + r.c + "/" + r.a);
                }
                if (!r.isTokenRequest()) {
                    r.requireToken();
                }
                Object data;
                synchronized (state) {
                    data = action.run(r);
                }
                body = reply(r, data, headers);
            } catch (Fail f) {
                body = error(f.errno, f.getMessage());
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            body = error(-500, "server error: " + e);
        }
        byte[] out = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        for (Map.Entry<String, String> h : headers.entrySet()) {
            ex.getResponseHeaders().set(h.getKey(), h.getValue());
        }
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /**
     * errno, errstr, then data last: the app splices the decrypted data in after the last ':'.
     * A POST reply's data is the JSON text AES-encrypted under the token's key password.
     */
    static String reply(Req r, Object data, Map<String, String> headers) {
        JsonObject o = new JsonObject();
        o.addProperty("errno", 0);
        o.addProperty("errstr", data instanceof Msg ? ((Msg) data).text : "");
        if (data instanceof Top) {
            ((Top) data).fields.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        }
        data = data instanceof Msg || data instanceof Top ? null : data;
        JsonElement tree = data == null ? JsonNull.INSTANCE : GSON.toJsonTree(data);
        if (r.isPost()) {
            o.addProperty("data", CryptoUtil.dataEncrypt(r.key, GSON.toJson(tree)));
            headers.put("encrypt", "true");
        } else {
            o.add("data", tree);
        }
        return GSON.toJson(o);
    }

    static String error(int errno, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("errno", errno);
        o.addProperty("errstr", msg == null ? "" : msg);
        return GSON.toJson(o);
    }
}
