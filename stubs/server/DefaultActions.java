package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's back end (see Main).
 * default/* (token, config, home data) and help/*. Lottery lists of default/* are in GameActions. */
public final class DefaultActions {
    private DefaultActions() {
    }

    /** The home theme the config hands out (HomeMainFragment picks its fragment by it). */
    public static int theme = 1;
    /** The text alert that welcome hands out (the home page shows it to a logged-in user); none when null. */
    public static String userAlert = null;

    /** The newest app version the version check hands out; null: the version the app sent. */
    public static String latestVersion;

    static void register(Map<String, Main.Action> m) {
        m.put("default/getAppToken", r -> {
            String key = r.tokenKey();
            String token = Long.toHexString(State.RANDOM.nextLong()) + Long.toHexString(State.RANDOM.nextLong());
            r.state.tokens.put(token, key);
            return J.o("token", token);
        });
        m.put("default/getConfig", DefaultActions::config);
        m.put("default/welcome", r -> {
            State.Account u = r.userOrNull();
            List<Object> notices = new ArrayList<>();
            for (State.Notice n : r.state.notices) {
                notices.add(J.o("notice_id", n.id, "title", n.title, "content", n.content));
            }
            List<Object> themeList = new ArrayList<>();
            for (State.Lottery l : r.state.lotteries.values()) {
                themeList.add(J.o("lottery_id", l.id, "cname", l.cname, "issue_describe", "每" + l.period + "秒一期",
                        "img", "", "icon", "", "bet_people", "0", "total", "0", "prize", 0, "odds_win", 0,
                        "title", l.name, "title_cn", "彩票游戏", "content", J.a()));
            }
            List<Object> banners = new ArrayList<>();
            for (int i = 1; i <= 2; i++) {
                String img = Main.host() + "/static/banner" + i + ".png";
                banners.add(J.o("id", i, "type", "1", "link", "", "image_path", img, "m_thumb_img", img, "m_main_img", img));
            }
            return J.o("bannerList", banners,
                    "game_type", "1", "is_card", u != null && u.cardId != 0 ? 1 : 0, "noticeList", notices,
                    "site_title", "彩票", "theme", J.o("id", theme, "list", themeList),
                    "unread", String.valueOf(u == null ? 0 : UserActions.unread(r.state, u)), "userAlert", userAlert == null ? null : J.o("content", userAlert, "domain", "", "m_main_img", "",
                            "title", "用户提醒", "type", "text", "ua_id", 1), "id", 1);
        });
        m.put("default/getAppAlert", r -> J.o("ios_version", "", "is_pretender", 0, "is_use_wp", 0,
                "logreg", J.o("login", J.o("img", "", "name", "登录"), "reg", J.o("img", "", "name", "注册")),
                "menu_info", J.a(J.o("img", "", "menu", 1, "name", "充值"), J.o("img", "", "menu", 2, "name", "提现"),
                        J.o("img", "", "menu", 3, "name", "走势"), J.o("img", "", "menu", 4, "name", "客服")),
                "show_demo", 0, "show_menu", J.a(), "welcome_page", ""));
        m.put("default/getAppActiveImg", r -> J.o("is_use", 0, "img_link", "", "range", 0, "img_url", ""));
        m.put("default/getAndroidAppVersion", r -> {
            String latest = latestVersion == null ? r.str("v") : latestVersion;
            return J.o("latest", latest, "versions", J.a(J.o("is_full", 0, "url", Main.host() + "/app-" + latest + ".apk", "version", latest)));
        });
        m.put("default/recordInstallDevice", r -> null);
        m.put("default/verifyCode", r -> {
            StringBuilder code = new StringBuilder();
            List<String> arr = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                String d = String.valueOf(State.RANDOM.nextInt(10));
                code.append(d);
                arr.add(d);
            }
            String id = "c" + r.state.id();
            captchas.put(id, code.toString());
            return J.o("codeStr", code.toString(), "captcha_id", id, "codeArr", arr);
        });
        m.put("default/activityNewList", r -> {
            List<Object> list = new ArrayList<>();
            for (String[] a : r.state.offers) {
                String img = Main.host() + "/static/" + a[0] + ".png";
                list.add(J.o("m_main_img", img, "phone_activity_type", Integer.parseInt(a[1]),
                        "phone_editor_content", "<p><img src=\"" + img + "\"/></p><p>" + a[2] + "</p>"));
            }
            return list;
        });
        m.put("default/getType", r -> {
            List<Object> list = new ArrayList<>();
            for (int i = 1; i < UserActions.TYPES.length; i++) {
                list.add(J.o("key", i, "val", UserActions.TYPES[i][1]));
            }
            return list;
        });
        m.put("help/aboutme", r -> J.o("html", "<p>关于我们</p>"));
        m.put("help/doc", r -> J.o("html", "<p>帮助文档 " + r.str("type") + "</p>"));
        m.put("help/feedback", r -> {
            r.user();
            r.need("content", "请输入反馈内容");
            String kind = "1".equals(r.str("type")) ? "功能异常" : "2".equals(r.str("type")) ? "产品建议" : "其他问题";
            return new Main.Msg("感谢反馈，您的" + kind + "已提交");
        });
        m.put("help/getService", r -> J.o("ser_addr", Main.host() + "/service", "way", "1"));
        m.put("help/getServiceList", r -> J.o("severlist", J.a(J.o("server_id", 1, "server_type", "web", "show_name", "在线客服",
                "account", "", "server_url", Main.host() + "/service", "description", "7x24小时", "ts", State.time(State.now()), "status", 1))));
        m.put("help/latestNew", r -> {
            if (!r.str("article_id").isEmpty()) {
                for (State.Notice n : r.state.notices) {
                    if (String.valueOf(n.id).equals(r.str("article_id"))) {
                        return J.o("title", n.title, "content", n.content);
                    }
                }
                throw new Main.Fail(1, "文章不存在");
            }
            List<Object> list = new ArrayList<>();
            for (State.Notice n : J.page(r.state.notices, r)) {
                list.add(J.o("article_id", n.id, "title", n.title, "create_time", State.time(n.time)));
            }
            return list;
        });
    }

    static final Map<String, String> captchas = new java.util.HashMap<>();

    /** Checks a captcha when the request carries one. */
    static void checkCaptcha(Req r) throws Main.Fail {
        String id = r.str("captcha_id");
        if (!id.isEmpty() && !r.str("verifyCode").equals(captchas.remove(id))) {
            throw new Main.Fail(1, "验证码错误");
        }
    }

    /**
     * A lottery as the home pages' game rows read it, with today's figures: betting accounts, the
     * amount bet (total), the prizes paid (the pool shown) and the share of settled bets that won (%).
     */
    static com.google.gson.JsonObject game(State s, State.Lottery l) {
        java.util.Set<State.Account> people = new java.util.HashSet<>();
        double total = 0, prize = 0;
        int settled = 0, won = 0;
        String today = TeamActions.day(State.now());
        GameActions.settle(s, l);
        for (State.Bet b : s.bets) {
            if (b.lottery == l && b.status != 3 && today.equals(TeamActions.day(b.time))) {
                people.add(b.user);
                total += b.amount;
                prize += b.prize;
                settled += b.status == 0 ? 0 : 1;
                won += b.status == 1 ? 1 : 0;
            }
        }
        return J.o("lottery_id", l.id, "cname", l.cname, "issue_describe", "每" + l.period + "秒一期",
                "bet_people", String.valueOf(people.size()), "total", (int) Math.round(total), "prize", Math.round(prize * 100) / 100.0,
                "odds_win", settled == 0 ? 0 : won * 100 / settled);
    }

    static com.google.gson.JsonObject merge(com.google.gson.JsonObject a, com.google.gson.JsonObject b) {
        b.entrySet().forEach(e -> a.add(e.getKey(), e.getValue()));
        return a;
    }

    private static Object config(Req r) {
        List<Object> lotteries = new ArrayList<>();
        List<Object> hot = new ArrayList<>();
        for (State.Lottery l : r.state.lotteries.values()) {
            lotteries.add(J.o("title_cn", "彩票游戏", "title", "lottery", "cname", l.cname, "lottery_id", l.id));
            hot.add(J.o("lottery_id", l.id, "cname", l.cname, "issue_describe", "每" + l.period + "秒一期"));
        }
        // themes 1 and 2 list games (a lottery each, and the lottery tab as 1006 更多游戏); 3 to 5 list categories
        List<Object> home = new ArrayList<>();
        if (theme == 1 || theme == 2) {
            for (State.Lottery l : r.state.lotteries.values()) {
                home.add(merge(game(r.state, l), J.o("title", l.name)));
            }
            home.add(J.o("lottery_id", 1006, "cname", "彩票游戏", "issue_describe", "更多彩种", "title", "lottery",
                    "bet_people", "0", "odds_win", 0, "prize", 0, "total", 0));
        } else {
            home.add(J.o("content", lotteries, "title", "lottery", "title_cn", "彩票游戏", "checked", true));
        }
        // isX false: both plays are served (credit and official), so the bet screen shows its 信用/官方 switch
        return J.o("agent_url", Main.host(), "api", J.a(Main.tlsHost()), "avatar", Main.host() + "/avatar/",
                "balance_status", 1, "brokerage", Main.brokerage, "chat", J.o("enabled", true, "wsAddress", Main.wsAddress()),
                "download", J.o("android-img", "", "android-link", "", "ios-img", "", "ios-link", ""),
                "index", true, "isX", false, "is_transfer", true, "logo", "", "site_img", "",
                "mobile", J.o("agent_video", "", "app_thirdLink", J.o("app_thirdLink", "", "app_thirdLinkName", ""),
                        "company_video", "", "home_list", home,
                        "home_list_hot", hot, "theme", theme),
                "openinstall_app_key", "", "pankou", "A", "rebate_mode", "1", "third_mobile_image_cdn", Main.host(),
                "third_pc_image_cdn", Main.host(), "title", "彩票", "marksix", null);
    }
}
