package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's back end (see Main).
 *
 * Lotteries: lists and draws (default/lotteryList, hotShow, newOpen, getOpen, newLobby, ...), the
 * play catalogue (game/initLotteryForType, game/initCaiZhong2), betting (game/play), bet records
 * (game/packageList, packageDetail) and cancelling. Bets are settled when their issue's draw is made.
 */
final class GameActions {
    private GameActions() {
    }

    /** One play: name, id, Chinese name, fields (prompt and the characters to pick from) and prize (the win of one 2-yuan 注). */
    static final class Play {
        final String name, cname, group;
        final int id;
        final String[] fields;
        final String nums;
        final double odds;

        Play(int id, String name, String cname, String group, String nums, double odds, String... fields) {
            this.id = id;
            this.name = name;
            this.cname = cname;
            this.group = group;
            this.nums = nums;
            this.odds = odds;
            this.fields = fields;
        }
    }

    static final Map<Integer, Play[]> PLAYS = Map.of(
            1, new Play[]{new Play(101, "WXDWD", "定位胆", "定位胆", "0123456789", 19.6, "万位", "千位", "百位", "十位", "个位"),
                    new Play(102, "ZHDXDS", "总和大小单双", "大小单双", "大小单双", 3.96, "总和")},
            2, new Play[]{new Play(201, "PKGJ", "冠军", "定位胆", "01,02,03,04,05,06,07,08,09,10", 19.6, "冠军"),
                    new Play(202, "PKDXDS", "冠军大小单双", "大小单双", "大小单双", 3.96, "冠军")},
            3, new Play[]{new Play(301, "KSDXDS", "和值大小单双", "大小单双", "大小单双", 3.96, "和值")});

    static Play play(String methodId) {
        for (Play[] plays : PLAYS.values()) {
            for (Play p : plays) {
                if (String.valueOf(p.id).equals(methodId)) {
                    return p;
                }
            }
        }
        return null;
    }

    static State.Lottery lottery(Req r) throws Main.Fail {
        int id = r.num("lotteryId", r.num("lottery_id", 0));
        State.Lottery l = r.state.lotteries.get(id);
        if (l == null) {
            throw new Main.Fail(1, "彩种不存在");
        }
        settle(r.state, l);
        return l;
    }

    /** Settles every waiting bet whose issue has been drawn. */
    static void settle(State s, State.Lottery l) {
        for (State.Bet b : s.bets) {
            if (b.lottery == l && b.status == 0) {
                String draw = l.draw(b.issue);
                if (draw.isEmpty()) {
                    continue;
                }
                b.prize = wins(b, draw.split(",")) * b.odds;
                b.status = b.prize > 0 ? 1 : 2;
                try {
                    if (b.prize > 0) {
                        s.pay(b.user, b.prize, "prize", b.lottery.cname + " " + b.issue + " 派奖");
                    }
                    for (State.Bet later : s.bets) {
                        if (b.prize > 0 && b.stopOnWin && later.traceNo.equals(b.traceNo) && later.status == 0
                                && l.endOf(later.issue) > l.endOf(b.issue)) {
                            later.status = 3;
                            s.pay(b.user, later.amount, "cancel", l.cname + " " + later.issue + " 追号中奖停止");
                        }
                    }
                } catch (Main.Fail ignored) {
                    // a credit cannot fail
                }
            }
        }
    }

    /**
     * The picks of one position: each character, or where the play's numbers are listed
     * comma-separated (PK10's "01,...,10") each number of that width, as the app joins them ("0110").
     */
    static List<String> picks(Play p, String slot) {
        int width = width(p);
        List<String> out = new ArrayList<>();
        for (int i = 0; i + width <= slot.length(); i += width) {
            out.add(slot.substring(i, i + width));
        }
        return out;
    }

    /** The characters of one pick: the width of the play's listed numbers ("01,...,10"), else 1. */
    static int width(Play p) {
        return p.nums.contains(",") ? p.nums.indexOf(',') : 1;
    }

