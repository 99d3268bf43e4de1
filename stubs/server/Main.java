/*
 * Stand-in for the app's back end: a plain loopback HTTP server (JDK com.sun.net.httpserver) that
 * answers every controller/action the app calls ("?c=<controller>&a=<action>", form part "datas"
 * encrypted with com.xy.libcommon.util.CryptoUtil) from a small in-memory state, and a chat
 * WebSocket (ChatSocket). The actions are also served over TLS on a second port (Tls), the line
 * that the config's "api" list hands out. The app reaches it through the saved "host" setting.
 * Start: java -cp <classpath> server.Main [port [tls port]]
 * Setting read at start: the system property server.brokerage (or the environment variable
 * SERVER_BROKERAGE), "true" for the brokerage (promotion) mode of the agency centre, else agency mode.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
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

    /** A reply whose errstr the app shows as the result, with data when the app reads some too. */
    static class Msg {
        final String text;
        final Object data;

        Msg(String text) {
            this(text, null);
        }

        Msg(String text, Object data) {
            this.text = text;
            this.data = data;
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
    static HttpsServer https;
    static ChatSocket socket;
    public static State state;
    /** The agency centre's mode that the config hands out (server.brokerage / SERVER_BROKERAGE at start). */
    static boolean brokerage;

    static {
        DefaultActions.register(ACTIONS);
        UserActions.register(ACTIONS);
        GameActions.register(ACTIONS);
        ChatActions.register(ACTIONS);
        PartyActions.register(ACTIONS);
        TeamActions.register(ACTIONS);
    }

    /** Starts the HTTP server, its TLS twin on a free port and the chat socket, on loopback; returns the bound HTTP port. */
    public static synchronized int start(int port) throws IOException {
        return start(port, 0);
    }

    public static synchronized int start(int port, int tlsPort) throws IOException {
        stop();
        String mode = System.getProperty("server.brokerage", System.getenv("SERVER_BROKERAGE"));
        brokerage = Boolean.parseBoolean(mode);
        state = new State();
        socket = new ChatSocket(state);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), tlsPort), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(Tls.context()));
        for (HttpServer s : new HttpServer[]{http, https}) {
            s.createContext("/", Main::handle);
            s.createContext("/upload/", ChatActions::upload);
            s.createContext("/static/", Main::image);
            s.createContext("/service", Main::service);
            s.setExecutor(Executors.newCachedThreadPool());
            s.start();
        }
        return http.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
            https.stop(0);
            https = null;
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

    /** The same actions over TLS: the line that the config's "api" list hands out. */
    public static String tlsHost() {
        return "https://127.0.0.1:" + https.getAddress().getPort();
    }

    /** The chat socket's address, handed to the app in the config replies. */
    public static String wsAddress() {
        return "ws://127.0.0.1:" + socket.port() + "/";
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, args.length > 1 ? Integer.parseInt(args[1]) : 8443);
        System.out.println("server stand-in on " + host() + " and " + tlsHost() + " (trust store " + Tls.trustStore()
                + ", password " + Tls.TRUST_PASSWORD + "), chat socket on " + wsAddress()
                + (brokerage ? ", brokerage mode" : ", agency mode"));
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
                    ChatActions.refundExpired(state);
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
        data = data instanceof Msg ? ((Msg) data).data : data instanceof Top ? null : data;
        JsonElement tree = data == null ? JsonNull.INSTANCE : GSON.toJsonTree(data);
        if (r.isPost()) {
            o.addProperty("data", CryptoUtil.dataEncrypt(r.key, GSON.toJson(tree)));
            headers.put("encrypt", "true");
        } else {
            o.add("data", tree);
        }
        return GSON.toJson(o);
    }

    /**
     * /static/<name>.png: the pictures the replies name (banners, offers, QR codes), each a plain
     * placeholder of one colour made from its name.
     */
    private static void image(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/static/".length());
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(name.startsWith("qr") ? 300 : 720, 300,
                java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = 0x808080 | (name.hashCode() & 0x7f7f7f);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                img.setRGB(x, y, rgb);
            }
        }
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", png);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, png.size());
        try (OutputStream os = ex.getResponseBody()) {
            png.writeTo(os);
        }
    }

    /** <host>/service: the online-service address that help/getService and getServiceList hand out, a plain page. */
    private static void service(HttpExchange ex) throws IOException {
        byte[] out = ("<html><head><meta charset=\"utf-8\"><title>在线客服</title></head><body><h3>在线客服</h3>"
                + "<p>7x24小时在线，现在是" + State.time(State.now()) + "，请留言，客服将尽快回复。</p></body></html>")
                .getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    static String error(int errno, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("errno", errno);
        o.addProperty("errstr", msg == null ? "" : msg);
        return GSON.toJson(o);
    }
}
