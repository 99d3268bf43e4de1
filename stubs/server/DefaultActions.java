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
            return J.o("bannerList", J.a(J.o("id", 1, "type", "1", "link", "", "image_path", "", "m_thumb_img", "", "m_main_img", "")),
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
        m.put("default/activityNewList", r -> J.a(J.o("m_main_img", "", "phone_activity_type", 1,
                "phone_editor_content", "<p>首次充值即送彩金</p>")));
        m.put("default/getType", r -> {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < UserActions.TYPES.length; i++) {
                list.add(J.o("key", i, "val", UserActions.TYPES[i][1]));
            }
            return list;
        });
        m.put("help/aboutme", r -> J.o("html", "<p>关于我们</p>"));
        m.put("help/doc", r -> J.o("html", "<p>帮助文档 " + r.str("type") + "</p>"));
        m.put("help/feedback", r -> {
            r.user();
            r.need("content", "请输入反馈内容");
            return null;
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

    private static Object config(Req r) {
        List<Object> lotteries = new ArrayList<>();
        List<Object> hot = new ArrayList<>();
        for (State.Lottery l : r.state.lotteries.values()) {
            lotteries.add(J.o("title_cn", "彩票游戏", "title", "lottery", "cname", l.cname, "lottery_id", l.id));
            hot.add(J.o("lottery_id", l.id, "cname", l.cname, "issue_describe", "每" + l.period + "秒一期"));
        }
        return J.o("agent_url", Main.host(), "api", J.a(Main.host()), "avatar", Main.host() + "/avatar/",
                "balance_status", 1, "brokerage", true, "chat", J.o("enabled", true, "wsAddress", Main.wsAddress()),
                "download", J.o("android-img", "", "android-link", "", "ios-img", "", "ios-link", ""),
                "index", true, "isX", true, "is_transfer", true, "logo", "", "site_img", "",
                "mobile", J.o("agent_video", "", "app_thirdLink", J.o("app_thirdLink", "", "app_thirdLinkName", ""),
                        "company_video", "", "home_list", J.a(J.o("content", lotteries, "title", "lottery", "title_cn", "彩票游戏", "checked", true,
                                "cname", "彩票游戏", "lottery_id", 0, "issue_describe", "", "bet_people", "0", "odds_win", 0, "prize", 0, "total", 0)),
                        "home_list_hot", hot, "theme", theme),
                "openinstall_app_key", "", "pankou", "A", "rebate_mode", "1", "third_mobile_image_cdn", Main.host(),
                "third_pc_image_cdn", Main.host(), "title", "彩票", "marksix", null);
    }
}
