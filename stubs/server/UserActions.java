package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's back end (see Main).
 * user/* accounts and team, Transfer/*, balance/*, fin/*, pay/*, brokerage/*. */
final class UserActions {
    private UserActions() {
    }

    /** Ledger types as {key, label}; default/getType hands out their index as the key (not 全部: the app puts its own, key 0, first). */
    static final String[][] TYPES = {{"", "全部"}, {"bet", "投注"}, {"prize", "派奖"}, {"deposit", "充值"},
            {"withdraw", "提现"}, {"transfer", "转账"}, {"cancel", "撤单"}, {"red_envelope", "红包"}, {"balance", "余额宝"},
            {"brokerage", "佣金"}};

    /** The bank card's (offline recharge's) least amount: fin/pay serves it, pay/offlinePay refuses less. */
    static final int MIN_DEPOSIT = 10;

    static String label(String type) {
        for (String[] t : TYPES) {
            if (t[0].equals(type)) {
                return t[1];
            }
        }
        return type;
    }

    static int unread(State s, State.Account u) {
        int n = 0;
        for (State.Notice notice : s.notices) {
            if (!notice.read.containsKey(u)) {
                n++;
            }
        }
        return n;
    }

    static Object loginData(State.Account u, String sid) {
        return J.o("user_id", String.valueOf(u.id), "username", u.username, "sid", sid, "day_salary", TeamActions.daySalary(Main.state, u),
                "nick_name", u.nickname, "top_id", u.parent == null ? u.id : u.parent.id,
                "user_dengji", 1, "isset_secpwd", u.secPwd.isEmpty() ? 0 : 1, "tags", J.a("level1"));
    }

    static Object info(State.Account u) {
        return J.o("username", u.username, "ali_name", u.aliName, "alipay_status", "1",
                "ali_status", 0, "user_grade", "VIP1", "nick_name", u.nickname,
                "real_name", u.realName, "balance", State.money(u.balance), "bal_amount", State.money(u.savings), "mobile", u.mobile,
                "isset_secpwd", u.secPwd.isEmpty() ? 0 : 1, "is_card", u.cardId == 0 ? 0 : 1, "card_num", u.cardNum,
                "bank_bank_username", u.bankUser, "bank_name", u.bankName, "level", u.agent ? 1 : 100, "branch", u.branch,
                "total_win", State.money(GameActions.todayWin(u)), "pending_brokerage", State.money(TeamActions.pending(Main.state, u)), "guide", 0, "is_guided", 1);
    }

    static String link(State.Account u, int type) {
        return Main.host() + "/reg?code=" + u.inviteCodes[type];
    }

    /** The type of the account's link that carries this invite code (1 member, 2 agent), 0 for none. */
    static int linkType(State.Account a, String code) {
        return code.isEmpty() ? 0 : a.inviteCodes[1].equalsIgnoreCase(code) ? 1 : a.inviteCodes[2].equalsIgnoreCase(code) ? 2 : 0;
    }

    /** The account whose promotion link carries this invite code, or null. */
    static State.Account inviter(State s, String code) {
        for (State.Account a : s.accounts.values()) {
            if (linkType(a, code) > 0) {
                return a;
            }
        }
        return null;
    }

    /** Gives the user's link of this type this invite code, unless another link holds it. */
    static void inviteCode(Req r, State.Account u, String code, int type) throws Main.Fail {
        State.Account holder = inviter(r.state, code);
        if (holder != null && (holder != u || linkType(u, code) != type)) {
            throw new Main.Fail(1, "该邀请码已被使用");
        }
        u.inviteCodes[type] = code;
    }

    static void checkSecPwd(State.Account u, String given) throws Main.Fail {
        if (u.secPwd.isEmpty()) {
            throw new Main.Fail(1, "请先设置资金密码");
        }
        if (!u.secPwd.equals(given)) {
            throw new Main.Fail(1, "资金密码错误");
        }
    }

