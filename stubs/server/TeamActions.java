package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the app's back end (see Main).
 * The team's bets and ledger (user/childPackageList, fin/teamOrderList), brokerage (a share of the
 * team's daily bets by level, paid into the balance on receive) and day-salary contracts (an agent
 * offers a direct member tiers, the member signs or refuses; the day's rate is the highest tier the
 * member's team reaches).
 */
final class TeamActions {
    private TeamActions() {
    }

    /** Brokerage levels: {title, from team bets of the day in units of 10000, yuan per 10000}. */
    static final Object[][] LEVELS = {{"一级", 0, 50}, {"二级", 1, 80}, {"三级", 5, 100}};

    static String day(long t) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(t * 1000L));
    }

    static List<State.Account> children(State s, State.Account u) {
        List<State.Account> out = new ArrayList<>();
        for (State.Account a : s.accounts.values()) {
            if (a.parent == u) {
                out.add(a);
            }
        }
        return out;
    }

    /** u and everyone below u. */
    static List<State.Account> team(State s, State.Account u) {
        List<State.Account> out = new ArrayList<>();
        out.add(u);
        for (int i = 0; i < out.size(); i++) {
            out.addAll(children(s, out.get(i)));
        }
        return out;
    }

    static int depth(State.Account a, State.Account top) {
        int d = 0;
        for (State.Account p = a; p != null && p != top; p = p.parent) {
            d++;
        }
        return d;
    }

    /** a's level as the team views read it (团队成员, 团队统计): 0 a top account, 100 a member, else an agent's depth below u. */
    static int level(State.Account a, State.Account u) {
        return a.parent == null ? 0 : a.agent ? depth(a, u) : 100;
    }

    /** Bets (not cancelled) of these accounts on a day, or on any day for null. */
    static double bets(State s, Collection<State.Account> who, String day) {
        double t = 0;
        for (State.Bet b : s.bets) {
            t += b.status != 3 && who.contains(b.user) && (day == null || day.equals(day(b.time))) ? b.amount : 0;
        }
        return t;
    }

    /** Prizes less stakes of these accounts' bets (not cancelled) between two days. */
    static double win(State s, Collection<State.Account> who, String from, String to) {
        double t = 0;
        for (State.Bet b : s.bets) {
            t += b.status != 3 && who.contains(b.user) && within(b.time, from, to) ? b.prize - b.amount : 0;
        }
        return t;
    }

    static Set<String> betDays(State s, Collection<State.Account> who) {
        Set<String> out = new java.util.TreeSet<>(java.util.Collections.reverseOrder());
        for (State.Bet b : s.bets) {
            if (who.contains(b.user)) {
                out.add(day(b.time));
            }
        }
        return out;
    }

    static double num(String v) {
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean isTeam(State s, State.Account top, State.Account a) {
        return team(s, top).contains(a);
    }

    /** The days a list asks for; none (sent until a range is picked) is the screen's 今天. */
    static String[] range(Req r, String fromKey, String toKey) {
        String from = r.str(fromKey), to = r.str(toKey), today = day(State.now());
        return from.isEmpty() && to.isEmpty() ? new String[] {today, today} : new String[] {from, to};
    }

    static boolean within(long t, String from, String to) {
        String d = day(t);
        return (from.length() < 10 || d.compareTo(from.substring(0, 10)) >= 0) && (to.length() < 10 || d.compareTo(to.substring(0, 10)) <= 0);
    }

    /**
     * One row of the team report (user/childReport): the figures of a's team (a and everyone below
     * it) between two days: bets, prizes, betting members, members registered, deposits,
     * withdrawals, first deposits made in the range, members below a and their balances. Level as
     * level() gives it, as 团队成员 reads it too.
     */
    static Object report(State s, State.Account u, State.Account a, String from, String to) {
        List<State.Account> team = team(s, a);
        for (State.Lottery l : s.lotteries.values()) {
            GameActions.settle(s, l);
        }
        double bet = 0, prize = 0, deposit = 0, withdraw = 0, first = 0, balance = 0;
        Set<State.Account> bettors = new HashSet<>(), firsts = new HashSet<>();
        int joined = 0;
        for (State.Bet b : s.bets) {
            if (b.status != 3 && team.contains(b.user) && within(b.time, from, to)) {
                bet += b.amount;
                prize += b.prize;
                bettors.add(b.user);
            }
        }
        Set<State.Account> deposited = new HashSet<>();
        for (State.Record rec : s.records) {
            boolean mine = team.contains(rec.user), in = within(rec.time, from, to);
            deposit += mine && in && "deposit".equals(rec.type) ? rec.amount : 0;
            withdraw -= mine && in && "withdraw".equals(rec.type) ? rec.amount : 0;
            if (mine && "deposit".equals(rec.type) && deposited.add(rec.user) && in) {
                first += rec.amount;
                firsts.add(rec.user);
            }
        }
        for (State.Account m : team) {
            balance += m.balance;
            joined += m != a && within(m.regTime, from, to) ? 1 : 0;
        }
        int level = level(a, u);
        return J.o("user_id", a.id, "username", a.username, "regtime", State.time(a.regTime), "level", level,
                "levelname", level == 0 ? "总代" : level == 100 ? "会员" : "代理", "bet_amount", State.money(bet),
                "prize_amount", State.money(prize), "bet_nums", bettors.size(), "promo_amount", "0.00", "rebate_amount", "0.00",
                "new_reg_num", joined, "recharge_amount", State.money(deposit), "withdraw_amount", State.money(withdraw),
                "first_deposit_amount", State.money(first), "first_deposit_nums", firsts.size(), "child_nums", team.size() - 1,
                "bet_profitloss", State.money(prize - bet), "sum_profitloss", State.money(prize - bet), "balance", State.money(balance));
    }

    // ---- brokerage ----

    static Object[] level(double dayBets) {
        Object[] at = LEVELS[0];
        for (Object[] l : LEVELS) {
            at = dayBets >= (int) l[1] * 10000.0 ? l : at;
        }
        return at;
    }

    /** {direct, agential} brokerage of u on a day: its level's share of the bets below u. */
    static double[] brokerage(State s, State.Account u, String day) {
        List<State.Account> below = team(s, u);
        below.remove(u);
        List<State.Account> direct = children(s, u);
        double directBets = bets(s, direct, day), all = bets(s, below, day);
        double per = (int) level(all)[2] / 10000.0;
        return new double[]{Math.round(directBets * per * 100) / 100.0, Math.round((all - directBets) * per * 100) / 100.0};
    }

    static double pending(State s, State.Account u) {
        double t = 0;
        for (String d : betDays(s, team(s, u))) {
            double[] b = brokerage(s, u, d);
            t += b[0] + b[1] - s.brokeragePaid.getOrDefault(u.id + "/" + d, 0.0);
        }
        return Math.max(0, Math.round(t * 100) / 100.0);
    }

    static int joined(State s, State.Account u, String prefix) {
        int n = 0;
        for (State.Account a : team(s, u)) {
            n += a != u && day(a.regTime).startsWith(prefix) ? 1 : 0;
        }
        return n;
    }

    // ---- day salary ----

    /** The latest contract offered to this member, or null. */
    static State.Contract contract(State s, State.Account child) {
        State.Contract found = null;
        for (State.Contract c : s.contracts) {
            found = c.child == child ? c : found;
        }
        return found;
    }

    static State.Contract signed(State s, State.Account child) {
        State.Contract c = contract(s, child);
        return c != null && c.status == 9 ? c : null;
    }

    static double maxRate(State.Contract c) {
        double max = 0;
        for (String[] t : c.tiers) {
            max = Math.max(max, num(t[4]));
        }
        return max;
    }

    /** The user's own top salary rate (%), "0" without a signed contract. */
    static String daySalary(State s, State.Account u) {
        State.Contract c = signed(s, u);
        return c == null ? "0" : fmt(maxRate(c));
    }

    static String fmt(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    /** The rate (%) a member's signed contract gives on a day: the highest tier its team reaches. */
    static double rate(State s, State.Account a, String day) {
        State.Contract c = signed(s, a);
        if (c == null) {
            return 0;
        }
        List<State.Account> team = team(s, a);
        double amount = bets(s, team, day);
        int bettors = 0;
        for (State.Account m : team) {
            bettors += bets(s, List.of(m), day) > 0 ? 1 : 0;
        }
        double rate = 0;
        for (String[] t : c.tiers) {
            if (amount >= num(t[1]) && bettors >= num(t[3])) {
                rate = Math.max(rate, num(t[4]));
            }
        }
        return rate;
    }

    static List<Object> tiers(State.Contract c) {
        List<Object> out = new ArrayList<>();
        if (c != null) {
            for (String[] t : c.tiers) {
                out.add(J.o("ok_deposits_people_num", t[0], "our_team_amount", t[1], "deposit", t[2],
                        "od_bet_people_num", t[3], "salary", t[4], "loss", "0", "balance", "0"));
            }
        }
        return out;
    }

    /** Direct members whose team is paid through their own contract, and u's own part of a day's bets. */
    static double directAmount(State s, State.Account u, String day) {
        List<State.Account> own = new ArrayList<>(List.of(u));
        for (State.Account c : children(s, u)) {
            if (signed(s, c) == null) {
                own.addAll(team(s, c));
            }
        }
        return bets(s, own, day);
    }

    static State.Account child(Req r, State.Account u, String name) throws Main.Fail {
        State.Account a = r.state.accounts.get(name.toLowerCase());
        if (a == null || a.parent != u) {
            throw new Main.Fail(1, "该用户不是您的直属下级");
        }
        return a;
    }

    static State.Account member(Req r, State.Account u, int id) throws Main.Fail {
        for (State.Account a : r.state.accounts.values()) {
            if (a.id == id && isTeam(r.state, u, a)) {
                return a;
            }
        }
        throw new Main.Fail(1, "该用户不是您的下级");
    }

    static final String[] CONTRACT_STATUS = {"", "已拒绝", "待同意", "", "已撤销", "", "", "", "", "已签约", "未签约"};

    static void register(Map<String, Main.Action> m) {
        m.put("user/teamReportCentral", r -> {
            r.user();
            return null;
        });
        // ---- the team's bets and ledger ----
        m.put("user/childPackageList", r -> {
            State.Account u = r.user();
            String name = r.str("username").trim().toLowerCase();
            State.Account target = name.isEmpty() ? u : r.state.accounts.get(name);
            if (target == null || !isTeam(r.state, u, target)) {
                throw new Main.Fail(1, "该用户不是您的下级");
            }
            int include = r.num("include_childs", 0), lottery = r.num("lottery_id", 0), check = r.num("check_prize_status", 0);
            List<State.Account> who = new ArrayList<>();
            for (State.Account a : team(r.state, target)) {
                boolean agent = a.agent;
                if (include == 0 || a != target && (include == 1) != agent) {
                    who.add(a);
                }
            }
            for (State.Lottery l : r.state.lotteries.values()) {
                GameActions.settle(r.state, l);
            }
            String[] range = range(r, "start_date", "end_date");
            String from = range[0], to = range[1], today = day(State.now());
            List<State.Bet> rows = new ArrayList<>();
            for (int i = r.state.bets.size() - 1; i >= 0; i--) {
                State.Bet b = r.state.bets.get(i);
                String d = day(b.time);
                boolean status = check == 0 || check == 1 && b.status == 3 || check == 2 && b.status == 1
                        || check == 3 && b.status == 2 || check == 4 && (b.status == 1 || b.status == 2) || check == 5 && b.status == 0;
                if (who.contains(b.user) && status && (lottery == 0 || b.lottery.id == lottery)
                        && (from.isEmpty() || d.compareTo(from) >= 0) && (to.isEmpty() || d.compareTo(to.substring(0, Math.min(10, to.length()))) <= 0)) {
                    rows.add(b);
                }
            }
            List<State.Bet> todays = new ArrayList<>();
            for (State.Bet b : rows) {
                if (day(b.time).equals(today)) {
                    todays.add(b);
                }
            }
            List<State.Bet> page = J.page(rows, r);
            List<Object> show = new ArrayList<>();
            for (State.Bet b : page) {
                show.add(J.o("username", b.user.username, "level", depth(b.user, u), "prize", State.money(b.prize),
                        "amount", State.money(b.amount), "lottery_name", b.lottery.cname, "profit", State.money(b.prize - b.amount),
                        "wrap_id", b.wrapId, "issue", b.issue, "show_status", GameActions.statusText(b), "bet_time", State.time(b.time),
                        "create_time", State.time(b.time), "package_id", String.valueOf(b.id)));
            }
            int pages = J.pages(rows.size(), r);
            return J.o("today_count", sums(todays, "today"), "page_count", sums(page, "total"), "total_count", sums(rows, "total"),
                    "show_datas", show, "pageTool", J.o("page", Math.max(1, r.num("curPage", 1)), "totalPages", pages, "count", rows.size()));
        });
        m.put("fin/teamOrderList", r -> {
            State.Account u = r.user();
            List<State.Account> team = team(r.state, u);
            String from = r.str("start_date"), to = r.str("end_date");
            List<Object> rows = new ArrayList<>();
            for (int i = r.state.records.size() - 1; i >= 0; i--) {
                State.Record rec = r.state.records.get(i);
                String d = day(rec.time);
                if (team.contains(rec.user) && (from.isEmpty() || d.compareTo(from) >= 0) && (to.isEmpty() || d.compareTo(to) <= 0)) {
                    rows.add(J.o("username", rec.user.username, "create_time", State.time(rec.time),
                            "type", UserActions.label(rec.type), "amount", State.money(rec.amount)));
                }
            }
            return J.o("page", Math.max(1, r.num("page", 1)), "totalPage", J.pages(rows.size(), r), "showDatas", J.page(rows, r));
        });

        // ---- brokerage ----
        m.put("brokerage/performance", r -> {
            State.Account u = r.user();
            String today = day(State.now());
            List<State.Account> below = team(r.state, u);
            below.remove(u);
            double teamToday = bets(r.state, below, today);
            double[] b = brokerage(r.state, u, today);
            Object[] level = level(teamToday);
            int at = java.util.Arrays.asList(LEVELS).indexOf(level);
            Object[] next = LEVELS[Math.min(at + 1, LEVELS.length - 1)];
            Object plan = J.o("plan_title", "彩票", "level_title", level[0], "each_ten_thousand_brokerage", String.valueOf(level[2]),
                    "next_level_left", next == level ? "0" : String.valueOf(next[1]),
                    "next_each_ten_thousand_brokerage", String.valueOf(next[2]));
            long yesterday = State.now() - 86400;
            return J.o("brokerage", State.money(teamToday), "direct_brokerage", State.money(b[0]), "agential_brokerage", State.money(b[1]),
                    "nop", String.valueOf(below.size()), "yesterday_new_guy", String.valueOf(joined(r.state, u, day(yesterday))),
                    "current_month_new_guy", String.valueOf(joined(r.state, u, today.substring(0, 7))),
                    "pending_brokerage", State.money(pending(r.state, u)), "proportion", J.a(plan));
        });
        m.put("brokerage/detailList", r -> {
            State.Account u = r.user();
            List<Object> rows = new ArrayList<>();
            int promoters = children(r.state, u).size();
            for (String d : betDays(r.state, team(r.state, u))) {
                double[] b = brokerage(r.state, u, d);
                if (b[0] + b[1] > 0) {
                    boolean received = r.state.brokeragePaid.getOrDefault(u.id + "/" + d, 0.0) >= b[0] + b[1] - 0.001;
                    rows.add(J.o("date", d, "title", "彩票佣金", "direct_brokerage", State.money(b[0]),
                            "agential_brokerage", State.money(b[1]), "promoters", String.valueOf(promoters),
                            "status", received ? "received" : "pending"));
                }
            }
            return J.o("count", rows.size(), "max_page", J.pages(rows.size(), r), "list", J.page(rows, r));
        });
        m.put("brokerage/receive", r -> {
            State.Account u = r.user();
            double total = pending(r.state, u);
            if (total <= 0) {
                throw new Main.Fail(1, "暂无可领取的佣金");
            }
            for (String d : betDays(r.state, team(r.state, u))) {
                double[] b = brokerage(r.state, u, d);
                r.state.brokeragePaid.put(u.id + "/" + d, b[0] + b[1]);
            }
            r.state.pay(u, total, "brokerage", "领取佣金");
            return new Main.Msg("领取成功，" + State.money(total) + "元已转入余额");
        });
        m.put("brokerage/agentList", r -> {
            State.Account u = r.user();
            String search = r.str("search").trim().toLowerCase();
            List<Object> rows = new ArrayList<>();
            List<State.Account> direct = children(r.state, u);
            for (State.Account a : direct) {
                if (a.username.contains(search)) {
                    List<State.Account> team = team(r.state, a);
                    rows.add(J.o("user_id", String.valueOf(a.id), "username", a.username,
                            "last_time", a.lastLogin == 0 ? "" : State.time(a.lastLogin),
                            "nop", String.valueOf(team.size() - 1), "performance", State.money(bets(r.state, team, null))));
                }
            }
            int today = 0;
            for (State.Account a : direct) {
                today += day(a.regTime).equals(day(State.now())) ? 1 : 0;
            }
            // 今日新增 of the 推广人数 beside it: the direct members who joined today
            return J.o("direct_nop", String.valueOf(direct.size()), "today_new_guy", String.valueOf(today),
                    "count", rows.size(), "max_page", J.pages(rows.size(), r), "list", J.page(rows, r));
        });

        // ---- day-salary contracts: the agent's side ----
        m.put("user/user_salary", r -> {
            State.Account u = r.user();
            String name = r.str("username").trim().toLowerCase(), status = r.str("status");
            List<Object> rows = new ArrayList<>();
            for (State.Account a : children(r.state, u)) {
                State.Contract c = contract(r.state, a);
                int st = c == null ? 10 : c.status;
                if (a.username.contains(name) && (status.isEmpty() || status.equals(String.valueOf(st)))) {
                    rows.add(J.o("user_id", a.id, "username", a.username, "status", st,
                            "statusName", c != null && c.delAsked ? "撤销待确认" : CONTRACT_STATUS[st]));
                }
            }
            return J.o("page", Math.max(1, r.num("page", 1)), "totalPage", J.pages(rows.size(), r), "data", J.page(rows, r));
        });
        m.put("user/sign_contract", r -> {
            State.Account u = r.user();
            State.Account a = child(r, u, r.need("username", "请选择下级"));
            State.Contract c = contract(r.state, a);
            return J.o("data", J.o("contract_id", c == null ? 0 : c.id, "parent_id", u.id, "user_id", a.id,
                    "max_rate", c == null || c.status != 9 ? 0 : maxRate(c) / 100));
        });
        m.put("user/user_sign", r -> {
            State.Account u = r.user();
            State.Account a = null;
            for (State.Account c : children(r.state, u)) {
                a = String.valueOf(c.id).equals(r.str("user_ids")) ? c : a;
            }
            if (a == null) {
                throw new Main.Fail(1, "该用户不是您的直属下级");
            }
            String data = r.str("data");
            String[] v = data.split(",");
            if (data.isEmpty() || v.length % 5 != 0) {
                throw new Main.Fail(1, "契约内容不完整");
            }
            for (String x : v) {
                if (!x.trim().matches("\\d+(\\.\\d+)?")) {
                    throw new Main.Fail(1, "契约内容须为数字");
                }
            }
            State.Contract own = signed(r.state, u), old = signed(r.state, a);
            if (own == null) {
                throw new Main.Fail(1, "您还没有签约日工资，不能给下级签约");
            }
            State.Contract c = new State.Contract(r.state.id(), u, a, data);
            if (maxRate(c) > maxRate(own)) {
                throw new Main.Fail(1, "比例的设置不能比上级的比例高");
            }
            if (old != null && maxRate(c) < maxRate(old)) {
                throw new Main.Fail(1, "工资比例需大于或等于上一次的");
            }
            r.state.contracts.add(c);
            return new Main.Msg("契约已发送，等待" + a.username + "同意");
        });
        m.put("user/del_user", r -> {
            State.Account u = r.user();
            State.Account a = child(r, u, r.need("username", "请选择下级"));
            State.Contract c = contract(r.state, a);
            if (c == null || c.status == 4) {
                throw new Main.Fail(1, "该下级没有契约");
            }
            if (c.status == 9) {
                c.delAsked = true;
                return new Main.Msg("已通知" + a.username + "确认撤销契约");
            }
            c.status = 4;
            return new Main.Msg("契约已撤销");
        });
        m.put("user/self_user_info", r -> {
            State.Account u = r.user();
            State.Account a = member(r, u, r.num("uid", 0));
            return J.o("data", tiers(contract(r.state, a)));
        });
        m.put("user/salary_table", r -> {
            State.Account u = r.user();
            String name = r.str("username").trim().toLowerCase();
            List<Object> rows = new ArrayList<>();
            for (State.Contract c : r.state.contracts) {
                if (c.status == 9 && c == signed(r.state, c.child) && (c.child == u || c.parent == u) && c.child.username.contains(name)) {
                    rows.add(J.o("user_id", c.child.id, "username", c.child.username, "ctime", State.time(c.time),
                            "max_rate", fmt(maxRate(c))));
                }
            }
            return J.o("page", Math.max(1, r.num("page", 1)), "totalPage", J.pages(rows.size(), r), "data", J.page(rows, r));
        });
        m.put("user/user_info_tetail", r -> {
            State.Account u = r.user();
            State.Account a = member(r, u, r.num("uid", u.id));
            String from = r.str("startDate");
            List<Object> rows = new ArrayList<>();
            for (String d : betDays(r.state, team(r.state, a))) {
                double rate = rate(r.state, a, d);
                if (from.isEmpty() || d.compareTo(from) >= 0) {
                    String key = a.id + "/" + d;
                    if (!r.state.salaryDays.contains(key)) {
                        r.state.salaryDays.add(key);
                    }
                    double direct = directAmount(r.state, a, d);
                    rows.add(J.o("id", r.state.salaryDays.indexOf(key) + 1, "belong_date", d, "direct_member_amount", State.money(direct),
                            "salary", State.money(salary(r.state, a, d)), "rate", fmt(rate),
                            "desc", rate > 0 ? "团队投注" + State.money(bets(r.state, team(r.state, a), d)) : "未达到契约条件"));
                }
            }
            return J.o("page", Math.max(1, r.num("page", 1)), "totalPage", J.pages(rows.size(), r), "data", J.page(rows, r));
        });
        m.put("user/user_info_info", r -> {
            State.Account u = r.user();
            int id = r.num("id", 0);
            if (id < 1 || id > r.state.salaryDays.size()) {
                throw new Main.Fail(1, "记录不存在");
            }
            String[] key = r.state.salaryDays.get(id - 1).split("/");
            State.Account a = member(r, u, Integer.parseInt(key[0]));
            String d = key[1];
            double rate = rate(r.state, a, d), direct = directAmount(r.state, a, d);
            List<Object> kids = new ArrayList<>();
            for (State.Account c : children(r.state, a)) {
                if (signed(r.state, c) != null) {
                    double cr = rate(r.state, c, d), diff = Math.max(0, rate - cr), amount = bets(r.state, team(r.state, c), d);
                    kids.add(J.o("username", c.username, "level", depth(c, a), "amount", State.money(amount), "rate", fmt(cr),
                            "parent_rate", fmt(rate), "diff_rate", fmt(diff), "salary", State.money(amount * diff / 100)));
                }
            }
            return J.a(J.o("self", J.a(J.o("username", a.username, "belong_date", d,
                    "get_salary_by_direct_member", State.money(direct * rate / 100), "direct_member_amount", State.money(direct))),
                    "chlid", kids));
        });

        // ---- day-salary contracts: the member's side ----
        m.put("user/self_user_salary", r -> {
            State.Contract c = contract(r.state, r.user());
            boolean waiting = c != null && c.status == 2;
            return J.o("contract", J.o("id", waiting ? c.id : 0, "chlid", waiting ? tiers(c) : J.a()));
        });
        m.put("user/self_sign", r -> {
            State.Contract c = contract(r.state, r.user());
            if (c == null || c.id != r.num("contract_id", 0) || c.status != 2) {
                throw new Main.Fail(1, "契约不存在或已处理");
            }
            int num = r.num("num", 0);
            if (num != 1 && num != 4) {
                throw new Main.Fail(1, "参数错误");
            }
            c.status = num == 1 ? 9 : 1;
            return new Main.Msg(num == 1 ? "签约成功" : "已拒绝契约");
        });
        m.put("user/self_status_salary_ok", r -> J.o("data", J.o("chlid", tiers(signed(r.state, r.user())))));
        m.put("user/del_contract_alert", r -> {
            State.Contract c = signed(r.state, r.user());
            return c != null && c.delAsked ? c.parent.username + "申请撤销与您的日工资契约（最高比例" + fmt(maxRate(c)) + "%），是否同意？" : "";
        });
        m.put("user/del_contract_alert_ajax", r -> {
            State.Contract c = signed(r.state, r.user());
            if (c == null || !c.delAsked) {
                throw new Main.Fail(1, "没有待确认的撤销申请");
            }
            int del = r.num("del", 0);
            if (del != 1 && del != -1) {
                throw new Main.Fail(1, "参数错误");
            }
            c.delAsked = false;
            c.status = del == -1 ? 4 : 9;
            return new Main.Msg(del == -1 ? "契约已撤销" : "已拒绝撤销");
        });
    }

    /** A member's day salary: its rate on its own part, plus the rate difference over each contracted member's team. */
    static double salary(State s, State.Account a, String day) {
        double rate = rate(s, a, day), t = directAmount(s, a, day) * rate / 100;
        for (State.Account c : children(s, a)) {
            if (signed(s, c) != null) {
                t += bets(s, team(s, c), day) * Math.max(0, rate - rate(s, c, day)) / 100;
            }
        }
        return t;
    }

    static Object sums(List<State.Bet> rows, String prefix) {
        double amount = 0, prize = 0;
        Set<State.Account> users = new HashSet<>();
        for (State.Bet b : rows) {
            amount += b.status == 3 ? 0 : b.amount;
            prize += b.prize;
            users.add(b.user);
        }
        return J.o(prefix + "_user", String.valueOf(users.size()), prefix + "_prize", State.money(prize), prefix + "_count", rows.size(),
                prefix + "_profit", State.money(prize - amount), prefix + "_amount", State.money(amount));
    }
}
