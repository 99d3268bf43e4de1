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

    /** One play: name, id, Chinese name, fields (prompt and the characters to pick from) and odds. */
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
            1, new Play[]{new Play(101, "WXDWD", "定位胆", "定位胆", "0123456789", 9.8, "万位", "千位", "百位", "十位", "个位"),
                    new Play(102, "ZHDXDS", "总和大小单双", "大小单双", "大小单双", 1.98, "总和")},
            2, new Play[]{new Play(201, "PKGJ", "冠军", "定位胆", "0123456789", 9.8, "冠军"),
                    new Play(202, "PKDXDS", "冠军大小单双", "大小单双", "大小单双", 1.98, "冠军")},
            3, new Play[]{new Play(301, "KSDXDS", "和值大小单双", "大小单双", "大小单双", 1.98, "和值")});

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
                b.prize = wins(b, draw.split(",")) * play(b.methodId).odds;
                b.status = b.prize > 0 ? 1 : 2;
                if (b.prize > 0) {
                    try {
                        s.pay(b.user, b.prize, "prize", b.lottery.cname + " " + b.issue + " 派奖");
                    } catch (Main.Fail ignored) {
                        // a credit cannot fail
                    }
                }
            }
        }
    }

    /**
     * The stake that won. A code "a,b,,," holds one slot per position (the characters picked there,
     * a stake each); "大小单双" plays compare the sum (SSC, K3) or the first ball (PK10).
     */
    static double wins(State.Bet b, String[] balls) {
        Play p = play(b.methodId);
        String[] slots = b.code.split(",", -1);
        int picks = 0, hits = 0;
        for (int i = 0; i < slots.length; i++) {
            for (char ch : slots[i].toCharArray()) {
                picks++;
                if (p.nums.startsWith("大")) {
                    int v = b.lottery.id == 2 ? Integer.parseInt(balls[0]) : sum(balls);
                    int mid = b.lottery.id == 1 ? 23 : b.lottery.id == 2 ? 6 : 11;
                    if ((ch == '大' && v >= mid) || (ch == '小' && v < mid) || (ch == '单' && v % 2 == 1) || (ch == '双' && v % 2 == 0)) {
                        hits++;
                    }
                } else {
                    int pos = slots.length == 1 ? 0 : i;
                    if (pos < balls.length && Integer.parseInt(balls[pos]) % 10 == ch - '0') {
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

    static double todayWin(State.Account u) {
        return prizeTotal(u) - betTotal(u);
    }

    static double betTotal(State.Account u) {
        double t = 0;
        for (State.Bet b : Main.state.bets) {
            t += b.user == u && b.status != 3 ? b.amount : 0;
        }
        return t;
    }

    static double prizeTotal(State.Account u) {
        double t = 0;
        for (State.Bet b : Main.state.bets) {
            t += b.user == u ? b.prize : 0;
        }
        return t;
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

    static Object lotteryItem(State.Lottery l) {
        return J.o("lottery_id", l.id, "cname", l.cname, "name", l.name, "img", "", "icon", "", "lottery_type", l.id,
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
        m.put("default/lotteryList", r -> {
            List<Object> list = new ArrayList<>();
            for (State.Lottery l : r.state.lotteries.values()) {
                list.add(J.o("list_id", l.id, "name", l.cname));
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
            return J.o("lottery_id", l.id, "openIssues", opened(l, 30));
        });
        m.put("default/newLobby", r -> {
            List<Object> list = new ArrayList<>();
            int index = 0;
            for (State.Lottery l : r.state.lotteries.values()) {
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
            return J.o("advert_img", null, "lottery", J.o("total_profit", "0", "property_id", l.id, "lottery_type", l.id),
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
            double todayAmount = 0, todayPrize = 0;
            for (int i = r.state.bets.size() - 1; i >= 0; i--) {
                State.Bet b = r.state.bets.get(i);
                settle(r.state, b.lottery);
                if (b.user != u) {
                    continue;
                }
                todayAmount += b.status == 3 ? 0 : b.amount;
                todayPrize += b.prize;
                all.add(J.o("lottery_id", b.lottery.id, "issue", b.issue, "prize", State.money(b.prize), "wrap_id", b.wrapId,
                        "show_name", b.lottery.cname, "show_status", statusText(b), "status", b.status,
                        "can_cancel", canCancel(b) ? 1 : 0, "create_time", State.time(b.time), "amount", State.money(b.amount)));
            }
            Object sum = J.o("total_amount", State.money(todayAmount), "total_prize", State.money(todayPrize),
                    "total_rebate", "0.00", "total_win", State.money(todayPrize - todayAmount));
            return J.o("pageTool", J.o("page", r.num("page", 1), "totalPages", J.pages(all.size(), r), "count", all.size()),
                    "selfWinReport", J.o("today", sum, "all", sum), "show_datas", J.page(all, r));
        });
        m.put("game/packageDetail", r -> {
            State.Account u = r.user();
            State.Bet b = bet(r, u);
            String draw = b.lottery.draw(b.issue);
            Object line = J.o("mid", b.methodId, "game_name", b.methodName, "num", "1", "amount", State.money(b.amount),
                    "prize", State.money(b.prize), "mg_name", b.methodName, "comment", J.a(J.o("code", b.code)));
            return J.o("lottery_id", b.lottery.id, "lottery_name", b.lottery.cname, "lottery_status", b.status,
                    "package_id", b.id, "award_period", b.issue, "betting_mode", b.mode, "betting_factor", b.multiple,
                    "single_number", 1, "is_trace", 0, "is_xgame", 1, "status", b.status, "winning_nums", draw,
                    "show_status", statusText(b), "winning_amount", State.money(b.prize),
                    "profit_loss", State.money(b.prize - b.amount), "rebate", "0", "total_amount", State.money(b.amount),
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
        m.put("game/cancelTrace", cancel);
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
            return J.o("list", J.a(), "issue", issue, "time", l.endOf(issue) - State.now());
        });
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
        int multiple = Math.max(1, r.num("multiple", 1));
        List<State.Bet> placed = new ArrayList<>();
        double total = 0;
        for (String one : codes.split("#")) {
            int colon = one.indexOf(':');
            Play p = colon < 0 ? null : play(one.substring(0, colon));
            if (p == null || !java.util.Arrays.asList(PLAYS.get(l.id)).contains(p)) {
                return J.o("errno", 1, "errstr", "玩法不存在", "pkgnum", "");
            }
            String code = one.substring(colon + 1);
            // "+n" is the number of bets (the chat's shared bets put their money there); without it
            // every picked character is one bet. An x-game bet costs "multiple" each, a g-game bet
            // 2 x modes x multiple.
            double count = code.replace(",", "").length();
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
            for (char ch : code.replace(",", "").toCharArray()) {
                if (p.nums.indexOf(ch) < 0) {
                    return J.o("errno", 1, "errstr", "投注号码不正确", "pkgnum", "");
                }
            }
            total += amount;
            placed.add(new State.Bet(r.state.id(), u, l, issue, String.valueOf(p.id), p.cname, code, amount, multiple, String.valueOf(modes)));
        }
        if (total > u.balance) {
            return J.o("errno", 1, "errstr", "余额不足", "pkgnum", "");
        }
        r.state.pay(u, -total, "bet", l.cname + " " + issue + " 投注");
        r.state.bets.addAll(placed);
        return J.o("errno", 0, "errstr", "", "pkgnum", placed.get(0).wrapId);
    }
}
