/*
 * Runs a loopback socket server that accepts each connection on its own daemon thread, reads the
 * HTTP upgrade headers up to the blank line, answers with the SHA-1/Base64 accept key, and
 * registers the connection in the shared clients map under a random hex id. Each client thread
 * then reads frames, unmasks their payloads, and answers close, ping and text frames. Writes to
 * one client are serialized by locking that Client, so pushes from other threads do not interleave
 * with replies. pushRoom and pushUser pick their recipients by the roomNo and user fields of each
 * registered client.
 */
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's back end (see Main).
 *
 * The chat socket: a minimal WebSocket server (RFC 6455 text, ping and close frames) on loopback.
 * On connect it sends {"type":"init","client_id":...}; the app then logs the client into a room over
 * HTTP (chatRoom/login) and ChatActions pushes the room's frames to the clients here. A text frame
 * {"type":"ping"} gets {"type":"pong"}; a logged-in client that goes away is announced to its room as
 * "logout".
 */
public class ChatSocket {
    private final ServerSocket server;
    final Map<String, Client> clients = new ConcurrentHashMap<>();
    private final State state;

    static class Client {
        final String id;
        final Socket socket;
        State.Account user;
        String roomNo;

        Client(String id, Socket socket) {
            this.id = id;
            this.socket = socket;
        }

        synchronized void send(String text) {
            try {
                byte[] data = text.getBytes(StandardCharsets.UTF_8);
                frame(socket.getOutputStream(), 1, data);
            } catch (IOException e) {
                // a closed client drops the frame
            }
        }
    }

    ChatSocket(State state) throws IOException {
        this.state = state;
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread t = new Thread(this::accept, "chat-socket");
        t.setDaemon(true);
        t.start();
    }

    int port() {
        return server.getLocalPort();
    }

    void close() {
        try {
            server.close();
            for (Client c : clients.values()) {
                c.socket.close();
            }
        } catch (IOException ignored) {
        }
    }

    /** Sends a frame to every client logged into the room. */
    void pushRoom(String roomNo, Object frame) {
        String text = Main.GSON.toJson(frame);
        for (Client c : clients.values()) {
            if (roomNo.equals(c.roomNo)) {
                c.send(text);
            }
        }
    }

    /** Sends a frame to every client of one account. */
    void pushUser(State.Account user, Object frame) {
        String text = Main.GSON.toJson(frame);
        for (Client c : clients.values()) {
            if (c.user == user) {
                c.send(text);
            }
        }
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                Thread t = new Thread(() -> serve(s), "chat-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket s) {
        Client client = null;
        try {
            InputStream in = s.getInputStream();
            String key = null;
            for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                if (line.toLowerCase().startsWith("sec-websocket-key:")) {
                    key = line.substring(18).trim();
                }
            }
            if (key == null) {
                s.close();
                return;
            }
            String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1)));
            OutputStream out = s.getOutputStream();
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            client = new Client(Long.toHexString(State.RANDOM.nextLong()), s);
            clients.put(client.id, client);
            JsonObject init = new JsonObject();
            init.addProperty("type", "init");
            init.addProperty("client_id", client.id);
            client.send(Main.GSON.toJson(init));
            DataInputStream din = new DataInputStream(in);
            while (true) {
                int b0 = din.readUnsignedByte(), b1 = din.readUnsignedByte();
                long len = b1 & 0x7f;
                if (len == 126) {
                    len = din.readUnsignedShort();
                } else if (len == 127) {
                    len = din.readLong();
                }
                byte[] mask = new byte[4];
                if ((b1 & 0x80) != 0) {
                    din.readFully(mask);
                }
                byte[] data = new byte[(int) len];
                din.readFully(data);
                for (int i = 0; i < data.length; i++) {
                    data[i] ^= mask[i % 4];
                }
                int op = b0 & 0x0f;
                if (op == 8) {
                    synchronized (client) {
                        frame(out, 8, data);
                    }
                    break;
                } else if (op == 9) {
                    synchronized (client) {
                        frame(out, 10, data);
                    }
                } else if (op == 1) {
                    onText(client, new String(data, StandardCharsets.UTF_8));
                }
            }
        } catch (Exception e) {
            // the connection ended
        } finally {
            if (client != null) {
                clients.remove(client.id);
                if (client.user != null && client.roomNo != null) {
                    JsonObject logout = new JsonObject();
                    logout.addProperty("type", "logout");
                    logout.addProperty("user_id", String.valueOf(client.user.id));
                    logout.addProperty("from_nickname", ChatActions.nick(client.user));
                    pushRoom(client.roomNo, logout);
                }
            }
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }

    private void onText(Client client, String text) {
        try {
            JsonObject o = JsonParser.parseString(text).getAsJsonObject();
            if (o.has("type") && "ping".equals(o.get("type").getAsString())) {
                JsonObject pong = new JsonObject();
                pong.addProperty("type", "pong");
                client.send(Main.GSON.toJson(pong));
            }
        } catch (RuntimeException ignored) {
            // not a JSON frame
        }
    }

    static void frame(OutputStream out, int op, byte[] data) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        b.write(0x80 | op);
        if (data.length < 126) {
            b.write(data.length);
        } else if (data.length < 65536) {
            b.write(126);
            b.write(data.length >> 8);
            b.write(data.length & 0xff);
        } else {
            b.write(127);
            for (int i = 7; i >= 0; i--) {
                b.write((int) ((long) data.length >> (8 * i)) & 0xff);
            }
        }
        b.write(data);
        out.write(b.toByteArray());
        out.flush();
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (int ch = in.read(); ch != -1 && ch != '\n'; ch = in.read()) {
            if (ch != '\r') {
                sb.append((char) ch);
            }
        }
        return sb.toString();
    }
}
