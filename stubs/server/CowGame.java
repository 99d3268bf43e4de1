package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the app's back end (see Main).
 *
 * One round of the chat room's cow game (room game_id 1): the dealer's game red packet opens the
 * betting (schedule start_bet), bets are taken for BET_SECONDS (cowChatGame/userBet), then the
 * envelope is handed out (end_bet, start_scramble) and after SCRAMBLE_SECONDS the round is settled
 * (finish, or cancel when nobody bet). A hand's value is the digit sum of the opened amount in
 * cents, mod 10 (0 is a full cow, 10); a bettor beats the dealer with a higher value and wins the
 * stake once from the dealer (as far as the dealer's game wallet goes), else loses it to the dealer. Phases go to the room as gameCowMessage frames.
 */
public class CowGame {
    static final int BET_SECONDS = 30, SCRAMBLE_SECONDS = 30, MAX_BET = 1000;
    static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "cow-game");
        t.setDaemon(true);
        return t;
    });

    final int id;
    final State.Room room;
    final State.Account dealer;
    final State.Envelope envelope;
    final double minBet, maxBet;
    final Map<State.Account, Double> bets = new LinkedHashMap<>();
    /** What the bets moved in each game wallet: a bettor's stake and prize, the dealer's wins and losses (游戏记录's 盈亏). */
    final Map<State.Account, Double> moved = new LinkedHashMap<>();
    String schedule = "start_bet";
    long next;

    CowGame(int id, State.Room room, State.Account dealer, State.Envelope envelope, double minBet, double maxBet) {
        this.id = id;
        this.room = room;
        this.dealer = dealer;
        this.envelope = envelope;
        this.minBet = minBet;
        this.maxBet = maxBet;
        envelope.cow = this;
    }

    /** Starts the round: start_bet now, the envelope after the betting time. */
    void start(State state) {
        next = State.now() + BET_SECONDS;
        push("");
        TIMER.schedule(() -> {
            synchronized (state) {
                if (Main.state == state) {
                    endBet();
                }
            }
        }, BET_SECONDS, TimeUnit.SECONDS);
    }

    /** A bet of amount; check (amount < 0): only whether u may bet now. */
    void bet(State state, State.Account u, double amount) throws Main.Fail {
        if (!"start_bet".equals(schedule)) {
            throw new Main.Fail(2004, "本局下注已截止");
        }
        if (u == dealer) {
            throw new Main.Fail(2006, "庄家不能下注");
        }
        if (bets.containsKey(u)) {
            throw new Main.Fail(2006, "本局您已下注");
        }
        if (u.game < minBet) {
            throw new Main.Fail(2005, "您的钱包余额已不足，请充值后再继续");
        }
        if (amount < 0) {
            return;
        }
        if (amount < minBet || amount > maxBet) {
            throw new Main.Fail(2006, "下注金额须在" + State.money(minBet) + "到" + State.money(maxBet) + "之间");
        }
        if (amount > u.game) {
            throw new Main.Fail(2005, "您的钱包余额已不足，请充值后再继续");
        }
        pay(state, u, -amount, "bet", "牛牛下注");
        bets.merge(u, amount, Double::sum);
    }

    private void endBet() {
        if (bets.isEmpty()) {
            schedule = "cancel";
            refund();
            push("无人下注，本局取消");
            room.game = null;
            return;
        }
        schedule = "end_bet";
        push("");
        schedule = "start_scramble";
        next = State.now() + SCRAMBLE_SECONDS;
        State.Message msg = new State.Message(envelope.id, room.roomNo, dealer, null, "gameRedEnvelope", "牛牛红包");
        JsonObject packet = ChatActions.history(msg);
        // a game packet as send() makes the mine and solitaire ones (drawn and tapped by its content_type);
        // the schedule puts it on its dealer's side
        packet.addProperty("content_type", "gameRedEnvelope");
        packet.addProperty("greetings", envelope.title);
        packet.addProperty("schedule", schedule);
        packet.addProperty("red_envelope_id", String.valueOf(envelope.id));
        packet.addProperty("red_envelope_type", "game");
        packet.addProperty("game_id", 1);
        packet.addProperty("game_code", "cow");
        packet.addProperty("game_record_id", String.valueOf(id));
        msg.frame = packet;
        Main.state.messages.add(msg);
        Main.socket.pushRoom(room.roomNo, packet);
        State state = Main.state;
        TIMER.schedule(() -> {
            synchronized (state) {
                if (Main.state == state) {
                    finish(state);
                }
            }
        }, SCRAMBLE_SECONDS, TimeUnit.SECONDS);
    }

    static int value(double amount) {
        int sum = 0;
        for (char ch : String.valueOf(Math.round(amount * 100)).toCharArray()) {
            sum += ch - '0';
        }
        return sum % 10 == 0 ? 10 : sum % 10;
    }

    static String label(int value) {
        return value == 10 ? "牛牛" : "牛" + value;
    }

    private void finish(State state) {
        schedule = "finish";
        Double dealerHand = envelope.opened.get(dealer);
        int dealerValue = dealerHand == null ? 0 : value(dealerHand);
        List<Object> results = new ArrayList<>();
        double dealerNet = 0;
        for (Map.Entry<State.Account, Double> b : bets.entrySet()) {
            Double hand = envelope.opened.get(b.getKey());
            int v = hand == null ? 0 : value(hand);
            boolean win = v > dealerValue;
            double stake = b.getValue();
            try {
                if (win) {
                    pay(state, b.getKey(), stake * 2, "prize", "牛牛赢");
                    pay(state, dealer, -Math.min(stake, dealer.game), "prize", "牛牛庄家输");
                } else {
                    pay(state, dealer, stake, "prize", "牛牛庄家赢");
                }
            } catch (Main.Fail ignored) {
                // the debit is capped at the dealer's balance
            }
            dealerNet += win ? -stake : stake;
            results.add(J.o("nickname", ChatActions.nick(b.getKey()), "is_dealer", false, "status", win ? "win" : "lose",
                    "net_amount", State.money(stake), "card_value", State.money(hand == null ? 0 : hand),
                    "card_result", hand == null ? "未抢" : label(v)));
        }
        results.add(0, J.o("nickname", ChatActions.nick(dealer), "is_dealer", true, "status", dealerNet >= 0 ? "win" : "lose",
                "net_amount", State.money(dealerNet), "card_value", State.money(dealerHand == null ? 0 : dealerHand),
                "card_result", dealerHand == null ? "未抢" : label(dealerValue)));
        refund();
        JsonObject frame = frame("");
        frame.add("result_list", Main.GSON.toJsonTree(results));
        Main.socket.pushRoom(room.roomNo, frame);
        room.game = null;
    }

    private void pay(State state, State.Account a, double amount, String type, String remark) throws Main.Fail {
        state.payGame(a, amount, type, remark);
        moved.merge(a, amount, Double::sum);
    }

    /** What is left in the envelope goes back to the dealer. */
    private void refund() {
        double left = 0;
        for (double v : envelope.left) {
            left += v;
        }
        envelope.left.clear();
        if (left > 0) {
            try {
                Main.state.payGame(dealer, left, "red_envelope", "牛牛红包退回");
            } catch (Main.Fail ignored) {
                // credits cannot fail
            }
        }
    }

    private void push(String reason) {
        JsonObject frame = frame(reason);
        Main.socket.pushRoom(room.roomNo, frame);
    }

    private JsonObject frame(String reason) {
        JsonObject o = ChatActions.history(new State.Message(Main.state.id(), room.roomNo, dealer, null, "gameCowMessage", reason));
        o.addProperty("game_id", 1);
        o.addProperty("game_code", "cow");
        o.addProperty("game_record_id", String.valueOf(id));
        o.addProperty("schedule", schedule);
        o.addProperty("next_schedule_time", State.time(next));
        o.addProperty("dealer_nickname", ChatActions.nick(dealer));
        // whole numbers, as the app reads them
        o.addProperty("cow_min_bet", String.valueOf((long) Math.ceil(minBet)));
        o.addProperty("cow_max_bet", String.valueOf((long) maxBet));
        o.addProperty("cow_total", envelope.count);
        o.addProperty("red_envelope_id", String.valueOf(envelope.id));
        o.addProperty("reason", reason);
        o.addProperty("bet_count", bets.size());
        List<Object> list = new ArrayList<>();
        for (Map.Entry<State.Account, Double> b : bets.entrySet()) {
            list.add(J.o("nickname", ChatActions.nick(b.getKey()), "real_bet_amount", State.money(b.getValue())));
        }
        o.add("bet_list", Main.GSON.toJsonTree(list));
        return o;
    }

    /** The dealer as game_config names it; other_user_id: whom the dealer was taken from ("0": nobody). */
    static Object dealer(State.Room room, State.Account u) {
        if (u == null) {
            return null;
        }
        com.google.gson.JsonObject o = (com.google.gson.JsonObject) ChatActions.user(u, room);
        o.addProperty("other_user_id", "0");
        return o;
    }

    /** The room's game_config as u's room login reads it (bet_amount: u's stake in the open round; its limits as the frames send them). */
    static Object config(State.Room room, State.Account u) {
        CowGame g = room.game;
        return J.o("game_id", room.gameId, "is_dealer", 0, "max_bet", g == null ? MAX_BET : (long) g.maxBet, "min_bet", g == null ? 10 : (long) Math.ceil(g.minBet), "cow_max_envelope", 20,
                "cow_min_envelope", 2, "max_odds", 1, "red_envelope_limit", 20,
                "dealer", dealer(room, g != null ? g.dealer : room.dealer), "game_record_id", g == null ? "" : String.valueOf(g.id),
                "schedule", g == null ? "" : g.schedule, "bet_amount", g == null ? 0 : g.bets.getOrDefault(u, 0.0), "next_schedule_time", g == null ? "" : State.time(g.next),
                "intro", J.a(J.o("name", "牛牛", "odds", 1)), "red_envelope_id", g == null ? "" : String.valueOf(g.envelope.id));
    }
}
