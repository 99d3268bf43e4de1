package server;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the app's back end (see Main).
 *
 * Third-party game platforms: partyGame/* (platform list, games, wallet per platform, transfers,
 * launch link, records; sport records as normal bets or parlays), egame/*, livegame/play and
 * sportGame/tssParlayTransaction (a parlay's legs). Platform 0 is the
 * main balance, 16 the chat games' wallet; the stand-in holds no games of its own, so a launch link points back at itself.
 */
final class PartyActions {
    private PartyActions() {
    }

    /** Platforms as {game_id, name, category key, category name}. */
    static final String[][] PLATFORMS = {{"1", "MW电子", "1001", "电子游艺"}, {"4", "开元棋牌", "1002", "棋牌游戏"},
            {"2", "OG真人", "1003", "真人视讯"}, {"3", "沙巴体育", "1004", "体育游戏"}};
    /** The chat games' wallet, kept on the account (State.Account.game). */
    static final int GAME_WALLET = 16;
    static final Map<State.Account, Map<Integer, Double>> WALLETS = new HashMap<>();

    /**
     * Rounds played on the platforms: the stand-in holds no games, so money moved into a platform
     * stands for one round staked there (nothing won). Each row carries the fields of the chess and
     * the e-game records, which the order screens parse from the same reply.
     */
    static final Map<State.Account, java.util.List<Object>> ROUNDS = new HashMap<>();

    /** The sport bet types, each naming its team bet codes (type 1: handicap). */
    static final Object SPORT_BET_TYPES = J.a(J.o("h", "主队", "a", "客队"));

    static Map<Integer, Double> wallet(State.Account u) {
        return WALLETS.computeIfAbsent(u, k -> new HashMap<>());
    }

    static int platform(Req r, String name) throws Main.Fail {
        int id = r.num(name, -1);
        if (id == 0 || id == GAME_WALLET) {
            return id;
        }
        for (String[] p : PLATFORMS) {
            if (p[0].equals(String.valueOf(id))) {
                return id;
            }
        }
        throw new Main.Fail(1, "游戏平台不存在");
    }

    static String name(int platform) {
        for (String[] p : PLATFORMS) {
            if (p[0].equals(String.valueOf(platform))) {
                return p[1];
            }
        }
        return platform == GAME_WALLET ? "游戏钱包" : "账户余额";
    }

    static Object launch(Req r) throws Main.Fail {
        State.Account u = r.user();
        int id = platform(r, "game_id");
        String url = Main.host() + "/game?game_id=" + id + "&game_code=" + r.str("game_code") + "&user=" + u.id;
        return J.o("code", 0, "url", url, "interface", url);
    }