    /** Whether every pick of the code is one of the play's numbers (and the code splits into whole picks). */
    static boolean valid(Play p, String code) {
        List<String> nums = p.nums.contains(",") ? java.util.Arrays.asList(p.nums.split(",")) : picks(p, p.nums);
        for (String slot : code.split(",", -1)) {
            if (slot.length() % width(p) != 0 || !nums.containsAll(picks(p, slot))) {
                return false;
            }
        }
        return true;
    }

    /**
     * The stake that won. A code "a,b,,," holds one slot per position (the numbers picked there,
     * a stake each); "大小单双" plays compare the sum (SSC, K3) or the first ball (PK10).
     */
    static double wins(State.Bet b, String[] balls) {
        Play p = play(b.methodId);
        String[] slots = b.code.split(",", -1);
        int picks = 0, hits = 0;
        for (int i = 0; i < slots.length; i++) {
            for (String pick : picks(p, slots[i])) {
                char ch = pick.charAt(0);
                picks++;
                if (p.nums.startsWith("大")) {
                    int v = b.lottery.id == 2 ? Integer.parseInt(balls[0]) : sum(balls);
                    int mid = b.lottery.id == 1 ? 23 : b.lottery.id == 2 ? 6 : 11;
                    if ((ch == '大' && v >= mid) || (ch == '小' && v < mid) || (ch == '单' && v % 2 == 1) || (ch == '双' && v % 2 == 0)) {
                        hits++;
                    }
                } else {
                    int pos = slots.length == 1 ? 0 : i;
                    if (pos < balls.length && Integer.parseInt(balls[pos]) == Integer.parseInt(pick)) {
                        hits++;
                    }
                }
            }
        }
        return picks == 0 ? 0 : b.amount * hits / picks;
    }

    static int sum(String[] balls) {
        int s = 0;
        for (String ball : balls) {
            s += Integer.parseInt(ball);
        }
        return s;
    }

    /** Prizes less stakes of the account's orders placed today. */
    static double todayWin(State.Account u) {
        String today = TeamActions.day(State.now());
        return TeamActions.win(Main.state, List.of(u), today, today);
    }

    static List<Object> opened(State.Lottery l, int count) {
        List<Object> list = new ArrayList<>();
        String issue = l.current();
        for (int i = 0; i < count; i++) {
            issue = l.previous(issue);
            list.add(J.o("issue", issue, "code", l.draw(issue), "end_sale_time", State.time(l.endOf(issue)), "lottery_id", l.id));
        }
        return list;
    }

    static final Map<Integer, String> KINDS = Map.of(1, "时时彩", 8, "PK拾", 6, "快三");

    /** The app's lottery_type: 1 时时彩, 8 PK10, 6 快三 (3 would be 双色球). */
    static int type(State.Lottery l) {
        return l.id == 2 ? 8 : l.id == 3 ? 6 : 1;
    }

    static Object lotteryItem(State.Lottery l) {
        // the lottery's picture, a /static placeholder (Main) that the app keeps for its lists and favourites
        String img = Main.host() + "/static/lottery" + l.id + ".png";
        return J.o("lottery_id", l.id, "cname", l.cname, "name", l.name, "img", img, "icon", img, "lottery_type", type(l),
                "property_id", l.id, "issue_describe", "每" + l.period + "秒一期", "check", false);
    }

    static Object methodBean(Play p) {
        List<Object> fields = new ArrayList<>();
        for (String f : p.fields) {
            fields.add(J.o("prompt", f, "nums", p.nums, "prizes", String.valueOf(p.odds), "max_selected", String.valueOf(p.nums.length()),
                    "has_filter_btn", "0"));
        }
        return J.o("name", p.name, "method_id", p.id, "mg_id", p.id / 100, "cname", p.cname, "mg_name", p.group,
                "can_input", 0, "levels", 1, "prize", J.o("1", String.valueOf(p.odds)), "method_property", 0,
                "num_level", J.o("simple", "", "specific", J.a()), "field_def", fields, "max_money", "100000");
    }

