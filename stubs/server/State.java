package server;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's back end (see Main).
 *
 * The stand-in's in-memory state: tokens and their key passwords, accounts and sessions, money
 * records, lotteries with their draws and bets, chat rooms, messages and red envelopes.
 */
public class State {
    static final SecureRandom RANDOM = new SecureRandom();

    final Map<String, String> tokens = new HashMap<>();
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, Account> sessions = new HashMap<>();
    final List<Record> records = new ArrayList<>();
    final Map<Integer, Lottery> lotteries = new LinkedHashMap<>();
    final List<Bet> bets = new ArrayList<>();
    final Map<String, Room> rooms = new LinkedHashMap<>();
    final List<Message> messages = new ArrayList<>();
    final List<Envelope> envelopes = new ArrayList<>();
    final List<Notice> notices = new ArrayList<>();
    /** The offers (default/activityNewList): {picture name, phone_activity_type (1 the picture alone, 2 the page), text}. */
    final List<String[]> offers = new ArrayList<>();
    final List<Contract> contracts = new ArrayList<>();
    /** Brokerage paid out, by "user id/day". */
    final Map<String, Double> brokeragePaid = new HashMap<>();
    /** "user id/day" of the day-salary rows handed out; a row's id is its index + 1. */
    final List<String> salaryDays = new ArrayList<>();
    /** The chat images' bucket ("upload"): object key to bytes, and the key pair that signs uploads. */
    final Map<String, byte[]> uploads = new HashMap<>();
    final String uploadKeyId = Long.toHexString(RANDOM.nextLong());
    final String uploadSecret = Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
    int nextId = 1000;

    State() {
        lotteries.put(1, new Lottery(1, "cqssc", "重庆时时彩", 60, 5, 0, 9, false));
        lotteries.put(2, new Lottery(2, "bjpk10", "北京赛车PK10", 75, 10, 1, 10, true));
        lotteries.put(3, new Lottery(3, "jsk3", "江苏快三", 90, 3, 1, 6, false));
        rooms.put("1001", new Room("1001", "大厅", ""));
        rooms.put("1002", new Room("1002", "VIP房", "8888"));
        rooms.put("1003", new Room("1003", "牛牛房", ""));
        rooms.get("1003").gameId = 1;
        rooms.put("1004", new Room("1004", "扫雷房", ""));
        rooms.get("1004").gameId = 2;
        rooms.put("1005", new Room("1005", "接龙房", ""));
        rooms.get("1005").gameId = 3;
        notices.add(new Notice(id(), "系统公告", "欢迎使用，祝您游戏愉快。"));
        notices.add(new Notice(id(), "充值提醒", "线下充值请在备注中填写您的用户名。"));
        offers.add(new String[]{"offer1", "1", "首次充值即送彩金"});
        offers.add(new String[]{"offer2", "2", "每日投注满1000元返2%"});
        Account demo = register("demo", "abc123", null);
        demo.balance = 1000;
        // demo runs the cow room: its admin and dealer; a guest has spoken there
        demo.game = 200;
        rooms.get("1003").admins.add(demo);
        rooms.get("1003").dealer = demo;
        Account guest = register("guest", "abc123", null);
        guest.nickname = "路人";
        messages.add(new Message(id(), "1003", guest, null, "say", "大家好"));
        // a top agent's own day salary comes from the house: 3% on any day
        Contract house = new Contract(id(), null, demo, "0,0,0,0,3");
        house.status = 9;
        contracts.add(house);
    }

    int id() {
        return ++nextId;
    }

    static long now() {
        return System.currentTimeMillis() / 1000L;
    }