    static List<Object> records(State s, State.Account u, String type, String from, String to) {
        List<Object> out = new ArrayList<>();
        for (int i = s.records.size() - 1; i >= 0; i--) {
            State.Record rec = s.records.get(i);
            if (rec.user == u && (type.isEmpty() || type.equals(rec.type)) && TeamActions.within(rec.time, from, to)) {
                out.add(J.o("create_time", State.time(rec.time), "remark", rec.remark, "money", State.money(rec.amount),
                        "amount", State.money(rec.amount), "type_desc", label(rec.type), "type", label(rec.type), "username", u.username,
                        "balance", State.money(rec.after), "order_num", "R" + rec.id));
            }
        }
        return out;
    }

    static void register(Map<String, Main.Action> m) {
        m.put("user/login", r -> {
            String name = r.need("username", "请输入用户名").toLowerCase();
            String pwd = r.need("password", "请输入密码");
            DefaultActions.checkCaptcha(r);
            State.Account u = r.state.accounts.get(name);
            if (u == null || !u.password.equals(pwd)) {
                throw new Main.Fail(7005, "用户名或密码错误");
            }
            u.lastLogin = State.now();
            return loginData(u, r.state.login(u));
        });
        m.put("user/register", r -> {
            String name = r.need("username", "请输入用户名").toLowerCase();
            String pwd = r.need("password", "请输入密码");
            DefaultActions.checkCaptcha(r);
            if (!name.matches("[a-z0-9]{4,16}")) {
                throw new Main.Fail(1, "用户名须为4-16位字母或数字");
            }
            if (pwd.length() < 6) {
                throw new Main.Fail(1, "密码至少6位");
            }
            if (r.state.accounts.containsKey(name)) {
                throw new Main.Fail(1, "用户名已存在");
            }
            // the invite code of a promotion link (var) puts the new account below the link's owner,
            // a member through a member link, an agent through an agent link
            State.Account parent = inviter(r.state, r.str("var").trim());
            if (!r.str("var").trim().isEmpty() && parent == null) {
                throw new Main.Fail(1, "邀请码不存在");
            }
            State.Account u = r.state.register(name, pwd, parent);
            u.agent = parent == null || linkType(parent, r.str("var").trim()) == 2;
            u.realName = r.str("realname");
            u.mobile = r.str("mobile");
            return loginData(u, r.state.login(u));
        });
        m.put("user/regconf", r -> J.o("code", "", "need_invitation_code", "0", "real_name", "0",
                "reg_need_mobile", "0", "reg_need_qq", "0", "reg_need_wx", "0"));
        m.put("user/loginout", r -> {
            r.state.sessions.remove(r.sid);
            return null;
        });
        m.put("user/info", r -> {
            State.Account u = r.user();
            if (r.isPost()) {
                if (r.params.containsKey("nick_name")) {
                    u.nickname = r.str("nick_name");
                }
                if (r.params.containsKey("real_name")) {
                    u.realName = r.str("real_name");
                }
                if (r.params.containsKey("mobile")) {
                    u.mobile = r.str("mobile");
                }
                return new Main.Msg((r.params.containsKey("nick_name") ? "昵称" : r.params.containsKey("real_name") ? "真实姓名"
                        : r.params.containsKey("mobile") ? "手机号码" : "资料") + "已修改");
            }
            return info(u);
        });
        m.put("user/resetPwd", r -> {
            State.Account u = r.user();
            if (!u.password.equals(r.str("old_pwd"))) {
                throw new Main.Fail(1, "原密码错误");
            }
            if (r.str("password").length() < 6) {
                throw new Main.Fail(1, "密码至少6位");
            }
            u.password = r.str("password");
            return new Main.Msg("登录密码已修改");
        });
        m.put("user/editSecPwd", r -> {
            State.Account u = r.user();
            if (!u.secPwd.isEmpty() && !u.secPwd.equals(r.str("old_secpwd"))) {
                throw new Main.Fail(1, "原资金密码错误");
            }
            if (r.str("secpassword").length() < 6) {
                throw new Main.Fail(1, "资金密码至少6位");
            }
            String done = u.secPwd.isEmpty() ? "资金密码已设置" : "资金密码已修改";
            u.secPwd = r.str("secpassword");
            return new Main.Msg(done);
        });
        m.put("user/editAliName", r -> {
            State.Account u = r.user();
            checkSecPwd(u, r.str("secpwd"));
            u.aliName = r.need("ali_name", "请输入支付宝账号");
            u.realName = r.str("real_name");
            return null;
        });
        m.put("user/getUserTodayRealWin", r -> J.o("total_win", State.money(GameActions.todayWin(r.user()))));

        // ---- money ----
        m.put("Transfer/getAmountMax", r -> {
            State.Account u = r.user();
            return J.o("allowAmount", State.money(u.balance), "balance", State.money(u.balance));
        });
        m.put("Transfer/loopAmount", r -> {
            State.Account u = r.user();
            State.Account to = r.state.accounts.get(r.str("to_username").toLowerCase());
            if (to == null || to == u) {
                throw new Main.Fail(1, "收款用户不存在");
            }
            double amount = r.money("amount");
            checkSecPwd(u, r.str("user_id_PWD"));
            r.state.pay(u, -amount, "transfer", "转账给" + to.username);
            r.state.pay(to, amount, "transfer", "来自" + u.username + "的转账");
            return new Main.Msg("已向" + to.username + "转账" + State.money(amount) + "元");
        });
        m.put("balance/orderList", r -> {
            // the 余额宝's own account: its transfers in (+) and out (-), and what it holds
            State.Account u = r.user();
            String[] range = TeamActions.range(r, "startDate", "endDate");
            List<Object> all = new ArrayList<>();
            for (int i = r.state.records.size() - 1; i >= 0; i--) {
                State.Record rec = r.state.records.get(i);
                if (rec.user == u && "balance".equals(rec.type) && TeamActions.within(rec.time, range[0], range[1])) {
                    all.add(J.o("create_time", State.time(rec.time), "remark", rec.remark, "money", State.money(-rec.amount),
                            "amount", State.money(-rec.amount), "type_desc", rec.remark, "username", u.username, "order_num", "R" + rec.id));
                }
            }
            return J.o("list", J.page(all, r), "pageTool", J.o("page", r.num("curPage", 1), "totalPages", J.pages(all.size(), r),
                    "count", all.size()), "total_amount", State.money(u.savings), "self", J.o("balance", State.money(u.balance)));
        });
        m.put("balance/getBalanceRules", r -> J.o("rules", J.a(J.o("create_time", State.time(State.now()), "max_money", "100000",
                "min_money", "100", "rate", "0.05", "ts", State.time(State.now())))));
        m.put("balance/pay", r -> {
            State.Account u = r.user();
            if (r.isPost()) {
                double amount = r.money("deposit_amount");
                checkSecPwd(u, r.str("secpwd"));
                r.state.pay(u, -amount, "balance", "转入余额宝");
                u.savings += amount;
                return J.o("withdraw_id", "B" + r.state.id());
            }
            return J.o("is_code", "0", "show_data", J.o("amount", State.money(u.savings), "interest", "0.00",
                    "total_interest", "0.00"), "user", J.o("balance", State.money(u.balance)));
        });
        m.put("balance/withdraw", r -> {
            State.Account u = r.user();
            double amount = r.money("withdraw_amount");
            if (amount > u.savings + 0.000001) {
                throw new Main.Fail(1, "余额宝余额不足");
            }
            checkSecPwd(u, r.str("secpwd"));
            // type 1 (转出至银行卡): a withdrawal to the bound card, not kept in the account's balance
            if ("1".equals(r.str("type")) && u.cardId == 0) {
                throw new Main.Fail(1, "请先绑定银行卡");
            }
            u.savings -= amount;
            r.state.pay(u, amount, "balance", "余额宝转出");
            if ("1".equals(r.str("type"))) {
                r.state.pay(u, -amount, "withdraw", "余额宝提现至" + u.bankName);
            }
            return J.o("withdraw_id", "B" + r.state.id());
        });
        m.put("fin/orderList", r -> {
            State.Account u = r.user();
            int type = r.num("orderType", 0);
            String from = r.str("start_date"), to = r.str("end_date");
            List<Object> all = records(r.state, u, type > 0 && type < TYPES.length ? TYPES[type][0] : "", from, to);
            double total = 0;
            for (State.Record rec : r.state.records) {
                total += rec.user == u && (type <= 0 || type >= TYPES.length || TYPES[type][0].equals(rec.type)) && TeamActions.within(rec.time, from, to) ? rec.amount : 0;
            }
            return J.o("page", r.num("page", 1), "totalPage", J.pages(all.size(), r), "total_amount", State.money(total),
                    "showDatas", J.page(all, r));
        });
        m.put("fin/withdraw", r -> {
            State.Account u = r.user();
            if (!r.isPost()) {
                if (u.cardId == 0 && u.aliName.isEmpty()) {
                    throw new Main.Fail(7010, "您尚未绑定任何银行卡，请先绑定银行卡");
                }
                return J.o("ali", J.o("aliName", u.aliName, "real_name", u.realName),
                        "card", J.o("bankName", u.bankName, "bank_id", u.bankId, "bank_username", u.bankUser,
                                "bind_card_id", u.cardId, "branch", u.branch, "card_num", u.cardNum),
                        "info", J.o("alipay_status", "1", "amount", State.money(u.balance),
                                "day_withdraw_num", "5", "max_withdraw_day_limit", "50000", "max_withdraw_limit", "50000",
                                "min_withdraw_limit", "100", "type", 1),
                        // the methods offered are those bound: the app preselects the first and shows a choice for two
                        "wtype", u.cardId == 0 ? J.a(J.o("name", "支付宝", "value", 2)) : u.aliName.isEmpty() ? J.a(J.o("name", "银行卡", "value", 1))
                                : J.a(J.o("name", "银行卡", "value", 1), J.o("name", "支付宝", "value", 2)));
            }
            double amount = r.money("withdraw_amount");
            if (amount < 100) {
                throw new Main.Fail(1, "最低提现100元");
            }
            if ("1".equals(r.str("wtype")) && u.cardId == 0) {
                throw new Main.Fail(1, "请先绑定银行卡");
            }
            if ("2".equals(r.str("wtype")) && u.aliName.isEmpty()) {
                throw new Main.Fail(1, "请先绑定支付宝");
            }
            checkSecPwd(u, r.str("secpwd"));
            r.state.pay(u, -amount, "withdraw", "提现申请");
            return new Main.Msg("提现申请已提交，" + State.money(amount) + "元将转入您的" + ("1".equals(r.str("wtype")) ? u.bankName + "账户" : "支付宝")
                    + "，请等待审核", J.o("withdraw_id", "W" + r.state.id()));
        });
        m.put("fin/withdrawIpChk", r -> {
            r.user();
            return null;
        });
        m.put("fin/bindCard", r -> {
            State.Account u = r.user();
            if (!r.isPost()) {
                return J.o("banklist", J.a(J.o("bank_id", 1, "bank_name", "工商银行"), J.o("bank_id", 2, "bank_name", "建设银行"),
                        J.o("bank_id", 3, "bank_name", "农业银行"), J.o("bank_id", 4, "bank_name", "招商银行")));
            }
            String num = r.need("bind_card_num", "请输入银行卡号");
            if (!num.matches("\\d{12,19}")) {
                throw new Main.Fail(1, "银行卡号不正确");
            }
            checkSecPwd(u, r.str("secpwd"));
            u.cardNum = num;
            u.bankId = r.num("bind_bank_id", 1);
            u.bankName = new String[]{"", "工商银行", "建设银行", "农业银行", "招商银行"}[Math.max(0, Math.min(4, u.bankId))];
            u.bankUser = r.str("bind_bank_username");
            // the card's holder is the account's real name (真实姓名 on withdraw) when it has none
            u.realName = u.realName.isEmpty() ? u.bankUser : u.realName;
            u.branch = r.str("branch_name");
            u.cardId = r.state.id();
            return new Main.Msg("银行卡已绑定：" + u.bankName, J.o("bind_card_id", String.valueOf(u.cardId)));
        });
        m.put("fin/pay", r -> {
            r.user();
            return J.o("warm_prompt", "充值到账后请刷新余额", "courseList", J.a(J.o("id", 1, "title", "银行转账教程",
                            "content", "<p>1. 复制收款人与卡号，用网银或手机银行转账；</p><p>2. 填写存款人姓名与金额，提交订单；</p><p>3. 到账后刷新余额。</p>")),
                    "show_data", J.a(J.o("is_vip", "0", "cdg_id", 1, "group_name", "银行转账", "fee_rate", "0",
                            "child_cards", J.o("usage", 1, "hash", "", "min_deposit_limit", String.valueOf(MIN_DEPOSIT), "cardList",
                                    J.a(J.o("card_id", "1", "type", 1, "bank_id", "1", "ref_group_id", "1", "usage", 1,
                                            "card_name", "李明", "card_num", "6222000000000000", "bind_email", "",
                                            "bank_name", "工商银行", "subbranch", "北京分行营业部", "course_id", 1,
                                            "balance", "0", "province", "", "city", "", "status", 1, "login_name", "工商银行")),
                                    "zfb", null, "wx", null, "qq", null)),
                            J.o("is_vip", "0", "cdg_id", 2, "group_name", "扫码支付", "fee_rate", "0",
                                    "child_cards", J.o("usage", 1, "hash", "", "min_deposit_limit", "10", "cardList",
                                            J.a(J.o("card_id", "2", "type", 2, "bank_id", "0", "ref_group_id", "2", "usage", 1,
                                                    "card_name", "扫码支付", "login_name", "扫码支付", "netway", Main.host() + "/static/qr.png",
                                                    "pay_max_input", "5000", "pay_small_input", "10", "input_type", "0", "status", 1),
                                                    J.o("card_id", "3", "type", 2, "bank_id", "0", "ref_group_id", "2", "usage", 1,
                                                            "card_name", "扫码转账", "login_name", "扫码转账", "netway", "QRCODE",
                                                            "pay_max_input", "5000", "pay_small_input", "10", "input_type", "0", "status", 1),
                                                    J.o("card_id", "4", "type", 2, "bank_id", "0", "ref_group_id", "2", "usage", 1,
                                                            "card_name", "网银支付", "login_name", "网银支付", "netway", "WY",
                                                            "pay_max_input", "5000", "pay_small_input", "10", "input_type", "0", "status", 1)),
                                            "zfb", null, "wx", null, "qq", null))));
        });
        m.put("pay/offlinePay", r -> {
            State.Account u = r.user();
            double amount = r.money("money");
            if (amount < MIN_DEPOSIT) {
                throw new Main.Fail(1, "最低充值" + MIN_DEPOSIT + "元");
            }
            r.state.pay(u, amount, "deposit", "线下充值 " + r.str("real_name"));
            String order = "D" + r.state.id();
            return J.o("code", "0", "html", "", "order_number", order, "url", "", "local_order_num", order, "img", "");
        });
        m.put("pay/pay", r -> {
            State.Account u = r.user();
            double amount = r.money("money");
            r.state.pay(u, amount, "deposit", "在线充值");
            String order = "D" + r.state.id();
            // the channel without a QR image of its own (card 3) answers with a code to scan
            if ("3".equals(r.str("card_id"))) {
                return J.o("code", "qrcode", "html", "", "order_number", order, "url", "", "local_order_num", order, "img", Main.host() + "/static/qr.png");
            }
            // the bank channel (card 4) answers with its pay page, which the app shows in a web view
            if ("4".equals(r.str("card_id"))) {
                String page = "<html><body><p>网银支付 订单 " + order + " 金额 " + State.money(amount) + "</p></body></html>";
                return J.o("code", "html", "html", page, "order_number", order, "url", "", "local_order_num", order, "img", "");
            }
            return J.o("code", "0", "html", "", "order_number", order, "url", "", "local_order_num", order, "img", "");
        });
        m.put("pay/lookOrder", r -> {
            r.user();
            return null;
        });
        m.put("fin/ajaxAdjust", r -> {
            r.user();
            return null;
        });

        // ---- system messages ----
        m.put("user/receiveBox", r -> {
            State.Account u = r.user();
            String op = r.str("op");
            switch (op) {
                case "not_read":
                    return J.o("not_read_num", unread(r.state, u));
                case "readed":
                case "msgInfo":
                case "delete": {
                    // a message the user deleted (read false) is gone from that user's box
                    State.Notice found = null;
                    int deleted = 0;
                    for (State.Notice n : r.state.notices) {
                        if (!Boolean.FALSE.equals(n.read.get(u)) && (String.valueOf(n.id).equals(r.str("msg_id")) || String.valueOf(n.id).equals(r.str("mt_id"))
                                || ("," + r.str("mt_ids") + ",").contains("," + n.id + ","))) {
                            n.read.put(u, !op.equals("delete"));
                            found = n;
                            deleted++;
                        }
                    }
                    if (found == null) {
                        throw new Main.Fail(1, "消息不存在");
                    }
                    if (op.equals("delete")) {
                        return new Main.Msg("已删除" + deleted + "条消息");
                    }
                    return J.o("msg_id", found.id, "mt_id", found.id, "title", found.title, "content", found.content,
                            "create_time", State.time(found.time), "send_time", State.time(found.time));
                }
                default: {
                    List<Object> list = new ArrayList<>();
                    List<State.Notice> box = new ArrayList<>();
                    for (State.Notice n : r.state.notices) {
                        if (!Boolean.FALSE.equals(n.read.get(u))) {
                            box.add(n);
                        }
                    }
                    for (State.Notice n : J.page(box, r)) {
                        list.add(J.o("msg_id", n.id, "mt_id", n.id, "title", n.title, "create_time", State.time(n.time),
                                "has_read", n.read.containsKey(u) ? 1 : 0));
                    }
                    return list;
                }
            }
        });

        // ---- team and agency (computed from the accounts whose parent is the user) ----
        m.put("user/childList", r -> {
            // the members below user_id (the user's own team when none is sent): its direct ones, or
            // with u_name every one below it whose name holds that text
            State.Account u = r.user();
            State.Account target = r.num("user_id", 0) == 0 ? u : TeamActions.member(r, u, r.num("user_id", 0));
            String q = r.str("u_name").trim().toLowerCase();
            List<Object> list = new ArrayList<>();
            for (State.Account a : q.isEmpty() ? TeamActions.children(r.state, target) : TeamActions.team(r.state, target)) {
                if (a != target && a.username.contains(q)) {
                    list.add(J.o("user_id", a.id, "username", a.username, "level", TeamActions.level(a, u),
                            "child_count", TeamActions.children(r.state, a).size(), "price_rebate", "0.0", "balance", State.money(a.balance),
                            "last_time", a.lastLogin == 0 ? "" : State.time(a.lastLogin)));
                }
            }
            return J.o("page", Math.max(1, r.num("page", 1)), "totalPages", J.pages(list.size(), r), "show_datas", J.page(list, r));
        });
        m.put("user/regChild", r -> {
            State.Account u = r.user();
            if (!r.isPost()) {
                return J.a(J.o("prizeMode", 1956, "rebate", "0.0", "prizeShow", "1956"));
            }
            String name = r.need("username", "请输入用户名").toLowerCase();
            if (r.state.accounts.containsKey(name)) {
                throw new Main.Fail(1, "用户名已存在");
            }
            r.state.register(name, r.need("password", "请输入密码"), u);
            return null;
        });
        m.put("user/childReport", r -> {
            // row 0: the team of username (the user when empty) over start_date..end_date; with
            // is_child 1 a row follows for each direct member's team
            State.Account u = r.user();
            String name = r.str("username").trim().toLowerCase();
            State.Account target = name.isEmpty() ? u : r.state.accounts.get(name);
            if (target == null || !TeamActions.isTeam(r.state, u, target)) {
                throw new Main.Fail(1, "该用户不是您的下级");
            }
            String from = r.str("start_date"), to = r.str("end_date");
            List<Object> list = new ArrayList<>();
            list.add(TeamActions.report(r.state, u, target, from, to));
            if (r.num("is_child", 0) == 1) {
                for (State.Account a : TeamActions.children(r.state, target)) {
                    list.add(TeamActions.report(r.state, u, a, from, to));
                }
            }
            return J.o("count", list.size(), "totalPage", J.pages(list.size(), r), "pageSize", J.size(r),
                    "curPage", Math.max(1, r.num("page", 1)), "dataList", J.page(list, r));
        });
        m.put("user/teamWinReport", r -> {
            State.Account u = r.user();
            List<Object> info = new ArrayList<>();
            double all = 0;
            for (State.Lottery l : r.state.lotteries.values()) {
                GameActions.settle(r.state, l);
            }
            // the user's own row, then each direct member's team, in the range picked (as 团队统计 counts them)
            for (State.Account a : r.state.accounts.values()) {
                if (a.parent == u || a == u) {
                    double win = TeamActions.win(r.state, a == u ? List.of(u) : TeamActions.team(r.state, a), r.str("start_date"), r.str("end_date"));
                    all += win;
                    info.add(J.o("username", a.username, "total_rebate", "0.00", "total_win", State.money(win)));
                }
            }
            return J.o("total_count", J.o("total_win", State.money(all)), "info", info,
                    "pageTool", J.o("page", 1, "totalPages", 1));
        });
        m.put("fin/withdrawList", r -> {
            State.Account u = r.user();
            List<Object> list = new ArrayList<>();
            double total = 0;
            for (State.Record rec : r.state.records) {
                if ("withdraw".equals(rec.type) && TeamActions.isTeam(r.state, u, rec.user) && TeamActions.within(rec.time, r.str("start_date"), r.str("end_date"))) {
                    total -= rec.amount;
                    list.add(J.o("username", rec.user.username, "create_time", State.time(rec.time),
                            "amount", State.money(-rec.amount), "withdrawStatus", "处理中"));
                }
            }
            return J.o("page", 1, "totalPages", 1, "showDatas", list,
                    "all_count", J.o("totals", J.o("count", String.valueOf(list.size()), "total_real_amount", State.money(total))));
        });
        Main.Action deposits = r -> {
            State.Account u = r.user();
            List<Object> list = new ArrayList<>();
            double total = 0;
            // first deposits (首存): a member's first recharge; today's when made today. 存款总人数 counts
            // the members who deposited, 充值笔数 the deposits
            int first = 0, todayFirst = 0, todayCount = 0;
            // user_id: the user's own team, or one member's (depositList_detail, a member's row of 团队充值)
            State.Account only = r.num("user_id", u.id) == u.id ? null : TeamActions.member(r, u, r.num("user_id", 0));
            java.util.Set<State.Account> deposited = new java.util.HashSet<>(), depositedToday = new java.util.HashSet<>(), ever = new java.util.HashSet<>();
            for (State.Record rec : r.state.records) {
                // the team's deposits (all are 成功, status 8) in the range picked; a first one may lie before it
                boolean firstEver = "deposit".equals(rec.type) && ever.add(rec.user);
                if ("deposit".equals(rec.type) && (only == null ? TeamActions.isTeam(r.state, u, rec.user) : rec.user == only) && r.num("status", 8) == 8
                        && TeamActions.within(rec.time, r.str("start_date"), r.str("end_date"))) {
                    total += rec.amount;
                    boolean today = TeamActions.day(rec.time).equals(TeamActions.day(State.now()));
                    if (deposited.add(rec.user) & firstEver) {
                        first++;
                        todayFirst += today ? 1 : 0;
                    }
                    if (today) {
                        todayCount++;
                        depositedToday.add(rec.user);
                    }
                    list.add(J.o("username", rec.user.username, "user_id", rec.user.id, "status", "成功", "time", State.time(rec.time),
                            "count", 1, "amount", State.money(rec.amount), "total_trade_type_6", State.money(rec.amount),
                            "total_real_trade_type_6", State.money(rec.amount)));
                }
            }
            String sum = State.money(total);
            return J.o("page", 1, "totalPages", 1, "count", list.size(), "showDatas", list,
                    "all_count", J.o("number_count", list.size(), "success_amount", total,
                            "today", J.o("today_all", depositedToday.size(), "today_first", todayFirst, "today_count", todayCount, "today_amount", sum),
                            "totals", J.o("count", list.size(), "totals_first", first, "totals_all", deposited.size(),
                                    "total_trade_type_6", sum, "total_real_trade_type_6", sum, "page_order_number", String.valueOf(list.size())),
                            "page", J.o("page_all", list.size(), "page_first", first, "page_count", list.size(),
                                    "page_trade_type_6", sum, "page_order_number", String.valueOf(list.size()),
                                    "page_real_trade_type_6", Math.round(total))));
        };
        m.put("fin/depositList_new", deposits);
        m.put("fin/depositList_detail", deposits);
        m.put("user/memberList", r -> {
            State.Account u = r.user();
            int count = 0;
            for (State.Account a : r.state.accounts.values()) {
                count += a.parent == u ? 1 : 0;
            }
            return J.o("total", J.o("count", String.valueOf(count), "amount", "0.00", "deposit_count", "0", "deposit_amount", "0.00",
                    "reg_count", String.valueOf(count), "effect_count", "0"), "data", J.a());
        });
        m.put("user/contract_alert", r -> J.o("is_alert", 0));
        // data 1: the user holds a day-salary contract offered or signed (日工资 shows); data_1 1: an offer waits for its answer
        m.put("user/day_off", r -> {
            State.Contract c = TeamActions.contract(r.state, r.user());
            return J.o("data", c != null && (c.status == 9 || c.status == 2) ? 1 : 0, "data_1", c != null && c.status == 2 ? 1 : 0);
        });
        m.put("user/memberRule", r -> J.o("data", J.a(J.o("number", 1, "rate", "0.5", "money", "100", "max_money", "10000"))));
        // a promotion link carries the invite code the user chose (code / market_code), each type its own: regMemberLink
        // and makeLink flag 1 the member link, flag 2 the agent link; registering with it (var) joins the team
        m.put("user/regMemberLink", r -> {
            State.Account u = r.user();
            if (r.isPost()) {
                inviteCode(r, u, r.need("code", "请输入邀请码"), 1);
            }
            return u.inviteCodes[1].isEmpty() ? null : J.o("url", link(u, 1), "code", u.inviteCodes[1]);
        });
        m.put("user/makeLink", r -> {
            State.Account u = r.user();
            int type = r.num("flag", 1) == 2 ? 2 : 1;
            inviteCode(r, u, r.need("market_code", "请输入邀请码"), type);
            return J.o("link", link(u, type), "code", u.inviteCodes[type]);
        });
        m.put("user/getRebatePrizeAjax", r -> {
            State.Account u = r.user();
            int type = r.num("flag", 1) == 2 ? 2 : 1;
            return J.a(J.o("prizeMode", 1956, "prize_rebate", "0.0", "market_code", u.inviteCodes[type],
                    "link", u.inviteCodes[type].isEmpty() ? "" : link(u, type)));
        });
        m.put("user/getBackwater", r -> {
            State.Account u = r.user();
            return J.o("list", J.a(), "levelInfo", J.o("name", "VIP1"), "nextLevelInfo", J.o("name", "VIP2"),
                    "userMoney", J.o("balance", State.money(u.balance), "percentage", "0"));
        });
        m.put("brokerage/config", r -> J.o("agency_content", "<p>代理说明</p>", "enabled", true));
    }
}