    static void register(Map<String, Main.Action> m) {
        // the lobby's groups: every lottery (list_id 0), then one group per kind, its list_id the
        // lottery_type that default/newLobby's index picks
        m.put("default/lotteryList", r -> {
            List<Object> list = new ArrayList<>(List.of(J.o("list_id", 0, "name", "全部彩种")));
            java.util.Set<Integer> kinds = new java.util.LinkedHashSet<>();
            for (State.Lottery l : r.state.lotteries.values()) {
                if (kinds.add(type(l))) {
                    list.add(J.o("list_id", type(l), "name", KINDS.get(type(l))));
                }
            }
            return J.o("list", list);
        });
        m.put("default/lotteryListIcon", r -> {
            List<Object> list = new ArrayList<>();
            for (State.Lottery l : r.state.lotteries.values()) {
                list.add(lotteryItem(l));
            }
            return J.o("og_protect", "0", "lotteryList", list);
        });
        m.put("default/hotShow", r -> {
            List<Object> list = new ArrayList<>();
            for (State.Lottery l : r.state.lotteries.values()) {
                String issue = l.current();
                long end = l.endOf(issue);
                list.add(J.o("lottery_id", l.id, "lottery_name", l.cname, "sertime", State.now(), "prize", 0, "odds_win", 0,
                        "total", 0, "bet_people", 0, "kTime", 0,
                        "openinfo", J.o("input_time", State.time(end - l.period), "end_time", State.time(end),
                                "countDownLabel", "距截止", "issue", issue, "count_down", end - State.now(), "issue_id", end)));
            }
            return list;
        });
        m.put("default/newOpen", r -> {
            List<Object> list = new ArrayList<>();
            for (State.Lottery l : r.state.lotteries.values()) {
                settle(r.state, l);
                String issue = l.current(), last = l.previous(issue);
                long end = l.endOf(issue);
                list.add(J.o("lotteryId", l.id, "serverTime", State.time(State.now()), "total_amount", 0, "kTime", 0,
                        "issueInfo", J.o("end_time", State.time(end), "count_down", end - State.now()),
                        "lastIssueInfo", J.o("cname", l.cname, "issue", last, "code", l.draw(last)),
                        "lastopenIssues", J.o("issue", last, "code", l.draw(last), "end_sale_time", State.time(l.endOf(last)))));
            }
            return list;
        });
        m.put("default/getOpen", r -> {
            State.Lottery l = lottery(r);
            // the road beads read one-digit draws one digit a character ("12345"), as charToList does
            List<Object> issues = opened(l, 30);
            for (Object o : issues) {
                com.google.gson.JsonObject jo = (com.google.gson.JsonObject) o;
                jo.addProperty("code", l.max < 10 ? jo.get("code").getAsString().replace(",", "") : jo.get("code").getAsString());
            }
            return J.o("lottery_id", l.id, "openIssues", issues);
        });
        m.put("default/newLobby", r -> {
            List<Object> list = new ArrayList<>();
            int index = 0;
            for (State.Lottery l : r.state.lotteries.values()) {
                if (r.num("index", 0) != 0 && r.num("index", 0) != type(l)) {
                    continue;
                }
                String issue = l.current(), last = l.previous(issue);
                long end = l.endOf(issue);
                list.add(J.o("lottery_id", l.id, "count_down", end - State.now(), "cname", l.cname, "issue", last,
                        "current_issue", issue, "code", l.draw(last), "kTime", 0, "index", index++, "icon", ""));
            }
            return list;
        });
        m.put("default/totalPrize", r -> {
            double total = 0;
            for (State.Bet b : r.state.bets) {
                total += b.prize;
            }
            return J.o("id", 1, "show_total_prize", State.money(total));
        });
        m.put("game/initLotteryForType", r -> {
            Map<String, Object> map = new java.util.LinkedHashMap<>();
            for (Play[] plays : PLAYS.values()) {
                for (Play p : plays) {
                    map.put(p.name, methodBean(p));
                }
            }
            return map;
        });
        m.put("game/initCaiZhong2", r -> {
            State.Lottery l = lottery(r);
            Map<String, List<Object>> groups = new java.util.LinkedHashMap<>();
            for (Play p : PLAYS.get(l.id)) {
                groups.computeIfAbsent(p.group, k -> new ArrayList<>()).add(methodBean(p));
            }
            List<Object> methods = new ArrayList<>();
            int gid = l.id * 10;
            for (Map.Entry<String, List<Object>> g : groups.entrySet()) {
                methods.add(J.o("mg_name", g.getKey(), "mg_id", ++gid, "is_merge", 0, "childs", g.getValue()));
            }
            List<Object> openedIssues = new ArrayList<>();
            for (Object o : opened(l, r.num("historyLimit", 10))) {
                com.google.gson.JsonObject jo = (com.google.gson.JsonObject) o;
                openedIssues.add(J.o("issue", jo.get("issue").getAsString(), "code", jo.get("code").getAsString()));
            }
            return J.o("advert_img", J.o("app_img", null, "target", 0), "lottery", J.o("total_profit", "0", "property_id", l.id, "lottery_type", type(l)),
                    "minRebateGaps", J.a(J.o("from", "0", "to", "0", "gap", "0")), "json_openedIssues", openedIssues,
                    "methods", methods, "modes", J.a(J.o("modes_name", "元", "modes_value", "1"), J.o("modes_name", "角", "modes_value", "0.1")),
                    "rebate", "0", "is_rod", "0", "maxCombPrize", 100000, "chat", ChatActions.settings());
        });
        m.put("game/open_number", r -> {
            State.Lottery l = lottery(r);
            String issue = l.current(), last = l.previous(issue);
            long end = l.endOf(issue);
            List<Object> openedIssues = new ArrayList<>();
            for (Object o : opened(l, r.num("historyLimit", 10))) {
                com.google.gson.JsonObject jo = (com.google.gson.JsonObject) o;
                openedIssues.add(J.o("issue", jo.get("issue").getAsString(), "code", jo.get("code").getAsString()));
            }
            return J.o("errno", 0, "errstr", "", "kTime", 0, "serverTime", State.time(State.now()),
                    "lastIssueInfo", J.o("issue_id", l.endOf(last), "issue", last, "code", l.draw(last), "original_code", l.draw(last)),
                    "lastOpenIssueInfo", J.o("issue", last, "code", l.draw(last)),
                    "issueInfo", J.o("issue_id", end, "issue", issue, "end_time", State.time(end), "input_time", State.time(end - l.period)),
                    "json_openedIssues", openedIssues);
        });
        m.put("game/play", GameActions::play);
        m.put("game/packageList", r -> {
            State.Account u = r.user();
            List<Object> all = new ArrayList<>();
            double rangeAmount = 0, rangePrize = 0;
            // type: -1 all, 1 won, 0 waiting, 3 chases (one row per trace number)
            int type = r.num("type", -1);
            java.util.Set<String> traces = new java.util.HashSet<>();
            for (int i = r.state.bets.size() - 1; i >= 0; i--) {
                State.Bet b = r.state.bets.get(i);
                settle(r.state, b.lottery);
                if (b.user != u || !TeamActions.within(b.time, r.str("start_date"), r.str("end_date"))) {
                    continue;
                }
                rangeAmount += b.status == 3 ? 0 : b.amount;
                rangePrize += b.prize;
                if (type == 3 && !b.traceNo.isEmpty() && traces.add(b.traceNo)) {
                    List<State.Bet> chase = trace(r.state, u, b.traceNo);
                    int status = traceStatus(chase);
                    double amount = 0, prize = 0;
                    for (State.Bet t : chase) {
                        amount += t.status == 3 ? 0 : t.amount;
                        prize += t.prize;
                    }
                    all.add(J.o("lottery_id", b.lottery.id, "issue", chase.get(0).issue, "prize", State.money(prize), "wrap_id", b.traceNo,
                            "show_name", b.lottery.cname, "show_status", TRACE_STATUS[status], "status", status,
                            "can_cancel", 0, "create_time", State.time(b.time), "amount", State.money(amount)));
                }
                if (type == 3 || type >= 0 && b.status != type) {
                    continue;
                }
                all.add(J.o("lottery_id", b.lottery.id, "issue", b.issue, "prize", State.money(b.prize), "wrap_id", b.wrapId,
                        "show_name", b.lottery.cname, "show_status", statusText(b), "status", b.status,
                        "can_cancel", canCancel(b) ? 1 : 0, "create_time", State.time(b.time), "amount", State.money(b.amount)));
            }
            Object sum = J.o("total_amount", State.money(rangeAmount), "total_prize", State.money(rangePrize),
                    "total_rebate", "0.00", "total_win", State.money(rangePrize - rangeAmount));
            // today: the orders placed today, whatever the range asked
            double todayAmount = TeamActions.bets(r.state, List.of(u), TeamActions.day(State.now())), todayWin = todayWin(u);
            Object today = J.o("total_amount", State.money(todayAmount), "total_prize", State.money(todayWin + todayAmount),
                    "total_rebate", "0.00", "total_win", State.money(todayWin));
            return J.o("pageTool", J.o("page", r.num("page", 1), "totalPages", J.pages(all.size(), r), "count", all.size()),
                    "selfWinReport", J.o("today", today, "all", sum), "show_datas", J.page(all, r));
        });
        m.put("game/packageDetail", r -> {
            State.Account u = r.user();
            if (r.str("wrap_id").startsWith("T")) {
                return traceDetail(r, u);
            }
            State.Bet b = bet(r, u);
            String draw = b.lottery.draw(b.issue);
            Object line = J.o("mid", b.methodId, "game_name", b.methodName, "num", String.valueOf(notes(b)), "amount", State.money(b.amount),
                    "prize", State.money(b.prize), "mg_name", b.methodName, "comment", J.a(J.o("code", b.code)));
            return J.o("lottery_id", b.lottery.id, "lottery_name", b.lottery.cname, "lottery_status", b.status,
                    "package_id", b.id, "award_period", b.issue, "betting_mode", modeName(b.mode), "betting_factor", b.multiple,
                    "single_number", notes(b), "is_trace", b.traceNo.isEmpty() ? 0 : 1, "is_xgame", b.xgame ? 1 : 0, "status", b.status, "winning_nums", draw,
                    "show_status", statusText(b), "winning_amount", State.money(b.prize),
                    "profit_loss", State.money(b.prize - (b.status == 3 ? 0 : b.amount)), "rebate", "0", "total_amount", State.money(b.amount),
                    "create_time", State.time(b.time), "can_cancel", canCancel(b) ? 1 : 0, "wrap_id", b.wrapId, "show_type", 1,
                    "oreder_detail", J.a(line), "issue_detail", J.a(), "trace_no", b.traceNo);
        });
        Main.Action cancel = r -> {
            State.Account u = r.user();
            State.Bet b = bet(r, u);
            if (!canCancel(b)) {
                throw new Main.Fail(1, "该订单已封盘，不能撤单");
            }
            b.status = 3;
            r.state.pay(u, b.amount, "cancel", b.lottery.cname + " " + b.issue + " 撤单");
            return null;
        };
        m.put("game/cancelPackage", cancel);
        // A chase's cancel: wrap_id is the trace number, pkids the package ids of its issue rows.
        m.put("game/cancelTrace", r -> {
            State.Account u = r.user();
            if (!r.str("wrap_id").startsWith("T")) {
                return cancel.run(r);
            }
            List<State.Bet> chase = trace(r.state, u, r.str("wrap_id"));
            java.util.Set<String> issues = new java.util.HashSet<>();
            for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(r.need("pkids", "请选择要撤销的单号")).getAsJsonArray()) {
                for (State.Bet b : chase) {
                    if (b.wrapId.equals(e.getAsString())) {
                        issues.add(b.issue);
                    }
                }
            }
            for (State.Bet b : chase) {
                if (issues.contains(b.issue) && canCancel(b)) {
                    b.status = 3;
                    r.state.pay(u, b.amount, "cancel", b.lottery.cname + " " + b.issue + " 撤单");
                }
            }
            return null;
        });
        m.put("game/fetchWinDialog", r -> {
            State.Account u = r.user();
            List<Object> list = new ArrayList<>();
            for (State.Bet b : r.state.bets) {
                settle(r.state, b.lottery);
                if (b.user == u && b.status == 1 && State.now() - b.lottery.endOf(b.issue) < 600) {
                    list.add(b.lottery.cname + " 第" + b.issue + "期 中奖 " + State.money(b.prize) + "元");
                }
            }
            return J.o("list", list);
        });
        m.put("game/longQueue", r -> {
            State.Lottery l = lottery(r);
            String issue = l.current();
            return J.o("list", longQueue(l), "issue", issue, "time", l.endOf(issue) - State.now());
        });
    }

    /**
     * The long queue: for each ball (and the sum where balls may repeat), how many of the latest
     * draws in a row were big/small and odd/even; runs of 2 or more, longest first.
     */
    static List<Object> longQueue(State.Lottery l) {
        List<String[]> draws = new ArrayList<>();
        String issue = l.current();
        for (int i = 0; i < 30; i++) {
            issue = l.previous(issue);
            draws.add(l.draw(issue).split(","));
        }
        List<Object[]> runs = new ArrayList<>();
        for (int pos = l.distinct ? 0 : -1; pos < l.balls; pos++) {
            String group = pos < 0 ? "总和" : "第" + (pos + 1) + "球";
            int mid = pos < 0 ? (l.balls * (l.min + l.max) + 1) / 2 : (l.min + l.max + 1) / 2;
            for (int method = 0; method < 2; method++) {
                String value = null;
                int number = 0;
                for (String[] d : draws) {
                    int v = pos < 0 ? sum(d) : Integer.parseInt(d[pos]);
                    String side = method == 0 ? (v >= mid ? "大" : "小") : (v % 2 == 1 ? "单" : "双");
                    if (value != null && !value.equals(side)) {
                        break;
                    }
                    value = side;
                    number++;
                }
                if (number >= 2) {
                    runs.add(new Object[]{group, method == 0 ? "大小" : "单双", value, number});
                }
            }
        }
        runs.sort((a, b) -> (Integer) b[3] - (Integer) a[3]);
        List<Object> list = new ArrayList<>();
        for (Object[] run : runs) {
            list.add(J.o("group_name", run[0], "order", list.size() + 1, "method_name", run[1], "value", run[2], "number", run[3]));
        }
        return list;
    }

    static final String[] TRACE_STATUS = {"追号中", "已中奖", "已结束"};

    /** The bets of one chase, earliest issue first; a trace number the account doesn't hold fails. */
    static List<State.Bet> trace(State s, State.Account u, String traceNo) throws Main.Fail {
        List<State.Bet> chase = new ArrayList<>();
        for (State.Bet b : s.bets) {
            if (b.user == u && b.traceNo.equals(traceNo)) {
                settle(s, b.lottery);
                chase.add(b);
            }
        }
        if (chase.isEmpty()) {
            throw new Main.Fail(1, "订单不存在");
        }
        return chase;
    }

    /** 0 while an issue waits, 1 once one has won, else 2 (ended). */
    static int traceStatus(List<State.Bet> chase) {
        int status = 2;
        for (State.Bet b : chase) {
            status = b.status == 1 ? 1 : b.status == 0 && status == 2 ? 0 : status;
        }
        return status;
    }

    /** The mode labels the detail screens turn back into a mode (BetDetailBean.getCurrMode). */
    static String modeName(String mode) {
        String[] names = {"2元", "1元", "2角", "1角", "2分", "2厘"};
        double[] values = {1, 0.5, 0.1, 0.05, 0.01, 0.001};
        for (int i = 0; i < names.length; i++) {
            if (Math.abs(Double.parseDouble(mode) - values[i]) < 1e-9) {
                return names[i];
            }
        }
        return mode;
    }

    /** A chase's detail: its codes once, then one row per issue (package_id = its first bet). */
    static Object traceDetail(Req r, State.Account u) throws Main.Fail {
        List<State.Bet> chase = trace(r.state, u, r.str("wrap_id"));
        State.Bet first = chase.get(0);
        Map<String, List<State.Bet>> byIssue = new java.util.LinkedHashMap<>();
        for (State.Bet b : chase) {
            byIssue.computeIfAbsent(b.issue, k -> new ArrayList<>()).add(b);
        }
        List<Object> lines = new ArrayList<>(), rows = new ArrayList<>();
        int notes = 0;
        for (State.Bet b : byIssue.get(first.issue)) {
            notes += notes(b);
            lines.add(J.o("mid", b.methodId, "game_name", b.methodName, "num", String.valueOf(notes(b)), "amount", State.money(b.amount),
                    "prize", State.money(b.prize), "mg_name", b.methodName, "comment", J.a(J.o("code", b.code))));
        }
        // drawn: the stakes of the issues drawn so far, which the chase's 盈亏 counts
        double plan = 0, prize = 0, spent = 0, drawn = 0;
        for (List<State.Bet> bets : byIssue.values()) {
            double amount = 0, won = 0;
            for (State.Bet b : bets) {
                amount += b.amount;
                won += b.prize;
                drawn += b.status == 1 || b.status == 2 ? b.amount : 0;
            }
            State.Bet b = bets.get(0);
            plan += amount;
            prize += won;
            spent += b.status == 3 ? 0 : amount;
            rows.add(J.o("package_id", b.wrapId, "chase_num", b.issue, "winning_nums", b.lottery.draw(b.issue),
                    "current_multiple", b.multiple, "prize", State.money(won), "amount", State.money(amount), "status", b.status,
                    "show_status", statusText(b), "can_cancel", canCancel(b) ? 1 : 0));
        }
        int status = traceStatus(chase);
        return J.o("lottery_id", String.valueOf(first.lottery.id), "lottery_name", first.lottery.cname, "lottery_status", status,
                "betting_mode", modeName(first.mode), "betting_factor", first.multiple, "single_number", notes,
                "plan_number", String.valueOf(byIssue.size()), "plan_total_amount", State.money(plan), "is_trace", 1,
                "status", status, "show_status", TRACE_STATUS[status], "winning_amount", State.money(prize),
                "profit_loss", State.money(prize - drawn), "total_prize", State.money(prize), "total_price", State.money(spent),
                "rebate", "0", "total_rebate", "0", "total_profit_loss", State.money(prize - drawn), "trace_no", first.traceNo,
                "total_amount", State.money(spent), "create_time", State.time(first.time), "is_stop_on_win", first.stopOnWin ? 1 : 0,
                "is_xgame", first.xgame ? 1 : 0, "wrap_id", first.traceNo, "show_type", 1, "issue_detail", rows, "oreder_detail", lines,
                "award_period", first.issue, "total_chase_number", String.valueOf(byIssue.size()));
    }

    /** A bet's 注数: its picks. */
    static int notes(State.Bet b) {
        return picks(play(b.methodId), b.code.replace(",", "")).size();
    }

    static boolean canCancel(State.Bet b) {
        return b.status == 0 && b.lottery.endOf(b.issue) > State.now();
    }

    static String statusText(State.Bet b) {
        return new String[]{"待开奖", "已中奖", "未中奖", "已撤单"}[b.status];
    }

    static State.Bet bet(Req r, State.Account u) throws Main.Fail {
        for (State.Bet b : r.state.bets) {
            if (b.user == u && b.wrapId.equals(r.str("wrap_id"))) {
                settle(r.state, b.lottery);
                return b;
            }
        }
        throw new Main.Fail(1, "订单不存在");
    }

    /**
     * op=getTracePage lists the next issues; op=buy/xbuy places "methodId:code[+money]" codes joined by
     * "#" for the issue on sale. Its result is in data.errno / errstr (PayBetBean's errnoX / errstrX).
     */
    static Object play(Req r) throws Main.Fail {
        State.Lottery l = lottery(r);
        if ("getTracePage".equals(r.str("op"))) {
            List<String> issues = new ArrayList<>();
            String issue = l.current();
            for (int i = 0; i < 10; i++) {
                issues.add(issue);
                issue = l.issueAt(l.endOf(issue) + 1);
            }
            return J.o("issues", issues);
        }
        State.Account u = r.user();
        String issue = r.str("issue");
        if (!issue.isEmpty() && !issue.equals(l.current())) {
            return J.o("errno", 1, "errstr", "第" + issue + "期已封盘", "pkgnum", "");
        }
        issue = l.current();
        String codes = r.need("codes", "请先选择下注内容");
        double modes = Double.parseDouble(r.str("modes").isEmpty() ? "1" : r.str("modes"));
        // A chase sends traceData [{issue, multiple}]: the codes are bet on each of those issues
        // (the one on sale or later) at its multiple, under one trace number.
        Map<String, Integer> issues = new java.util.LinkedHashMap<>();
        String traceNo = "";
        if (r.str("traceData").startsWith("[{")) {
            traceNo = "T" + r.state.id();
            for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(r.str("traceData")).getAsJsonArray()) {
                com.google.gson.JsonObject t = e.getAsJsonObject();
                String at = t.has("issue") ? t.get("issue").getAsString() : "";
                long end = l.endOf(at);
                if (end == Long.MAX_VALUE || end < l.endOf(issue) || !l.issueAt(end - 1).equals(at)) {
                    return J.o("errno", 1, "errstr", "第" + at + "期不能追号", "pkgnum", "");
                }
                issues.put(at, Math.max(1, t.has("multiple") ? (int) t.get("multiple").getAsDouble() : 1));
            }
        } else {
            issues.put(issue, Math.max(1, r.num("multiple", 1)));
        }
        List<State.Bet> placed = new ArrayList<>();
        double total = 0;
        for (Map.Entry<String, Integer> chase : issues.entrySet()) {
            String at = chase.getKey();
            int multiple = chase.getValue();
            for (String one : codes.split("#")) {
                int colon = one.indexOf(':');
                Play p = colon < 0 ? null : play(one.substring(0, colon));
                if (p == null || !java.util.Arrays.asList(PLAYS.get(l.id)).contains(p)) {
                    return J.o("errno", 1, "errstr", "玩法不存在", "pkgnum", "");
                }
                String code = one.substring(colon + 1);
                // "+n" is the number of bets (the chat's shared bets put their money there); without it
                // every pick is one bet. An x-game bet costs "multiple" each, a g-game bet
                // 2 x modes x multiple.
                double count = picks(p, code.replace(",", "")).size();
                int plus = code.lastIndexOf('+');
                if (plus >= 0) {
                    try {
                        count = Double.parseDouble(code.substring(plus + 1));
                    } catch (NumberFormatException e) {
                        count = 0;
                    }
                    code = code.substring(0, plus);
                }
                double amount = (r.num("xgame", 0) == 1 ? multiple : 2 * modes * multiple) * count;
                if (amount <= 0 || code.replace(",", "").isEmpty()) {
                    return J.o("errno", 1, "errstr", "投注内容不正确", "pkgnum", "");
                }
                if (!valid(p, code)) {
                    return J.o("errno", 1, "errstr", "投注号码不正确", "pkgnum", "");
                }
                total += amount;
                State.Bet b = new State.Bet(r.state.id(), u, l, at, String.valueOf(p.id), p.cname, code, amount, multiple, String.valueOf(modes));
                b.traceNo = traceNo;
                // the odds the bet screen shows: prize x model x (1 - total_profit + rebate - from) /
                // (1 - total_profit), the model 0.5 for credit play (xgame), else 1; the rest 0 as served here.
                // Credit pays stake x (prize x 0.5); official 注数 x 倍数 x modes x prize, its stake being
                // 注数 x 倍数 x modes x 2: both stake x prize / 2.
                b.odds = p.odds * 0.5;
                b.xgame = r.num("xgame", 0) == 1;
                b.stopOnWin = r.num("stopOnWin", 0) == 1;
                placed.add(b);
            }
        }
        if (total > u.balance) {
            return J.o("errno", 1, "errstr", "余额不足", "pkgnum", "");
        }
        r.state.pay(u, -total, "bet", l.cname + " " + issue + " 投注");
        r.state.bets.addAll(placed);
        return J.o("errno", 0, "errstr", "", "pkgnum", traceNo.isEmpty() ? placed.get(0).wrapId : traceNo);
    }
}
