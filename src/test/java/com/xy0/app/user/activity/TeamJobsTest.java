package com.xy0.app.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.velrifen.vbenf.R;
import com.xy0.app.AppStart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The team and agency jobs, each from the agency centre that the mine tab opens. */
@RunWith(RobolectricTestRunner.class)
public class TeamJobsTest {

    @Before
    public void logIn() throws Exception {
        Nav.startLoggedIn();
    }

    @After
    public void stopServer() {
        Nav.stop();
    }

    private static Activity agency() {
        return Nav.route("/child/UserAgencyActivity");
    }

    /**
     * The agency centre in brokerage mode: the stand-in started again with its setting
     * server.brokerage=true, the user logged in again and the config loaded by the home tab.
     */
    private static Activity brokerageAgency() throws Exception {
        int port = Integer.parseInt(server.Main.host().replaceAll(".*:", ""));
        System.setProperty("server.brokerage", "true");
        try {
            server.Main.start(port);
        } finally {
            System.clearProperty("server.brokerage");
        }
        AppStart.login();
        com.xy0.app.main.MainStart.open();
        return agency();
    }

    /** An account of the stand-in below parent, as registered through the parent's link; money moved as its own deposits and withdrawals. */
    static Object member(String name, String parent, double... moves) throws Exception {
        Object state = server.Main.state;
        Class<?> account = Class.forName("server.State$Account");
        java.lang.reflect.Method register = state.getClass().getDeclaredMethod("register", String.class, String.class, account);
        java.lang.reflect.Method pay = state.getClass().getDeclaredMethod("pay", account, double.class, String.class, String.class);
        register.setAccessible(true);
        pay.setAccessible(true);
        java.lang.reflect.Field accounts = state.getClass().getDeclaredField("accounts");
        accounts.setAccessible(true);
        Object a = register.invoke(state, name, "abc123", ((java.util.Map<?, ?>) accounts.get(state)).get(parent));
        for (double m : moves) pay.invoke(state, a, m, m > 0 ? "deposit" : "withdraw", m > 0 ? "充值" : "提现");
        return a;
    }

    @Test
    public void teamSummary() {
        Activity agency = agency();
        assertTrue(AppStart.screen(agency).contains("团队统计"));
        Activity summary = Nav.click(agency, R.id.item_team_recharge);
        assertTrue(Nav.shows(summary, "团队余额").contains("¥1,000"));
    }

    /** A member who deposited 500 and withdrew 100 today: the team's figures and its ledger count them. */
    @Test
    public void teamMoneyInSummaryAndChanges() throws Exception {
        member("kid01", "demo", 500, -100);
        Activity agency = agency();
        Activity summary = Nav.click(agency, R.id.item_team_recharge);
        Nav.shows(summary, "存款金额");
        assertEquals("¥500", figure(summary, "存款金额"));
        // 近3天 takes in today's
        preset(summary, 1);
        assertEquals("¥500", figure(summary, "存款金额"));
        assertEquals("¥100", figure(summary, "提款金额"));
        assertEquals("¥1,400", figure(summary, "团队余额"));
        assertEquals("1人", figure(summary, "首存人数"));
        assertEquals("1人", figure(summary, "下级人数"));
        String shown = Nav.shows(Nav.click(agency, R.id.itemTeamChange), "kid01");
        assertTrue(shown, shown.contains("充值") && shown.contains("提现"));
    }

    /** Picks a row of the title's date menu (今天, 近3天, 近7天, 自定义); what the screen shows once it has loaded that range. */
    private static String preset(Activity screen, int row) {
        AppStart.pickRange((androidx.fragment.app.FragmentActivity) screen, row);
        long until = System.currentTimeMillis() + 2000;
        AppStart.waitFor(() -> System.currentTimeMillis() > until);
        return AppStart.screen(screen);
    }

    /** The figure that a cell of the summary grid shows beside its label. */
    private static String figure(Activity summary, String label) {
        java.util.List<TextView> labels = new java.util.ArrayList<>();
        com.xy0.app.lottery.Screens.collect(summary.findViewById(R.id.rv_team_summary), TextView.class, t -> label.contentEquals(t.getText()), labels);
        return Nav.texts((android.view.View) labels.get(0).getParent()).replace(label, "").trim();
    }

