/*
 * Serves the chat side of the back end: register binds each action path to a handler that checks
 * the caller and room against the request's State, changes rooms, messages, envelopes and wallets
 * there, and pushes JSON frames through Main.socket. Room posts keep the frame they went out with,
 * so a later chatRoom/login replays it as history, while whispers are rebuilt from their fields
 * each time. A packet is paid for in full by send, checked by checkOpen, paid out one amount at a
 * time from its left list by open, and what stays untaken past RE_EXPIRE_HOURS goes back through
 * refundExpired. upload keeps the chat images, storing only correctly signed PUTs.
 */
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's back end (see Main).
 *
 * Chat: rooms (chatRoom/*), messages (chat/*, chatWhisper/*), users (chatUser/*), red envelopes
 * (chatRedEnvelope/*, chatGameRedEnvelope/*, chatGame/redPacket), lottery shares (chatShare/*) and
 * the chat game wallet. Room events go out as frames on ChatSocket.
 */
final class ChatActions {
    private ChatActions() {
    }

    /** Hours a red envelope stays open (the settings' reExpireTime, which the app shows as hours). */
    static final int RE_EXPIRE_HOURS = 24;

    /** Whether the user's ban in the room (chatUser/ban) is still in force. */
    static boolean banned(State.Account u, State.Room room) {
        // A ban is stored per room number as an end time compared with State.now(); chatUser/ban
        // writes Integer.MAX_VALUE, so a ban holds until its entry is removed, and a room with no
        // entry reads as 0.
        return u.banned.getOrDefault(room.roomNo, 0) > State.now();
    }

    /** The chat settings the lottery screen hands to the chat (AppSettings). */
    static Object settings() {
        // reExpireTime goes out as text from the same RE_EXPIRE_HOURS that checkOpen and
        // refundExpired use, and maxMsgLength matches the 200-character limit that chat/say
        // enforces.
        return J.o("reExpireTime", String.valueOf(RE_EXPIRE_HOURS), "enabled", true, "reGrantLevelLimit", 0, "userSetShareEnable", true,
                "wsAddress", Main.wsAddress(), "shareLottery", true, "shareMinBet", 1, "redEnvelope", true,
                "frontHistoryLength", 100, "loginToast", true, "logoutToast", true, "maxMsgLength", 200);
    }

    /** The round a game packet opened: its place among the same game's packets in its room. */
    static int round(State state, State.Envelope e) {
        // Counts packets of the same game and room whose id is at or below this one's, itself
        // included, so the count starts at 1; with game-2 packets 5, 9 and 14 in one room, packet
        // 9 is round 2.
        int n = 0;
        for (State.Envelope o : state.envelopes) {
            n += o.game == e.game && o.roomNo.equals(e.roomNo) && o.id <= e.id ? 1 : 0;
        }
        return n;
    }

    static String nick(State.Account u) {
        // An empty nickname falls back to the login name, which lists and frames show until
        // chatUser/nickname sets one.
        return u.nickname.isEmpty() ? u.username : u.nickname;
    }

    static Object user(State.Account u, State.Room room) {
        // Level is fixed at VIP1, and the admin and ban flags are false and room_name empty when
        // room is null, as chatUser/avatar passes it; avatar is kept as text that parseInt must
        // read as a number.
        return J.o("user_id", String.valueOf(u.id), "handicap_uid", String.valueOf(u.id), "name", u.username, "username", u.username,
                "nickname", nick(u), "level", "1", "user_level", 1, "level_name", "VIP1", "is_room_admin", room != null && room.admins.contains(u),
                "avatar_version", Integer.parseInt(u.avatar), "ban_status", room != null && banned(u, room),
                "online_status", "1", "onlineStatus", "1", "status", "1", "room_name", room == null ? "" : room.name,
                "time", State.time(State.now()));
    }

    /** A message as the chat list reads it (HistoryBean). */
    static com.google.gson.JsonObject history(State.Message msg) {
        // A message pushed with a frame (room posts, packets, lottery shares) returns that same
        // stored object, so adding properties to the result changes what later history shows;
        // whispers keep no frame and get a new object on each call.
        if (msg.frame != null) {
            return msg.frame;
        }
        // to_uid is "all" for a room message and the recipient's id for a whisper; the time goes
        // out both formatted and as the raw server_time.
        com.google.gson.JsonObject o = J.o("type", msg.type, "content", msg.content, "content_type", "text",
                "content_id", String.valueOf(msg.id), "from_uid", String.valueOf(msg.from.id), "from_user_id", msg.from.id,
                "user_id", String.valueOf(msg.from.id), "from_nickname", nick(msg.from), "from_avatar", Integer.parseInt(msg.from.avatar),
                "from_level_name", "VIP1", "from_is_room_admin", false, "room_no", msg.roomNo,
                "to_uid", msg.to == null ? "all" : String.valueOf(msg.to.id), "time", State.time(msg.time),
                "server_time", msg.time);
        return o;
    }

    /** The account (uid) that the caller, an admin of the room, bans or blacklists. */
    static State.Account managed(Req r) throws Main.Fail {
        // Fails unless the caller administers the room named by room_no, then looks for the
        // account whose id, as text, equals uid; the caller itself is skipped, so naming yourself
        // ends in the not-found failure.
        State.Account u = r.user();
        if (!room(r).admins.contains(u)) {
            throw new Main.Fail(1, "您不是房间管理员");
        }
        for (State.Account a : r.state.accounts.values()) {
            if (String.valueOf(a.id).equals(r.str("uid")) && a != u) {
                return a;
            }
        }
        throw new Main.Fail(1, "用户不存在");
    }

    static State.Room room(Req r) throws Main.Fail {
        // An unknown room_no ends the request with code 1.
        State.Room room = r.state.rooms.get(r.str("room_no"));
        if (room == null) {
            throw new Main.Fail(1, "房间不存在");
        }
        return room;
    }

    static ChatSocket.Client client(Req r, State.Account u) {
        ChatSocket.Client c = Main.socket.clients.get(r.str("client_id"));
        if (c == null) {
            for (ChatSocket.Client any : Main.socket.clients.values()) {
                if (any.user == u) {
                    return any;
                }
            }
        }
        return c;
    }

    static State.Envelope envelope(Req r) throws Main.Fail {
        // Linear search over all packets, comparing each id as text with red_envelope_id; no match
        // fails with code 1.
        for (State.Envelope e : r.state.envelopes) {
            if (String.valueOf(e.id).equals(r.str("red_envelope_id"))) {
                return e;
            }
        }
        throw new Main.Fail(1, "红包不存在");
    }

    static void checkOpen(State.Envelope e, State.Account u) throws Main.Fail {
        State.Room room = Main.state.rooms.get(e.roomNo);
        // Only the packet of the cattle round now held in room.game gets these extra checks: it
        // opens only in the start_scramble phase and only for that round's dealer or a player who
        // bet in it; a cattle packet no longer tied to room.game gets just the general checks
        // below.
        if (e.game == 1 && room != null && room.game != null && room.game.envelope == e) {
            if (!"start_scramble".equals(room.game.schedule)) {
                throw new Main.Fail(102, "还未到抢红包时间");
            }
            if (u != room.game.dealer && !room.game.bets.containsKey(u)) {
                throw new Main.Fail(1, "本局未下注不能抢红包");
            }
        }
        // Order decides the code the app gets: someone who already took a share hears 1153 even
        // once the packet is empty, and an empty packet reports 1151 before expiry is looked at.
        if (e.opened.containsKey(u)) {
            throw new Main.Fail(1153, "您已领取过该红包");
        }
        if (e.left.isEmpty()) {
            throw new Main.Fail(1151, "红包已被抢完");
        }
        // Times are in seconds: with 24 hours the limit is 86400, so a packet sent at 1000 still
        // opens at 87400 and fails as expired from 87401.
        if (State.now() - e.time > RE_EXPIRE_HOURS * 3600) {
            throw new Main.Fail(1152, "红包已过期");
        }
    }

    /** Returns what nobody took of each expired envelope to the wallet it was paid from, once (every request checks). */
    static void refundExpired(State s) throws Main.Fail {
        // The untaken amounts are summed and rounded to cents, e.g. left [0.3, 0.25] gives 0.55; a
        // plain packet (game 0) returns it to the balance and a game packet to the game wallet.
        // refunded is set first, so even a packet with nothing left is marked and skipped on later
        // checks.
        for (State.Envelope e : s.envelopes) {
            if (!e.refunded && State.now() - e.time > RE_EXPIRE_HOURS * 3600) {
                e.refunded = true;
                double left = Math.round(e.left.stream().mapToDouble(Double::doubleValue).sum() * 100) / 100.0;
                if (left > 0 && e.game == 0) {
                    s.pay(e.from, left, "red_envelope", "红包过期退回");
                } else if (left > 0) {
                    s.payGame(e.from, left, "red_envelope", "红包过期退回");
                }
            }
        }
    }

    static Object open(Req r) throws Main.Fail {
        State.Account u = r.user();
        State.Envelope e = envelope(r);
        checkOpen(e, u);
        // checkOpen has ensured left is not empty; shares go out in list order, so the first
        // opener gets the first amount, whatever it is.
        double money = e.left.remove(0);
        e.opened.put(u, money);
        if (e.game == 0) {
            r.state.pay(u, money, "red_envelope", "领取" + nick(e.from) + "的红包");
        } else {
            r.state.payGame(u, money, "red_envelope", "领取" + nick(e.from) + "的红包");
        }
        // Only a mine packet with a mine digit can hit (open ignores negative mine values), and
        // never its sender. The cents digit decides: 1.27 gives 127 % 10 = 7. Odds come from the
        // share count clamped to 5..9, so 3 shares use 1.5 and 12 use 3.0; a 10.00 packet of 7
        // shares fines 20.00, cut to u.game when that is smaller.
        if (e.game == 2 && e.mine >= 0 && Math.round(money * 100) % 10 == e.mine && u != e.from) {
            // mine sweeping: an amount ending in the mine digit pays the sender the packet times the odds
            double fine = Math.min(u.game, e.total * MINE_ODDS[Math.max(5, Math.min(9, e.count)) - 5]);
            r.state.payGame(u, -fine, "red_envelope", "踩雷赔付");
            r.state.payGame(e.from, fine, "red_envelope", nick(u) + "踩雷赔付");
        }
        // The share goes back as money text from State.money.
        return J.o("money", State.money(money), "red_envelope_id", e.id);
    }

    /** Sends an envelope ("normal" or "luck"; "game" for the game packets): debits the sender and pushes it to the room. */
    static State.Envelope send(Req r, State.Account u, String roomNo, String title, String type, double total, int count, int game,
                               String frameType) throws Main.Fail {
        // Between 1 and 100 shares and at least 0.01 each: 0.50 in 60 shares fails, since it needs
        // 0.60. A plain packet (game 0) is paid from the balance and a game packet from the game
        // wallet, whose shortfall fails with code 2001 instead of 1.
        if (count < 1 || count > 100 || total < 0.01 * count) {
            throw new Main.Fail(1, "红包金额或个数不正确");
        }
        if (total > (game == 0 ? u.balance : u.game)) {
            throw new Main.Fail(game == 0 ? 1 : 2001, "余额不足");
        }
        // The sender pays the whole total up front; what nobody takes comes back through
        // refundExpired.
        if (game == 0) {
            r.state.pay(u, -total, "red_envelope", "发红包");
        } else {
            r.state.payGame(u, -total, "red_envelope", "发红包");
        }
        // A cattle packet gets no message or frame here; chatGame/redPacket wraps it in a CowGame
        // and starts the round.
        State.Envelope e = new State.Envelope(r.state.id(), u, roomNo, title, type, total, count, game);
        r.state.envelopes.add(e);
        if (game == 1) {
            return e;
        }
        // The message reuses the packet's id, and its frame is the history shape with the packet
        // fields laid over it: content becomes a JSON string of the greeting, game_code follows
        // game (1 cow, 2 mine, 3 solitaire, else empty) and dragon_number is the packet's round.
        // Storing the frame on the message makes chatRoom/login replay the packet exactly as
        // pushed.
        State.Message msg = new State.Message(e.id, roomNo, u, null, frameType, title);
        com.google.gson.JsonObject frame = history(msg);
        frame.addProperty("content_type", frameType);
        frame.addProperty("content", Main.GSON.toJson(J.o("greetings", title)));
        frame.addProperty("red_envelope_id", String.valueOf(e.id));
        frame.addProperty("red_envelope_type", type);
        frame.addProperty("game_id", game);
        frame.addProperty("game_code", game == 1 ? "cow" : game == 2 ? "mine" : game == 3 ? "solitaire" : "");
        frame.addProperty("greetings", title);
        frame.addProperty("dragon_number", round(r.state, e));
        msg.frame = frame;
        r.state.messages.add(msg);
        Main.socket.pushRoom(roomNo, frame);
        return e;
    }

    /**
     * Indexed by a packet's game, 1 to 3; chatGame/gameList skips game 0, whose slot is empty.
     */
    static final String[] GAME_NAMES = {"", "牛牛红包", "扫雷红包", "接龙红包"};

    /** Mine sweeping odds for 5 to 9 envelopes (chatGame/getGameIntro hands them out). */
    static final double[] MINE_ODDS = {1.5, 1.8, 2.0, 2.5, 3.0};

    /**
     * Fills the path-to-handler map; a handler returns the reply data, null or a Main.Msg, or
     * throws Main.Fail with the code and text the app reads.
     */
    static void register(Map<String, Main.Action> m) {
        m.put("user/swarm_config", r -> J.o("http", Main.host(), "open", "1", "rank", 1, "token", r.token,
                "websocket", Main.wsAddress()));
        m.put("chatRoom/lists", r -> {
            List<Object> list = new ArrayList<>();
            for (State.Room room : r.state.rooms.values()) {
                // Passwords never leave the server: room_password is only 1 or 0 for whether one
                // is set, and psd is always empty.
                list.add(J.o("room_no", room.roomNo, "room_name", room.name, "room_id", room.roomNo, "psd", "",
                        "room_password", room.password.isEmpty() ? 0 : 1, "speak_cd", 0, "is_restricted", room.restricted,
                        "send_level_limit", 0, "isCheck", false));
            }
            return J.o("count", list.size(), "list", list);
        });
        m.put("chatRoom/login", r -> {
            State.Account u = r.user();
            State.Room room = room(r);
            // Checks run in this order: blacklist, then password (an empty room password lets
            // anyone in), then the socket connection named by client_id, which must already be
            // registered with Main.socket.
            if (room.black.contains(u)) {
                throw new Main.Fail(1, "您已被拉黑");
            }
            if (!room.password.isEmpty() && !room.password.equals(r.str("room_password"))) {
                throw new Main.Fail(1, "房间密码错误");
            }
            ChatSocket.Client c = Main.socket.clients.get(r.str("client_id"));
            if (c == null) {
                throw new Main.Fail(1, "聊天连接已断开，请重试");
            }
            // The user and room bound here are what chat/onlineUserList, chatUser/nickname and
            // chatUser/avatar read when they walk the connections.
            c.user = u;
            c.roomNo = room.roomNo;
            // Members are keyed by the id as text, so logging in again replaces the entry rather
            // than adding a second one.
            room.members.put(String.valueOf(u.id), u);
            Map<String, Object> users = new LinkedHashMap<>();
            for (State.Account a : room.members.values()) {
                users.put(String.valueOf(a.id), user(a, room));
            }
            // The ban list takes every account with an entry for this room; chatUser/ban removes
            // the entry when lifting, so each entry here is a ban in force.
            Map<String, Object> banned = new LinkedHashMap<>();
            for (State.Account a : r.state.accounts.values()) {
                if (a.banned.containsKey(room.roomNo)) {
                    banned.put(String.valueOf(a.id), user(a, room));
                }
            }
            // History holds this room's public messages that were not withdrawn, in stored order;
            // whispers, which have a recipient, are left out.
            List<Object> history = new ArrayList<>();
            for (State.Message msg : r.state.messages) {
                if (room.roomNo.equals(msg.roomNo) && msg.to == null && !msg.withdrawn) {
                    history.add(history(msg));
                }
            }
            // The unread count covers every unread whisper to the caller, from any sender or room.
            int unread = 0;
            for (State.Message msg : r.state.messages) {
                unread += msg.to == u && !msg.read ? 1 : 0;
            }
            // The full login frame goes to this connection alone; the room then gets a join frame
            // built from the same user record.
            c.send(Main.GSON.toJson(J.o("type", "login", "room_name", room.name, "room_no", room.roomNo,
                    "uid", String.valueOf(u.id), "user_id", String.valueOf(u.id), "handicap_uid", String.valueOf(u.id),
                    "unread", unread, "nickname", nick(u), "avatar_version", Integer.parseInt(u.avatar), "user_level", 1,
                    "level_name", "VIP1", "send_level_limit", 0, "time", State.time(State.now()), "is_room_admin", room.admins.contains(u),
                    "ban_status", banned(u, room), "is_restricted", room.restricted == 1,
                    "need_set_nickname", u.nickname.isEmpty(), "user_list", users, "ban_list", banned,
                    "history_list", history, "game_config", CowGame.config(room, u))));
            com.google.gson.JsonObject join = (com.google.gson.JsonObject) Main.GSON.toJsonTree(user(u, room));
            join.addProperty("type", "join");
            Main.socket.pushRoom(room.roomNo, join);
            return null;
        });
        // the room's admin sets (enabled true) or lifts 全体禁言; the room hears "setRestricted"
        m.put("chatRoom/setRestricted", r -> {
            State.Account u = r.user();
            State.Room room = room(r);
            if (!room.admins.contains(u)) {
                throw new Main.Fail(1, "您不是房间管理员");
            }
            // Only "true" or "1" set the restriction; any other value, empty included, lifts it,
            // and chat/say refuses non-admins while it is 1.
            room.restricted = "true".equals(r.str("enabled")) || "1".equals(r.str("enabled")) ? 1 : 0;
            Main.socket.pushRoom(room.roomNo, J.o("type", "setRestricted", "enabled", room.restricted == 1));
            return null;
        });
        m.put("chat/say", r -> {
            State.Account u = r.user();
            // The 200-character limit holds for whispers and room posts alike. A non-empty
            // whisper_id other than "0" makes this a whisper, which skips the membership,
            // nickname, restriction and ban checks and is stored without a frame.
            String content = r.need("content", "请输入内容");
            if (content.length() > 200) {
                throw new Main.Fail(1, "内容过长");
            }
            String whisper = r.str("whisper_id");
            if (!whisper.isEmpty() && !"0".equals(whisper)) {
                State.Account to = null;
                for (State.Account a : r.state.accounts.values()) {
                    if (String.valueOf(a.id).equals(whisper)) {
                        to = a;
                    }
                }
                // An unknown whisper_id fails with code 1 before anything is stored.
                if (to == null) {
                    throw new Main.Fail(1, "用户不存在");
                }
                State.Message msg = new State.Message(r.state.id(), r.str("room_no"), u, to, "whisper", content);
                r.state.messages.add(msg);
                com.google.gson.JsonObject frame = history(msg);
                // whisper_id in the frame is the sender's id, so the recipient knows whom to
                // answer; a whisper to oneself is pushed once.
                frame.addProperty("whisper_id", String.valueOf(u.id));
                // both ends: the sender's private chat window shows its own line from this frame
                Main.socket.pushUser(to, frame);
                if (to != u) {
                    Main.socket.pushUser(u, frame);
                }
                return J.o("content_id", String.valueOf(msg.id));
            }
            State.Room room = room(r);
            // Posting to a room needs a prior chatRoom/login (code 102), a nickname (code 1001),
            // and neither an active ban nor, for non-admins, the room-wide restriction.
            if (!room.members.containsKey(String.valueOf(u.id))) {
                throw new Main.Fail(102, "请先进入房间");
            }
            if (u.nickname.isEmpty()) {
                throw new Main.Fail(1001, "请先修改聊天室昵称");
            }
            if ((room.restricted == 1 && !room.admins.contains(u)) || banned(u, room)) {
                throw new Main.Fail(1, "您已被禁言");
            }
            State.Message msg = new State.Message(r.state.id(), room.roomNo, u, null, "say", content);
            r.state.messages.add(msg);
            com.google.gson.JsonObject frame = history(msg);
            // content_type defaults to text and at is copied as given; the stored frame keeps both
            // for history.
            frame.addProperty("content_type", r.str("content_type").isEmpty() ? "text" : r.str("content_type"));
            frame.addProperty("at", r.str("at"));
            msg.frame = frame;
            Main.socket.pushRoom(room.roomNo, frame);
            return J.o("content_id", String.valueOf(msg.id));
        });
        m.put("chat/withdrawMsg", r -> {
            State.Account u = r.user();
            // Finds the message by content_id as text; only its sender may withdraw it. withdrawn
            // drops it from later login history while its stored frame stays, and the room hears a
            // withdrawMsg frame.
            for (State.Message msg : r.state.messages) {
                if (String.valueOf(msg.id).equals(r.str("content_id"))) {
                    if (msg.from != u) {
                        throw new Main.Fail(1, "只能撤回自己的消息");
                    }
                    msg.withdrawn = true;
                    Main.socket.pushRoom(msg.roomNo, J.o("type", "withdrawMsg", "content_id", String.valueOf(msg.id)));
                    return null;
                }
            }
            throw new Main.Fail(1, "消息不存在");
        });
        m.put("chat/onlineUserList", r -> {
            // Walks the connections bound to a user; an unknown or missing room_no lists users of
            // every room. The map is keyed by the user's id as text, so a user with two
            // connections appears once, from the last one seen.
            State.Room room = r.state.rooms.get(r.str("room_no"));
            Map<String, Object> users = new LinkedHashMap<>();
            for (ChatSocket.Client c : Main.socket.clients.values()) {
                if (c.user != null && (room == null || room.roomNo.equals(c.roomNo))) {
                    users.put(String.valueOf(c.user.id), user(c.user, r.state.rooms.get(c.roomNo)));
                }
            }
            return users;
        });
        // The emoji list is always empty; only the address is filled.
        m.put("chat/emojiPackage", r -> J.o("emojiAddress", Main.host() + "/emoji/", "list", J.a()));
        m.put("chat/getAliSign", r -> J.o("url", Main.host() + "/upload"));
        // endpoint is a bare host (the app puts https:// before it); the bucket "upload" answers at host/upload
        m.put("chat/getAliUploadSign", r -> J.o("host", Main.host() + "/upload", "dir", "chat/",
                "object", r.state.id() + ".jpg", "endpoint", Main.host().replaceFirst("^http://", ""), "bucket", "upload",
                "accessid", r.state.uploadKeyId, "accessKeySecret", r.state.uploadSecret, "policy", ""));
        m.put("chatUser/getInfo", r -> {
            // Called only for its login check; the room is optional, and without a known one the
            // record comes back with admin and ban flags false.
            r.user();
            for (State.Account a : r.state.accounts.values()) {
                if (String.valueOf(a.id).equals(r.str("user_id"))) {
                    return user(a, r.state.rooms.get(r.str("room_no")));
                }
            }
            throw new Main.Fail(1, "用户不存在");
        });
        m.put("chatUser/nickname", r -> {
            State.Account u = r.user();
            String name = r.need("nickname", "请输入昵称");
            // At most 12 characters by Java string length. Each bound connection of the user sends
            // a push to its room, so two connections in one room send the frame twice.
            if (name.length() > 12) {
                throw new Main.Fail(1, "昵称最多12个字");
            }
            u.nickname = name;
            for (ChatSocket.Client c : Main.socket.clients.values()) {
                if (c.user == u && c.roomNo != null) {
                    Main.socket.pushRoom(c.roomNo, J.o("type", "nickname", "user_id", String.valueOf(u.id), "nickname", name,
                            "from_uid", String.valueOf(u.id), "from_nickname", name));
                }
            }
            return null;
        });
        m.put("chatUser/avatar", r -> {
            State.Account u = r.user();
            // The new avatar is stored as text for user and history to parse back. The frame uses
            // a null room, so its room fields are blank, and it goes to each room where the user
            // has a bound connection.
            u.avatar = String.valueOf(r.num("avatar_version", 1));
            com.google.gson.JsonObject frame = (com.google.gson.JsonObject) Main.GSON.toJsonTree(user(u, null));
            frame.addProperty("type", "updateAvatar");
            for (ChatSocket.Client c : Main.socket.clients.values()) {
                if (c.user == u && c.roomNo != null) {
                    Main.socket.pushRoom(c.roomNo, frame);
                }
            }
            return null;
        });
        m.put("chatUser/ban", r -> {
            // managed has already checked that the caller administers room_no and that uid names
            // another account.
            State.Account target = managed(r);
            State.Room room = room(r);
            // no time bans for good; "0" lifts the ban
            boolean ban = !"0".equals(r.str("time"));
            // Any time value but "0", empty included, bans with an end of Integer.MAX_VALUE, which
            // banned treats as in force until lifted. Admins get the ban-list change, and the
            // target alone gets a ban frame whose time is empty on ban and "0" on lift.
            if (ban) {
                target.banned.put(room.roomNo, Integer.MAX_VALUE);
            } else {
                target.banned.remove(room.roomNo);
            }
            com.google.gson.JsonObject frame = (com.google.gson.JsonObject) Main.GSON.toJsonTree(user(target, room));
            frame.addProperty("type", ban ? "addBanList" : "delBanList");
            for (State.Account a : room.admins) {
                Main.socket.pushUser(a, frame);
            }
            Main.socket.pushUser(target, J.o("type", "ban", "time", ban ? "" : "0"));
            return new Main.Msg(ban ? "禁言成功" : "解除禁言成功");
        });
        m.put("chatUser/black", r -> {
            State.Account target = managed(r);
            State.Room room = room(r);
            // Blacklisting also drops membership, so chat/say then fails with 102 and
            // chatRoom/login refuses the account.
            room.black.add(target);
            room.members.remove(String.valueOf(target.id));
            Main.socket.pushUser(target, J.o("type", "black"));
            return null;
        });

        // ---- whispers ----
        m.put("chatWhisper/whisperList", ChatActions::whispers);
        // Both whisper-list paths run the same whispers handler.
        m.put("chatWhisper/query", ChatActions::whispers);
        m.put("chatWhisper/messageList", r -> {
            State.Account u = r.user();
            // The other party comes from to_user_id, else whisper_id. Whispers both ways with that
            // party are listed in stored order, from any room; they have no stored frame, so
            // adding message_id touches only the copy. An empty party gives whisper_id 0.
            String other = r.str("to_user_id").isEmpty() ? r.str("whisper_id") : r.str("to_user_id");
            List<Object> list = new ArrayList<>();
            for (State.Message msg : r.state.messages) {
                if (msg.to != null && ((msg.from == u && String.valueOf(msg.to.id).equals(other))
                        || (msg.to == u && String.valueOf(msg.from.id).equals(other)))) {
                    com.google.gson.JsonObject o = history(msg);
                    o.addProperty("message_id", msg.id);
                    list.add(o);
                }
            }
            return J.o("whisper_id", Integer.parseInt(other.isEmpty() ? "0" : other), "list", list);
        });
        m.put("chatWhisper/markRead", r -> {
            State.Account u = r.user();
            int unread = 0;
            for (State.Message msg : r.state.messages) {
                // Marks read every whisper to the caller from whisper_id; each message is marked
                // before it is counted, so the unread returned is what remains from other senders:
                // with 3 unread from A and 2 from B, marking A gives 2.
                if (msg.to == u && String.valueOf(msg.from.id).equals(r.str("whisper_id"))) {
                    msg.read = true;
                }
                unread += msg.to == u && !msg.read ? 1 : 0;
            }
            return J.o("unread", unread);
        });

        // ---- red envelopes ----
        m.put("chatRedEnvelope/grant", r -> {
            State.Account u = r.user();
            // The secondary password is checked before anything else, then the room must exist.
            // Type "normal" stays normal and any other value makes a luck packet; an empty
            // greeting becomes 恭喜发财，大吉大利, and game 0 means the balance pays.
            UserActions.checkSecPwd(u, r.str("secpwd"));
            String roomNo = r.str("room_no");
            if (!r.state.rooms.containsKey(roomNo)) {
                throw new Main.Fail(1, "房间不存在");
            }
            State.Envelope e = send(r, u, roomNo, r.str("greetings").isEmpty() ? "恭喜发财，大吉大利" : r.str("greetings"),
                    "normal".equals(r.str("type")) ? "normal" : "luck", r.money("total_amount"), r.num("total_number", 1), 0, "redEnvelope");
            return J.o("red_envelope_id", String.valueOf(e.id));
        });
        m.put("chatRedEnvelope/scramble", r -> {
            // Scrambling only runs checkOpen and takes nothing; open repeats the same checks
            // before paying, so a scramble that passed can still fail at open.
            checkOpen(envelope(r), r.user());
            return null;
        });
        m.put("chatGameRedEnvelope/scramble", r -> {
            checkOpen(envelope(r), r.user());
            return null;
        });
        // Plain and game packets share open and info; game decides which wallet pays.
        m.put("chatRedEnvelope/open", ChatActions::open);
        m.put("chatGameRedEnvelope/open", ChatActions::open);
        m.put("chatRedEnvelope/info", ChatActions::info);
        m.put("chatGameRedEnvelope/info", ChatActions::info);
        m.put("chatRedEnvelope/openHistory", r -> {
            State.Account u = r.user();
            List<Object> list = new ArrayList<>();
            // total adds every share the caller took. luckiest counts finished luck packets where
            // the caller's share equals the largest, ties included; a luck packet with shares left
            // never counts.
            double total = 0;
            int luckiest = 0;
            for (State.Envelope e : r.state.envelopes) {
                if (e.opened.containsKey(u)) {
                    total += e.opened.get(u);
                    luckiest += "luck".equals(e.type) && e.left.isEmpty() && e.opened.get(u) >= java.util.Collections.max(e.opened.values()) ? 1 : 0;
                    list.add(J.o("amount", State.money(e.opened.get(u)), "nickname", nick(e.from), "create_time", e.time,
                            "avatar_version", Integer.parseInt(e.from.avatar)));
                }
            }
            return J.o("total", State.money(total), "count", list.size(), "luckiest", luckiest, "list", J.page(list, r));
        });
        m.put("chatRedEnvelope/grantHistory", r -> {
            State.Account u = r.user();
            List<Object> list = new ArrayList<>();
            // Sums every packet the caller sent at face value, game packets included, and flags
            // those past RE_EXPIRE_HOURS as expired; count_record is how many took a share.
            double total = 0;
            for (State.Envelope e : r.state.envelopes) {
                if (e.from == u) {
                    total += e.total;
                    list.add(J.o("type", e.type, "create_time", e.time, "total_amount", State.money(e.total),
                            "expire", State.now() - e.time > RE_EXPIRE_HOURS * 3600 ? 1 : 0, "count_record", e.opened.size(), "total_number", e.count));
                }
            }
            return J.o("count", list.size(), "total", State.money(total), "list", J.page(list, r));
        });
        m.put("chatGame/redPacket", r -> {
            State.Account u = r.user();
            int game = r.num("game_id", 1);
            State.Room room = room(r);
            // A cattle round needs a room set up for it (gameId 1) and no round running. Cattle:
            // total is cow_min_bet times cow_total (at least 1) in cow_total + 1 shares, so min
            // bet 5 with cow_total 4 gives 20.00 in 5 shares. Mine: mine_amount in mine_total
            // shares, at least 1. Solitaire: solit_amount in solit_total shares.
            if (game == 1 && (room.gameId != 1 || room.game != null)) {
                throw new Main.Fail(1, room.gameId != 1 ? "该房间不能玩牛牛" : "本局牛牛还未结束");
            }
            double total = game == 1 ? r.money("cow_min_bet") * Math.max(1, r.num("cow_total", 1))
                    : game == 2 ? r.money("mine_amount") : r.money("solit_amount");
            int count = game == 1 ? r.num("cow_total", 1) + 1 : game == 3 ? r.num("solit_total", 1) : Math.max(1, r.num("mine_total", 5));
            State.Envelope e = send(r, u, room.roomNo, r.str("greetings"), "game", total, count, game, "gameRedEnvelope");
            // The mine digit is set after send has pushed the frame, and only open reads it.
            if (game == 2) {
                e.mine = r.num("mine_num", -1);
            }
            if (game == 1) {
                // The round gets an id of its own, apart from the packet's; while room.game is
                // set, the check above refuses another cattle packet.
                room.game = new CowGame(r.state.id(), room, u, e, r.money("cow_min_bet"), CowGame.MAX_BET);
                room.game.start(r.state);
            }
            return J.o("red_envelope_id", String.valueOf(e.id));
        });
        m.put("chatGame/getWalletInfo", r -> {
            State.Account u = r.user();
            // the game wallet (what transfers out) and the account's balance (what transfers in)
            return J.o("user_id", String.valueOf(u.id), "balance", State.money(u.game), "frozen_balance", "0.00",
                    "total_amount", State.money(u.game), "total_balance", State.money(u.balance));
        });
        // Game 2 gets the MINE_ODDS table as text; any other game_id gets the fixed cattle table.
        m.put("chatGame/getGameIntro", r -> r.num("game_id", 1) == 2
                ? J.o("mine_odds_5", String.valueOf(MINE_ODDS[0]), "mine_odds_6", String.valueOf(MINE_ODDS[1]),
                        "mine_odds_7", String.valueOf(MINE_ODDS[2]), "mine_odds_8", String.valueOf(MINE_ODDS[3]),
                        "mine_odds_9", String.valueOf(MINE_ODDS[4]))
                : J.a(J.o("name", "牛牛", "odds", 10), J.o("name", "无牛", "odds", 1)));
        m.put("chatGame/gameList", r -> {
            // the caller's game packets, sent, opened or bet on, newest first (of one game when game_id is given; sent between start_time and end_time when given, today's when neither is)
            State.Account u = r.user();
            List<Object> list = new ArrayList<>();
            String[] range = TeamActions.range(r, "start_time", "end_time");
            double total = 0;
            for (State.Envelope e : r.state.envelopes) {
                // Plain packets never appear; a given game_id must match exactly, and
                // TeamActions.range and within decide the time window.
                if (e.game == 0 || (!r.str("game_id").isEmpty() && !r.str("game_id").equals(String.valueOf(e.game)))
                        || !TeamActions.within(e.time, range[0], range[1])) {
                    continue;
                }
                // got is the caller's share and bet what the cattle round moved for the caller; a
                // packet the caller neither sent, took from nor bet on is skipped.
                Double got = e.opened.get(u), bet = e.cow == null ? null : e.cow.moved.get(u);
                if (e.from != u && got == null && bet == null) {
                    continue;
                }
                // what a cattle round (CowGame.refund empties left) or an expired packet handed back to its sender
                double refund = e.from == u && (e.game == 1 && e.left.isEmpty() || e.refunded) ? e.total - e.opened.values().stream().mapToDouble(v -> v).sum() : 0;
                // and what a cattle round's bets moved in the wallet (a bettor's stake won or lost, the dealer's wins and losses)
                double net = (got == null ? 0 : got) - (e.from == u ? e.total : 0) + refund + (bet == null ? 0 : bet);
                // E.g. the caller sent a 10.00 mine packet, took 1.20 of it, others took 4.80, and
                // it expired: refund = 10 - 6.00 = 4.00 and net = 1.20 - 10 + 4.00 = -4.80; total
                // adds each row's net.
                total += net;
                // act is 发包 for the sender, 下注 for a bettor who took no share, else 抢包; act_money
                // is the total, the bet or the share to match.
                list.add(0, J.o("record_id", String.valueOf(e.id), "order_id", String.valueOf(e.id), "red_envelope_id", String.valueOf(e.id),
                        "game_id", String.valueOf(e.game), "game_name", GAME_NAMES[e.game], "name_remark", "",
                        "create_time", State.time(e.time), "act", e.from == u ? "发包" : got == null ? "下注" : "抢包",
                        "act_money", State.money(e.from == u ? e.total : got == null ? e.cow.bets.get(u) : got), "act_odds", "", "result", "",
                        "result_money", got == null ? "" : State.money(got), "refund_money", refund > 0.001 ? State.money(refund) : "", "net_amount", State.money(net),
                        "service_amount", refund > 0.001 ? "" : "0.00", "record_num", String.valueOf(round(r.state, e))));
            }
            // The whole list comes back as a single page.
            return J.o("page", 1, "total_page", 1, "total_amount", State.money(total), "list", list);
        });
        // Needs a login, then always fails; recoverDealer and returnDealer are bound to it below.
        Main.Action noGame = r -> {
            r.user();
            throw new Main.Fail(1, "当前房间没有进行中的游戏");
        };
        m.put("cowChatGame/userBet", r -> {
            State.Account u = r.user();
            // The round is found through any room whose running game matches game_record_id, not
            // through room_no; none running fails with 2004.
            for (State.Room room : r.state.rooms.values()) {
                if (room.game != null && String.valueOf(room.game.id).equals(r.str("game_record_id"))) {
                    // type 1 asks whether a bet is allowed, type 2 bets the amount
                    room.game.bet(r.state, u, "1".equals(r.str("type")) ? -1 : r.money("amount"));
                    return null;
                }
            }
            throw new Main.Fail(2004, "当前房间没有进行中的游戏");
        });
        // the room's admin hands the dealer to a member (current_dealer_id); the room hears "transfer"
        m.put("cowChatGame/transferDealer", r -> {
            State.Account u = r.user();
            State.Room room = room(r);
            // Only the room's admin may choose, and the new dealer must be a current member,
            // looked up by id as text; room.dealer changes and the frame adds who handed it over.
            if (!room.admins.contains(u)) {
                throw new Main.Fail(1, "您不是房间管理员");
            }
            State.Account to = room.members.get(r.str("current_dealer_id"));
            if (to == null) {
                throw new Main.Fail(1, "用户不在房间");
            }
            room.dealer = to;
            com.google.gson.JsonObject frame = (com.google.gson.JsonObject) CowGame.dealer(room, to);
            frame.addProperty("other_user_id", String.valueOf(u.id));
            frame.addProperty("type", "transfer");
            Main.socket.pushRoom(room.roomNo, frame);
            return null;
        });
        for (String a : new String[]{"cowChatGame/recoverDealer", "cowChatGame/returnDealer"}) {
            m.put(a, noGame);
        }

        // ---- lottery shares ----
        m.put("chatShare/checkIssue", r -> {
            State.Lottery l = GameActions.lottery(r);
            String issue = r.str("issue");
            // Only the issue now on sale passes; any other fails with code 101, and the reply
            // carries its closing time and the server time.
            if (!issue.equals(l.current())) {
                throw new Main.Fail(101, "该奖期已封盘");
            }
            return J.o("end_sale_time", l.endOf(issue), "server_time", State.now());
        });
        m.put("chatShare/lottery", r -> {
            State.Account u = r.user();
            State.Room room = room(r);
            // bet_data must be a JSON object with lotteryId, codes and multiple; its lotteryId is
            // copied into the request params before GameActions.lottery(r) is called with that
            // request. The shared issue is the current one, not any issue in bet_data.
            com.google.gson.JsonObject bet = com.google.gson.JsonParser.parseString(r.need("bet_data", "请先选择下注内容")).getAsJsonObject();
            r.params.put("lotteryId", bet.get("lotteryId").getAsString());
            State.Lottery l = GameActions.lottery(r);
            String issue = l.current();
            State.Message msg = new State.Message(r.state.id(), room.roomNo, u, null, "shareLottery", "分享了" + l.cname + "投注");
            r.state.messages.add(msg);
            com.google.gson.JsonObject frame = history(msg);
            frame.addProperty("content_type", "shareLottery");
            // The bet is split into items by betItems with the multiple as each item's money, and
            // the stored frame lets later logins replay the share.
            frame.add("bet_content", betItems(bet.get("codes").getAsString(), bet.get("multiple").getAsString()));
            frame.addProperty("lottery_id", String.valueOf(l.id));
            frame.addProperty("lottery_issue", issue);
            frame.addProperty("lottery_title", l.cname);
            frame.addProperty("default_multiple", bet.get("multiple").getAsString());
            frame.addProperty("can_follow_bet", true);
            frame.addProperty("end_sale_time", String.valueOf(l.endOf(issue)));
            msg.frame = frame;
            Main.socket.pushRoom(room.roomNo, frame);
            return null;
        });
        m.put("chatShare/userSettings", r -> {
            // Only checks the login; no setting is kept.
            r.user();
            return null;
        });
    }

    /** "methodId:slots+count" codes joined by "#" as the chat's bet items, one per picked slot. */
    static com.google.gson.JsonArray betItems(String codes, String money) {
        // E.g. codes "12:1,,3+2#7:5": the first part drops "+2" to "1,,3", whose slots give items
        // at pos 0 and 2 with pos_count 3 and method_id 12; the second gives one item "5" at pos 0
        // of 1. The -1 in split keeps trailing empty slots in pos_count. A part with no colon has
        // an empty method_id and is all code.
        com.google.gson.JsonArray items = new com.google.gson.JsonArray();
        for (String one : codes.split("#")) {
            int colon = one.indexOf(':');
            String code = one.substring(colon + 1);
            if (code.contains("+")) {
                code = code.substring(0, code.lastIndexOf('+'));
            }
            String[] slots = code.split(",", -1);
            for (int i = 0; i < slots.length; i++) {
                if (!slots[i].isEmpty()) {
                    // The prompt is the play's field for this slot, clamped to its last field, or
                    // empty when GameActions.play finds no play.
                    GameActions.Play p = GameActions.play(one.substring(0, Math.max(0, colon)));
                    items.add(J.o("money", money, "default_multiple", money, "code", slots[i],
                            "method_id", one.substring(0, Math.max(0, colon)), "pos", i, "pos_count", slots.length,
                            "prompt", p == null ? "" : p.fields[Math.min(i, p.fields.length - 1)]));
                }
            }
        }
        return items;
    }

    static Object info(Req r) throws Main.Fail {
        r.user();
        State.Envelope e = envelope(r);
        State.Account me = r.user();
        // what nobody took, though a cattle round's refund (CowGame.refund) empties left
        double best = 0, residual = e.total;
        // residual is cut to cents after each share: 10.00 less 3.33 and 2.50 gives 6.67, then
        // 4.17; best is the largest share.
        for (double v : e.opened.values()) {
            best = Math.max(best, v);
            residual = Math.round((residual - v) * 100) / 100.0;
        }
        List<Object> record = new ArrayList<>();
        CowGame cow = e.cow;
        for (Map.Entry<State.Account, Double> en : e.opened.entrySet()) {
            // luckiest marks every row equal to the largest share of a finished luck packet, ties
            // included; create_time is the packet's send time, not when the share was taken.
            com.google.gson.JsonObject row = J.o("amount", State.money(en.getValue()), "nickname", nick(en.getKey()), "create_time", e.time,
                    "avatar_version", Integer.parseInt(en.getKey().avatar), "luckiest", "luck".equals(e.type) && e.left.isEmpty() && en.getValue() == best,
                    "create_datetime", State.time(e.time), "odds", "");
            if (cow != null) {
                // a cattle round's share: its hand, the dealer's mark, the stake and, once settled, won or lost
                Double moved = cow.moved.get(en.getKey());
                row.addProperty("is_dealer", en.getKey() == cow.dealer);
                row.addProperty("level_name", CowGame.label(CowGame.value(en.getValue())));
                row.addProperty("real_bet_amount", State.money(cow.bets.getOrDefault(en.getKey(), 0.0)));
                // status is filled only once the round's schedule is finish and the round moved
                // money for this player: a positive amount is a win, anything else a loss.
                row.addProperty("status", "finish".equals(cow.schedule) && moved != null ? (moved > 0 ? "win" : "lose") : "");
            }
            record.add(row);
        }
        Double mine = e.opened.get(me);
        // expired uses the same RE_EXPIRE_HOURS rule as checkOpen; plain packets send total and
        // residual as numbers and game packets as money text, and remaining_number is the share
        // count less the shares taken.
        boolean expired = State.now() - e.time > RE_EXPIRE_HOURS * 3600;
        // a game packet's details (红包详情) also read its game, its round and the round's phase (finish once taken or expired),
        // and its amounts as money
        return J.o("amount", mine == null ? "" : State.money(mine), "nickname", nick(e.from), "total_number", e.count,
                "remaining_number", e.count - e.opened.size(), "total_amount", e.game == 0 ? e.total : State.money(e.total),
                "residual_amount", e.game == 0 ? residual : State.money(residual), "expire_state", expired, "total_page", 1, "record", record, "game_id", e.game,
                "game_record_id", cow == null ? String.valueOf(e.id) : String.valueOf(cow.id),
                // the total as the note prints it (共…); each solitaire packet is a dragon of its own, numbered as its frame numbers it, so its first packet
                "desc", State.money(e.total) + "元", "dragon_number", round(r.state, e), "so_number", 1,
                "schedule", cow != null ? cow.schedule : e.left.isEmpty() || expired ? "finish" : "");
    }

    static Object whispers(Req r) throws Main.Fail {
        State.Account u = r.user();
        // Keeps the last whisper per other party; the LinkedHashMap keeps each party where it was
        // first met, so the list follows when each conversation began, not its latest message.
        Map<State.Account, State.Message> last = new LinkedHashMap<>();
        for (State.Message msg : r.state.messages) {
            if (msg.to == u) {
                last.put(msg.from, msg);
            } else if (msg.to != null && msg.from == u) {
                last.put(msg.to, msg);
            }
        }
        String q = r.str("q");
        List<Object> list = new ArrayList<>();
        for (Map.Entry<State.Account, State.Message> en : last.entrySet()) {
            State.Account other = en.getKey();
            // A given q must appear in the other party's shown nickname or login name.
            if (!q.isEmpty() && !nick(other).contains(q) && !other.username.contains(q)) {
                continue;
            }
            int unread = 0;
            for (State.Message msg : r.state.messages) {
                // Unread counts only that party's unread whispers to the caller.
                unread += msg.to == u && msg.from == other && !msg.read ? 1 : 0;
            }
            list.add(J.o("target_user_id", other.id, "target_username", other.username, "nickname", nick(other),
                    "user_level", 1, "avatar_version", Integer.parseInt(other.avatar), "is_admin", false, "content_type", "text",
                    "content", en.getValue().content, "last_message_id", en.getValue().id,
                    "last_message_time", en.getValue().time, "unread", unread));
        }
        return J.o("list", list);
    }

    /**
     * The chat images' bucket at /upload/<key>: a PUT signed with the handed-out key pair (OSS
     * header signature: HMAC-SHA1 over verb, type, date and /upload/<key>) stores the bytes, a GET
     * gives them back.
     */
    static void upload(com.sun.net.httpserver.HttpExchange ex) throws java.io.IOException {
        // The key is the path after /upload/. The body is read before the lock on the State is
        // taken, and every read or write of uploads happens under it.
        String key = ex.getRequestURI().getPath().substring("/upload/".length());
        State state = Main.state;
        byte[] body = ex.getRequestBody().readAllBytes();
        int status = 404;
        synchronized (state) {
            if ("PUT".equals(ex.getRequestMethod())) {
                // The string has an empty Content-MD5 line between verb and Content-Type;
                // Authorization must equal OSS, uploadKeyId, a colon and the Base64 signature
                // exactly, or the PUT gets 403 and nothing is stored.
                String toSign = "PUT\n\n" + ex.getRequestHeaders().getFirst("Content-Type") + "\n"
                        + ex.getRequestHeaders().getFirst("Date") + "\n/upload/" + key;
                try {
                    javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA1");
                    mac.init(new javax.crypto.spec.SecretKeySpec(state.uploadSecret.getBytes("UTF-8"), "HmacSHA1"));
                    String sign = java.util.Base64.getEncoder().encodeToString(mac.doFinal(toSign.getBytes("UTF-8")));
                    status = ("OSS " + state.uploadKeyId + ":" + sign).equals(ex.getRequestHeaders().getFirst("Authorization")) ? 200 : 403;
                } catch (java.security.GeneralSecurityException e) {
                    status = 500;
                }
                if (status == 200) {
                    state.uploads.put(key, body);
                }
                // A PUT answers with no body whatever its status.
                body = new byte[0];
            } else if (state.uploads.containsKey(key)) {
                status = 200;
                body = state.uploads.get(key);
            }
        }
        // A length of -1 tells HttpServer there is no body, which also covers a stored empty file.
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }
}