    static String time(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(seconds * 1000L));
    }

    static String money(double v) {
        return String.format(java.util.Locale.ROOT, "%.2f", v);
    }

    Account register(String username, String password, Account parent) {
        Account a = new Account(id(), username, password);
        a.parent = parent;
        accounts.put(username, a);
        return a;
    }

    String login(Account a) {
        String sid = Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
        sessions.put(sid, a);
        return sid;
    }

    /** Moves money on an account and writes the ledger line; a debit larger than the balance fails. */
    void pay(Account a, double amount, String type, String remark) throws Main.Fail {
        if (a.balance + amount < -0.000001) {
            throw new Main.Fail(1, "余额不足");
        }
        a.balance += amount;
        records.add(new Record(id(), a, amount, a.balance, type, remark));
    }

    /** As pay, on the account's chat game wallet. */
    void payGame(Account a, double amount, String type, String remark) throws Main.Fail {
        if (a.game + amount < -0.000001) {
            throw new Main.Fail(1, "余额不足");
        }
        a.game += amount;
        records.add(new Record(id(), a, amount, a.game, type, remark));
    }

    public static class Account {
        final int id;
        final String username;
        String password, secPwd = "";
        double balance, savings;
        /** The chat game wallet (platform 16): the chat games' packets and stakes move it. */
        double game;
        String nickname = "", avatar = "1", realName = "", aliName = "", mobile = "";
        String cardNum = "", bankName = "", bankUser = "", branch = "";
        /** The invite codes of the user's promotion links by type: [1] a member link (user/makeLink flag 1, user/regMemberLink), [2] an agent link (flag 2); "" before one is made. */
        final String[] inviteCodes = {"", "", ""};
        /** An agent, or a member (registered through a member link): the team views' type. */
        boolean agent = true;
        int bankId, cardId;
        Account parent;
        final long regTime = now();
        long lastLogin;
        final Map<String, Integer> banned = new HashMap<>();

        Account(int id, String username, String password) {
            this.id = id;
            this.username = username;
            this.password = password;
        }
    }

    /** One ledger line (balance/orderList, fin/orderList). */
    public static class Record {
        final int id;
        final Account user;
        final double amount, after;
        final String type, remark;
        final long time = now();

        Record(int id, Account user, double amount, double after, String type, String remark) {
            this.id = id;
            this.user = user;
            this.amount = amount;
            this.after = after;
            this.type = type;
            this.remark = remark;
        }
    }

    /**
     * A lottery with fixed-length issues counted from the start of the day. Its draws are made when
     * first asked for after an issue closes and kept.
     */
    public static class Lottery {
        final int id, period, balls, min, max;
        final String name, cname;
        final boolean distinct;
        final Map<String, String> draws = new HashMap<>();

        Lottery(int id, String name, String cname, int period, int balls, int min, int max, boolean distinct) {
            this.id = id;
            this.name = name;
            this.cname = cname;
            this.period = period;
            this.balls = balls;
            this.min = min;
            this.max = max;
            this.distinct = distinct;
        }

        long dayStart(long t) {
            java.util.Calendar c = java.util.Calendar.getInstance();
            c.setTimeInMillis(t * 1000L);
            c.set(java.util.Calendar.HOUR_OF_DAY, 0);
            c.set(java.util.Calendar.MINUTE, 0);
            c.set(java.util.Calendar.SECOND, 0);
            c.set(java.util.Calendar.MILLISECOND, 0);
            return c.getTimeInMillis() / 1000L;
        }

        /** The issue on sale at time t, e.g. "20261214-0713". */
        String issueAt(long t) {
            long start = dayStart(t);
            long n = (t - start) / period + 1;
            return new SimpleDateFormat("yyyyMMdd").format(new Date(start * 1000L)) + "-" + String.format("%04d", n);
        }

        long endOf(String issue) {
            try {
                Date day = new SimpleDateFormat("yyyyMMdd").parse(issue.substring(0, 8));
                long n = Long.parseLong(issue.substring(9));
                return day.getTime() / 1000L + n * period;
            } catch (Exception e) {
                return Long.MAX_VALUE;
            }
        }

        String current() {
            return issueAt(now());
        }

        /** The issue before the given one. */
        String previous(String issue) {
            return issueAt(endOf(issue) - period - 1);
        }

        /** The draw of a closed issue ("" while it is still on sale). */
        String draw(String issue) {
            if (endOf(issue) > now()) {
                return "";
            }
            return draws.computeIfAbsent(issue, k -> {
                List<Integer> pool = new ArrayList<>();
                for (int i = min; i <= max; i++) {
                    pool.add(i);
                }
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < balls; i++) {
                    int v = distinct ? pool.remove(RANDOM.nextInt(pool.size())) : min + RANDOM.nextInt(max - min + 1);
                    if (sb.length() > 0) {
                        sb.append(',');
                    }
                    sb.append(distinct && max >= 10 ? String.format("%02d", v) : String.valueOf(v));
                }
                return sb.toString();
            });
        }
    }

    /** One bet line; status 0 waiting, 1 won, 2 lost, 3 cancelled. */
    public static class Bet {
        final int id;
        final String wrapId;
        final Account user;
        final Lottery lottery;
        final String issue, methodId, code, methodName;
        final double amount;
        final int multiple;
        final String mode;
        final long time = now();
        int status;
        double prize;
        /** A chase's bets share its trace number; stopOnWin cancels its later issues after a win. */
        String traceNo = "";
        boolean stopOnWin;
        /** What a yuan staked pays (stake x odds); whether the bet is credit play (xgame) or official. */
        double odds;
        boolean xgame;

        Bet(int id, Account user, Lottery lottery, String issue, String methodId, String methodName, String code,
            double amount, int multiple, String mode) {
            this.id = id;
            this.wrapId = "W" + id;
            this.user = user;
            this.lottery = lottery;
            this.issue = issue;
            this.methodId = methodId;
            this.methodName = methodName;
            this.code = code;
            this.amount = amount;
            this.multiple = multiple;
            this.mode = mode;
        }
    }

    public static class Room {
        final String roomNo, name, password;
        int restricted, gameId;
        CowGame game;
        /** The room's admins, its standing cow dealer (between rounds) and the accounts it blacklisted. */
        final java.util.Set<Account> admins = new java.util.HashSet<>(), black = new java.util.HashSet<>();
        Account dealer;
        final Map<String, Account> members = new LinkedHashMap<>();

        Room(String roomNo, String name, String password) {
            this.roomNo = roomNo;
            this.name = name;
            this.password = password;
        }
    }

    /** A chat message, in a room or whispered to one account (to != null). */
    public static class Message {
        final int id;
        final String roomNo;
        final Account from, to;
        final String type, content;
        final long time = now();
        boolean read, withdrawn;
        /** The frame the room was sent (a picture, an envelope, a game packet, a shared bet): the room's history replays it. */
        com.google.gson.JsonObject frame;

        Message(int id, String roomNo, Account from, Account to, String type, String content) {
            this.id = id;
            this.roomNo = roomNo;
            this.from = from;
            this.to = to;
            this.type = type;
            this.content = content;
        }
    }

    /**
     * A red envelope: its total is split when sent, in equal parts for a "normal" one, at random
     * for a "luck" one (and the game packets); each account may open it once.
     */
    public static class Envelope {
        final int id;
        final Account from;
        final String roomNo, title, type;
        final double total;
        final int count, game;
        int mine = -1;
        /** Whether what nobody took went back to the sender once it expired. */
        boolean refunded;
        /** A cattle packet's round (its bets), kept after the round ends. */
        CowGame cow;
        final List<Double> left = new ArrayList<>();
        final Map<Account, Double> opened = new LinkedHashMap<>();
        final long time = now();

        Envelope(int id, Account from, String roomNo, String title, String type, double total, int count, int game) {
            this.id = id;
            this.from = from;
            this.roomNo = roomNo;
            this.title = title;
            this.type = type;
            this.total = total;
            this.count = count;
            this.game = game;
            long cents = Math.round(total * 100);
            for (int i = count; i > 0; i--) {
                long part = i == 1 ? cents : "normal".equals(type) ? cents / i : 1 + (long) (RANDOM.nextDouble() * (2.0 * cents / i - 1));
                part = Math.min(part, cents - (i - 1));
                left.add(part / 100.0);
                cents -= part;
            }
        }
    }

    /**
     * A day-salary contract an agent offers a direct member: tiers of five values (valid members,
     * team bet amount, team deposit, betting members, salary %). Status 2 waiting for the member,
     * 9 signed, 1 refused, 4 revoked; delAsked while the agent asks to revoke a signed one.
     */
    public static class Contract {
        final int id;
        final Account parent, child;
        final List<String[]> tiers = new ArrayList<>();
        final long time = now();
        int status = 2;
        boolean delAsked;

        Contract(int id, Account parent, Account child, String data) {
            this.id = id;
            this.parent = parent;
            this.child = child;
            String[] v = data.split(",");
            for (int i = 0; i + 4 < v.length; i += 5) {
                tiers.add(new String[]{v[i].trim(), v[i + 1].trim(), v[i + 2].trim(), v[i + 3].trim(), v[i + 4].trim()});
            }
        }
    }

    public static class Notice {
        final int id;
        final String title, content;
        final long time = now();
        final Map<Account, Boolean> read = new HashMap<>();

        Notice(int id, String title, String content) {
            this.id = id;
            this.title = title;
            this.content = content;
        }
    }
}