    /** A member's row opens that member's own members; the search finds a member below it. */
    @Test
    public void memberDetailListsItsOwnMembers() throws Exception {
        member("kid01", "demo");
        member("kid02", "kid01");
        Activity members = Nav.click(agency(), R.id.itemTeamUser);
        assertTrue(Nav.shows(members, "kid01").contains("kid01"));
        assertTrue(Nav.tapRow(members.getWindow().getDecorView(), "kid01"));
        assertTrue(Nav.shows(Nav.next(), "kid02").contains("kid02"));
        ((androidx.appcompat.widget.SearchView) members.findViewById(R.id.searchView)).setQuery("kid02", false);
        AppStart.tap(members.findViewById(R.id.search_btn));
        assertTrue(Nav.shows(members, "kid02").contains("kid02"));
    }

    /** kid02, below kid01, bet 100: 团队盈亏's kid01 row is its team's; 推广列表 counts demo's one direct member, joined today. */
    @Test
    public void teamReports() throws Exception {
        Activity agency = brokerageAgency();
        member("kid01", "demo");
        bet(member("kid02", "kid01"), 100);
        assertTrue(AppStart.screen(agency).contains("我要赚钱"));
        Activity profit = Nav.click(agency, R.id.itemTeamProfit);
        // its columns named above the list
        assertTrue(Nav.shows(profit, "kid01").contains("用户名\n盈亏\n") && Nav.shows(profit, "kid01").contains("kid01\n¥-100.00"));
        // 近7天 takes in today's
        assertTrue(preset(profit, 2).contains("kid01\n¥-100.00"));
        // nothing moved in the team today
        Activity change = Nav.click(agency, R.id.itemTeamChange);
        assertTrue(Nav.shows(change, "无相关信息").contains("无相关信息"));
        // 推广列表: its columns named above the list
        Activity list = Nav.click(agency, R.id.itemGeneralizeList);
        String shown = Nav.shows(list, "kid01");
        assertTrue(shown, shown.contains("用户名\n推广人数:\n业绩\n最后登录") && shown.contains("推广人数:\n1\n今日新增:\n1\n"));
    }

    /** A bet of the account on lottery 1, as the stand-in keeps it. */
    @SuppressWarnings("unchecked")
    static void bet(Object who, double amount) throws Exception {
        Object state = server.Main.state;
        java.lang.reflect.Constructor<?> bet = Class.forName("server.State$Bet").getDeclaredConstructors()[0];
        bet.setAccessible(true);
        java.lang.reflect.Field lotteries = state.getClass().getDeclaredField("lotteries"), bets = state.getClass().getDeclaredField("bets");
        lotteries.setAccessible(true);
        bets.setAccessible(true);
        ((java.util.List<Object>) bets.get(state)).add(bet.newInstance(1, who, ((java.util.Map<?, ?>) lotteries.get(state)).get(1), "1", "1", "定位胆", "1", amount, 1, "1"));
    }

    @Test
    public void registeredChildShowsAmongMembers() {
        Activity agency = agency();
        Activity sub = Nav.click(agency, R.id.itemTeamSubAgency);
        ((TextView) sub.findViewById(R.id.etExpNumber)).setText("kid01");
        AppStart.tap(sub.findViewById(R.id.tvRebate));
        AppStart.waitFor(() -> Nav.dialog().contains("确定"));
        Nav.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        ((TextView) sub.findViewById(R.id.etPassword)).setText("abc123");
        ((TextView) sub.findViewById(R.id.etCheckPassword)).setText("abc123");
        AppStart.tap(sub.findViewById(R.id.btnCreate));
        AppStart.waitFor(() -> Nav.dialog().contains("新增代理执行成功"));
        assertTrue(Nav.dialog(), Nav.dialog().contains("新增代理执行成功"));

        Activity members = Nav.click(agency, R.id.itemTeamUser);
        assertTrue(Nav.shows(members, "kid01").contains("kid01"));
    }

    @Test
    public void promotionLinkAndMemberRules() {
        Activity generalize = Nav.route("/child/GeneralizeActivity");
        Nav.shows(generalize, "0.5");
        // the link already made (none yet) fills the code field when it comes back; type after that
        AppStart.waitFor(() -> generalize.findViewById(R.id.clUserQR).getVisibility() == android.view.View.GONE);
        ((TextView) generalize.findViewById(R.id.etExpNumber)).setText("abc123");
        AppStart.tap(generalize.findViewById(R.id.btnCreateQR));
        AppStart.waitFor(() -> ((TextView) generalize.findViewById(R.id.tvUserExpUrl)).getText().length() > 0);
        assertTrue(Nav.shows(generalize, "http").contains("http"));
        // the link carries the invite code typed
        assertTrue(((TextView) generalize.findViewById(R.id.tvUserExpUrl)).getText().toString().endsWith("code=abc123"));
    }