    static void register(Map<String, Main.Action> m) {
        m.put("partyGame/gamePlatform", r -> {
            Map<String, Object> map = new LinkedHashMap<>();
            for (String[] p : PLATFORMS) {
                map.put(p[2], J.o("name", p[3], "content", J.a(J.o("game_id", Integer.parseInt(p[0]), "game_name", p[1]))));
            }
            return map;
        });
        m.put("partyGame/gameList", r -> {
            int id = platform(r, "game_id");
            return J.o("status", "0", "list", J.a(J.o("game_code", id + "01", "game_name", "游戏" + id + "01",
                    "image_name", "", "gameIcon", "", "gameId", id)));
        });
        m.put("partyGame/gameBalance", r -> {
            State.Account u = r.user();
            int id = platform(r, "game_id");
            double money = id == 0 ? u.balance : wallet(u).getOrDefault(id, 0.0);
            return J.o("money", State.money(money), "platform", id, "system_status", 0);
        });
        m.put("partyGame/tranMoney", r -> {
            State.Account u = r.user();
            int from = platform(r, "tranFrom"), to = platform(r, "tranTo");
            double amount = r.money("tranAmount");
            if (from == to) {
                throw new Main.Fail(1, "转出与转入不能相同");
            }
            Map<Integer, Double> w = wallet(u);
            if (from != 0 && from != GAME_WALLET && w.getOrDefault(from, 0.0) < amount) {
                throw new Main.Fail(1, "余额不足");
            }
            if (from == 0) {
                r.state.pay(u, -amount, "transfer", "转入游戏平台" + to);
            } else if (from == GAME_WALLET) {
                r.state.payGame(u, -amount, "transfer", "转出到平台" + to);
            } else {
                w.put(from, w.get(from) - amount);
            }
            if (to == 0) {
                r.state.pay(u, amount, "transfer", "从游戏平台" + from + "转出");
            } else if (to == GAME_WALLET) {
                r.state.payGame(u, amount, "transfer", "从平台" + from + "转入");
            } else {
                w.put(to, w.getOrDefault(to, 0.0) + amount);
                String order = "R" + State.now() + ROUNDS.computeIfAbsent(u, k -> new java.util.ArrayList<>()).size(), time = State.time(State.now());
                ROUNDS.get(u).add(0, J.o("game_id", to, "user_id", u.id, "uid", String.valueOf(u.id), "username", u.username,
                        "game_order", order, "game_num", order, "game_code", to * 100 + 1, "game_name", "游戏" + to + "01",
                        "game_type", "游戏" + to + "01", "cellscore", State.money(amount), "allbet", State.money(amount),
                        "play_money", State.money(amount), "profit", "0.00", "win_money", "0.00", "revenue", "0.00",
                        "start_time", time, "end_time", time, "log_date", time, "belong_datetime", time,
                        // the live (OrderBean) and sport (normal bet, parlay) records' names for the same round;
                        // a sport round is settled (a win_amt that is neither empty nor 0.00): its home bet (h)
                        // on a level match (handicap 0) lost 0:1, so it wins nothing and loses its stake
                        "gameNameCN", "游戏" + to + "01", "gameid", String.valueOf(to * 100 + 1), "betArea", "庄",
                        "bettingcode", order, "bettingamount", State.money(amount), "validbet", State.money(amount),
                        "winloseamount", "0.00", "win_amt", State.money(-amount), "final_score", "0:1", "bettingdate", time, "transaction_id", order, "date_created", time,
                        "match_date", time, "play_type", "SC", "league_name", "联赛" + to, "teamA_name", "主队",
                        "teamB_name", "客队", "bet_type_code", 1, "team_bet_code", "h", "handicap", 0.0, "wager_stake", (int) amount,
                        "wager_odds", 1.9, "p_detail_count", 1, "betting_status", 1));
            }
            return new Main.Msg("转账成功，" + State.money(amount) + "元已从" + name(from) + "转入" + name(to));
        });
        m.put("partyGame/player", PartyActions::launch);
        m.put("egame/play", PartyActions::launch);
        m.put("livegame/play", PartyActions::launch);
        m.put("partyGame/gameRecord", r -> {
            State.Account u = r.user();
            int id = platform(r, "game_id");
            java.util.List<Object> rows = new java.util.ArrayList<>();
            double bet = 0;
            for (Object row : ROUNDS.getOrDefault(u, java.util.List.of())) {
                long time = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(((com.google.gson.JsonObject) row).get("start_time").getAsString(), new java.text.ParsePosition(0)).getTime() / 1000;
                if (((com.google.gson.JsonObject) row).get("game_id").getAsInt() == id && TeamActions.within(time, r.str("start_datetime"), r.str("end_datetime"))) {
                    rows.add(row);
                    bet += ((com.google.gson.JsonObject) row).get("allbet").getAsDouble();
                }
            }
            Object stats = J.o("count", rows.size(), "totalBetAmount", State.money(bet), "totalCommissionable", State.money(bet),
                    "totalIncome", "0.00", "totalWinAmount", "0.00", "total_count", rows.size(), "totalPage", J.pages(rows.size(), r));
            // status: the listed rounds are settled (0 would read 未结算 on the parlay detail)
            if (r.num("sport_type", 0) == 1) {
                return J.o("status", 1, "page", 1, "totalPages", 1, "betTypeCodes", SPORT_BET_TYPES, "normalTransactions", J.list(rows));
            } else if (r.num("sport_type", 0) == 2) {
                // the parlay list reads its fields beside errno
                return new Main.Top(J.o("status", 1, "page", 1, "totalPages", 1, "parlayTransactionPackage", J.list(rows)));
            }
            return J.o("current", stats, "total", stats, "gameList", J.list(J.page(rows, r)));
        });
        m.put("egame/lobby", r -> J.a(J.o("gameId", 1, "gameName", "MW电子", "gameIcon", "", "gameRuleUrl", "", "gameState", 0)));
        m.put("sportGame/tssParlayTransaction", r -> {
            String id = r.str("transaction_id");
            for (Object row : ROUNDS.getOrDefault(r.user(), java.util.List.of())) {
                if (((com.google.gson.JsonObject) row).get("transaction_id").getAsString().equals(id)) {
                    return J.o("transaction_id", id, "betTypeCodes", SPORT_BET_TYPES, "parlayTransactions", J.a(row));
                }
            }
            throw new Main.Fail(1, "注单不存在");
        });
    }
}