    /** 推广赚钱 (我要赚钱 in brokerage mode): the invite code typed makes the link, shown with its QR picture in place of the form. */
    @Test
    public void makeMoneyLinkCarriesTheCode() throws Exception {
        Activity make = Nav.click(brokerageAgency(), R.id.itemGeneralizeMakeMoney);
        ((TextView) make.findViewById(R.id.etInviteCode)).setText("abc123");
        AppStart.tap(make.findViewById(R.id.btnMakeUrl));
        android.widget.ImageView qr = make.findViewById(R.id.ivQrCode);
        AppStart.waitFor(() -> qr.getDrawable() != null);
        assertTrue(((TextView) make.findViewById(R.id.etCodeUrl)).getText().toString().endsWith("/reg?code=abc123"));
        assertTrue(qr.isShown());
    }

    /**
     * A member who recharged twice today and its own member who recharged and withdrew: 团队充值 counts the three recharges,
     * two first deposits (首存) and two depositors, today's and in all; 团队提现 the withdrawal below the direct member.
     */
    @Test
    public void teamBetsRechargesWithdrawals() throws Exception {
        member("kid01", "demo", 500, 200);
        member("kid02", "kid01", 300, -100);
        Activity agency = agency();
        Activity bets = Nav.click(agency, R.id.item_team_details);
        assertTrue(Nav.shows(bets, "投注人数").contains("投注人数: 0"));
        Activity recharges = Nav.click(agency, R.id.itemTeamRechargeDetail);
        // the totals' 首存人数 line keeps its view: the placeholder before the reply, the count after
        TextView firsts = recharges.findViewById(R.id.tvTotalRechargeCount);
        assertEquals("首存人数: 0", firsts.getText().toString());
        String paid = Nav.shows(recharges, "充值笔数: 3");
        assertEquals("首存人数: 2", firsts.getText().toString());
        assertTrue(paid, paid.contains("首存人数: 2") && !paid.contains("首存人数: 1")
                && paid.contains("存款总人数: 2") && !paid.contains("存款总人数: 3"));
        // 近7天 lists today's too
        assertTrue(preset(recharges, 2).contains("kid02\n成功\n¥300.00"));
        // a member's row opens that member's recharges
        assertTrue(Nav.tapRow(recharges.getWindow().getDecorView(), "kid02"));
        Activity kid = Nav.next();
        String kids = Nav.shows(kid, "300.00");
        assertTrue(kids, kids.contains("充值金额: 300.00") && !kids.contains("500.00"));
        Activity withdrawals = Nav.click(agency, R.id.itemTeamWithDraw);
        String shown = Nav.shows(withdrawals, "订单个数: 1");
        assertTrue(shown, shown.contains("提现金额: ¥100.00") && shown.contains("订单个数: 1"));
    }

    /** 团队投注 opens under 今天 without kid01's bet of yesterday; 近3天 picked on 全部 reaches 下级代理, tapped after. */
    @Test
    public void teamBetsRangeReachesTheAgentsTab() throws Exception {
        bet(member("kid01", "demo"), 100);
        AppStart.backDate("bets", 1);
        Activity bets = Nav.click(agency(), R.id.item_team_details);
        assertTrue(!Nav.shows(bets, "无相关信息").contains("kid01"));
        AppStart.pickRange((androidx.fragment.app.FragmentActivity) bets, 1);
        Nav.shows(bets, "kid01");
        AppStart.tap(((com.google.android.material.tabs.TabLayout) bets.findViewById(R.id.tabLayout)).getTabAt(2).view);
        android.view.View agents = ((androidx.fragment.app.FragmentActivity) bets).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.xy0.app.user.fragment.TeamBetDetailFragment && f.getArguments().getInt("type") == 2).findFirst().get().getView();
        AppStart.waitFor(() -> AppStart.screen(agents).contains("kid01"));
        assertTrue(AppStart.screen(agents), AppStart.screen(agents).contains("kid01"));
        System.out.println("== screenshot: " + AppStart.shot(bets.getWindow().getDecorView(), "team_bets_agents").getAbsolutePath());
    }

    /** 团队投注 opened while no lottery is stored yet still filters by 状态. */
    @Test
    public void teamBetsStateFilterWithNoLotteryStored() {
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        java.util.List<com.app.main.model.LotteryItem> kept = realm.copyFromRealm(realm.where(com.app.main.model.LotteryItem.class).findAll());
        realm.executeTransaction(r -> r.delete(com.app.main.model.LotteryItem.class));
        try {
            Activity bets = Nav.click(agency(), R.id.item_team_details);
            AppStart.tap(bets.findViewById(R.id.llState));
            com.xy0.app.lottery.Screens.collectIn(org.robolectric.shadows.ShadowDialog.getLatestDialog(), com.xy0.app.widget.picker.lib.WheelView.class).get(0).setCurrentItem(2);
            com.xy0.app.lottery.Screens.click("确定");
            assertEquals("已中奖", ((TextView) bets.findViewById(R.id.tvState)).getText().toString());
        } finally {
            realm.executeTransaction(r -> r.copyToRealm(kept));
        }
    }

    /** 团队投注's 投注彩种 picker draws each lottery's name. */
    @Test
    public void teamBetsLotteryPickerNamesTheLotteries() {
        com.xy0.app.main.MainStart.open();
        Activity bets = Nav.click(agency(), R.id.item_team_details);
        AppStart.tap(bets.findViewById(R.id.llBetType));
        AppStart.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        android.view.View wheel = com.xy0.app.lottery.Screens.collectIn(org.robolectric.shadows.ShadowDialog.getLatestDialog(), com.xy0.app.widget.picker.lib.WheelView.class).get(0);
        AppStart.waitFor(() -> wheel.getWidth() > 0);
        StringBuilder drawn = new StringBuilder();
        wheel.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(wheel.getWidth(), wheel.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, android.graphics.Paint paint) {
                drawn.append(text).append('\n');
            }
        });
        assertTrue(drawn.toString(), drawn.toString().startsWith("投注彩种\n重庆时时彩\n"));
    }

    @Test
    public void daySalaryOfTheTeam() {
        Activity salary = Nav.click(agency(), R.id.itemDaySalaryView);
        Nav.shows(salary, "签约状态");
        AppStart.tap(salary.findViewById(R.id.tvSelfCondition));
        // the agent's own contract: 3% on any day
        assertTrue(Nav.shows(salary, "3%").contains("3%"));
    }

    @Test
    public void brokerageReceivedFromPerformance() {
        Activity performance = Nav.route("/child/PerformanceManagerActivity");
        assertTrue(Nav.shows(performance, "一级").contains("每万元返佣: 50元"));
        Activity brokerage = Nav.click(performance, R.id.tvMenu);
        assertTrue(brokerage instanceof MyBrokerageActivity);
        AppStart.tap(performance.findViewById(R.id.btnPickMoney));
        // nothing bet yet, so nothing to receive
        AppStart.waitFor(() -> Nav.toast().contains("佣金"));
        assertTrue(Nav.toast(), Nav.toast().contains("暂无可领取的佣金"));
    }

    /** 领取佣金 after a member's bet: the refreshed summary shows each count once after its label. */
    @Test
    public void brokerageReceivedRefreshesTheCounts() throws Exception {
        Activity agency = brokerageAgency();
        bet(member("kid01", "demo"), 200);
        Activity performance = Nav.click(agency, R.id.itemPerformanceManager);
        TextView pending = performance.findViewById(R.id.tvCanPickMoney);
        AppStart.waitFor(() -> "1.00".contentEquals(pending.getText()));
        AppStart.tap(performance.findViewById(R.id.btnPickMoney));
        AppStart.waitFor(() -> "0.00".contentEquals(pending.getText()));
        assertTrue(Nav.toast(), Nav.toast().contains("领取成功"));
        assertEquals("新增推广人数:1", ((TextView) performance.findViewById(R.id.tvAllCount)).getText().toString());
        assertEquals("昨日新增:0", ((TextView) performance.findViewById(R.id.tvYesterdayAdd)).getText().toString());
        assertEquals("本月新增:1", ((TextView) performance.findViewById(R.id.tvMonthAdd)).getText().toString());
    }

    @Test
    public void newAgencyFormChecks() {
        Activity sub = Nav.click(agency(), R.id.itemTeamSubAgency);
        AppStart.tap(sub.findViewById(R.id.btnCreate));
        assertTrue(Nav.toast(), Nav.toast().contains("请输入用户名"));
    }
}
