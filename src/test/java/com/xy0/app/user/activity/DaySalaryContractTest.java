/*
 * Drives the team day-salary screens against the test server. The first test creates sub-agent
 * kid02, offers it a contract, filters the list to offers waiting, then logs in as kid02 and
 * signs. Other tests open the salary report down to a day's detail, inject a null status row, and
 * add 20 signed contracts to exercise paging. The last two change static server state,
 * server.Main's ACTIONS map and its contracts list, by reflection. Every test logs in before it
 * runs and stops the server after.
 */
package com.xy0.app.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.velrifen.vbenf.R;
import com.xy0.app.AppStart;
import com.xy0.app.lottery.WinDialogTest;
import com.xy0.app.user.UserScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** An agent offers a new child a day-salary contract from the team's day-salary screen; the child signs it from its own 日工资. */
@RunWith(RobolectricTestRunner.class)
public class DaySalaryContractTest {

    @Before
    public void logIn() throws Exception {
        Nav.startLoggedIn();
    }

    @After
    public void stopServer() {
        Nav.stop();
    }

    @Test
    public void agentOffersAndChildSigns() {
        Activity agency = Nav.route("/child/UserAgencyActivity");
        Activity sub = Nav.click(agency, R.id.itemTeamSubAgency);
        ((TextView) sub.findViewById(R.id.etExpNumber)).setText("kid02");
        // Tapping the rebate field opens a dialog. Its 确定 is tapped once the dialog text shows,
        // before the passwords are filled.
        AppStart.tap(sub.findViewById(R.id.tvRebate));
        AppStart.waitFor(() -> Nav.dialog().contains("确定"));
        Nav.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        ((TextView) sub.findViewById(R.id.etPassword)).setText("abc123");
        ((TextView) sub.findViewById(R.id.etCheckPassword)).setText("abc123");
        AppStart.tap(sub.findViewById(R.id.btnCreate));
        // Creation counts as done only when the result dialog reports success. The salary list
        // below must already contain kid02.
        AppStart.waitFor(() -> Nav.dialog().contains("新增代理执行成功"));

        Activity salary = Nav.click(agency, R.id.itemDaySalaryView);
        Nav.shows(salary, "kid02");
        // Nav.tap returns whether it found and tapped a view with that text, so the assert fails
        // if kid02's row has no 签约.
        assertTrue(Nav.tap(salary.getWindow().getDecorView(), "签约"));
        Activity sign = Nav.next();
        AppStart.waitFor(() -> sign.findViewById(R.id.tvRateValue) != null);
        // Each pair is a view id and the value typed into it. The rate of 2 is the figure kid02
        // later sees in its offer dialog.
        for (int[] f : new int[][]{{R.id.tvValidUserCount, 1}, {R.id.tvRealTeamBetValue, 100}, {R.id.tvTeamRechargeValue, 100},
                {R.id.tvValidBetUserValue, 1}, {R.id.tvRateValue, 2}}) {
            ((TextView) sign.findViewById(f[0])).setText(String.valueOf(f[1]));
        }
        AppStart.tap(sign.findViewById(R.id.tvSureSign));
        // the offer reached the server once the list shows it waiting for the child
        AppStart.waitFor(() -> AppStart.screen(salary).contains("待同意"));
        assertTrue(AppStart.screen(salary), AppStart.screen(salary).contains("待同意"));
        // the filter popup (DaySalaryFilterPopup) narrows the list to the offers waiting
        AppStart.tap(salary.findViewById(R.id.tvCheckType));
        // The filter opens as a popup window, so its content is taken from the application
        // shadow's latest popup rather than from the activity.
        android.view.View filter = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The 已签约 option appearing shows that the popup's rows are filled before one is tapped.
        AppStart.waitFor(() -> Nav.texts(filter).contains("已签约"));
        assertTrue(Nav.tapRow(filter, "待同意"));
        assertEquals("待同意", ((TextView) salary.findViewById(R.id.tvCheckType)).getText().toString());
        Nav.shows(salary, "kid02");

        // Clearing the stored login data before logging in makes the following screens act as
        // kid02 rather than demo.
        com.xy0.app.session.UserInfoManager.getInstance().setLoginDataBean(null);
        AppStart.login("kid02", "abc123");
        // the child's way in: 我的 → agency centre → the 日工资 row, still shown once day_off has answered
        Activity kidAgency = UserScreens.open(UserScreens.mineTab().findViewById(R.id.agencyMenu), UserAgencyActivity.class);
        long answered = System.currentTimeMillis() + 1000;
        // Waits a full second of wall-clock time so that the reply has come in before the 日工资 row
        // is tapped.
        AppStart.waitFor(() -> System.currentTimeMillis() > answered);
        Nav.click(kidAgency, R.id.itemDaySalaryView);
        // For kid02 the offer comes up as a dialog on its own, with no tap needed to open it.
        AppStart.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog offer = ShadowDialog.getLatestDialog();
        // The dialog must show the rate of 2 that the agent entered.
        assertTrue(Nav.texts(offer.getWindow().getDecorView()), Nav.texts(offer.getWindow().getDecorView()).contains("2"));
        AppStart.tap(offer.findViewById(R.id.btnConfirm));
        AppStart.waitFor(() -> Nav.toast().contains("签约成功"));
        assertTrue(Nav.toast(), Nav.toast().contains("签约成功"));
    }

    @Test
    public void salaryReportOpensTheDaysAndADaysDetail() {
        Activity salary = Nav.route("/child/TeamDaySalaryViewActivity");
        String[] placed = new String[1];
        // The bet is placed from the salary activity. placed[0] stays null until placing finishes,
        // which the next line waits for.
        new OrdersGamesWebTest.Bet((app.ui.loading.LoadingView) salary).place(placed);
        AppStart.waitFor(() -> placed[0] != null);
        Activity report = Nav.click(salary, R.id.tvSalaryReport);
        Nav.shows(report, "demo");
        // Each level of the report opens the next through a view with the same id, tvLookOver.
        Activity days = Nav.click(report, R.id.tvLookOver);
        Nav.shows(days, "查看");
        Activity detail = Nav.click(days, R.id.tvLookOver);
        assertTrue(detail instanceof SalaryReportDetailDetailActivity);
        assertTrue(Nav.shows(detail, "demo").contains("demo"));
    }

    /** A null row among the status rows of demo's own contract: the screen still shows the real row (3%) and a blank one. */
    @Test
    @SuppressWarnings("unchecked")
    public void selfConditionShowsItsRowsBesideANullRow() throws Exception {
        // ACTIONS is a static map of server action names to handlers. It is read by reflection so
        // one handler can be wrapped.
        java.lang.reflect.Field field = server.Main.class.getDeclaredField("ACTIONS");
        field.setAccessible(true);
        java.util.Map<String, server.Main.Action> actions = (java.util.Map<String, server.Main.Action>) field.get(null);
        server.Main.Action rows = actions.get("user/self_status_salary_ok");
        // The wrapper calls the original handler and appends a JsonNull to data.chlid. Every other
        // part of the reply is left as it was.
        actions.put("user/self_status_salary_ok", r -> {
            com.google.gson.JsonObject reply = (com.google.gson.JsonObject) rows.run(r);
            reply.getAsJsonObject("data").getAsJsonArray("chlid").add(com.google.gson.JsonNull.INSTANCE);
            return reply;
        });
        try {
            Activity salary = Nav.route("/child/TeamDaySalaryViewActivity");
            android.widget.TableLayout table = salary.findViewById(R.id.tableParent);
            AppStart.tap(salary.findViewById(R.id.tvSelfCondition));
            // Three table children is the count the test expects with the null row present.
            AppStart.waitFor(() -> table.getChildCount() == 3);
            assertEquals(3, table.getChildCount());
            assertTrue(Nav.texts(table), Nav.texts(table).contains("3%"));
        } finally {
            // The original handler is put back even if an assert fails, because the map is static
            // and later tests reuse it.
            actions.put("user/self_status_salary_ok", rows);
        }
    }

    /** demo's own contract and 20 members' signed ones: page 1 shows 20 rows, and a pull-up shows the 21st, kid20's. */
    @Test
    @SuppressWarnings("unchecked")
    public void salaryReportLoadsItsLastPage() throws Exception {
        // Relies on the first declared constructor taking (id, parent, member, rates) in the order
        // used below.
        java.lang.reflect.Constructor<?> contract = Class.forName("server.State$Contract").getDeclaredConstructors()[0];
        contract.setAccessible(true);
        java.util.List<Object> contracts = (java.util.List<Object>) WinDialogTest.field(server.Main.state, "contracts").get(server.Main.state);
        for (int i = 1; i <= 20; i++) {
            Object kid = TeamJobsTest.member(String.format("kid%02d", i), "demo");
            // Contract ids run from 9001 to 9020, one per member from kid01 to kid20, each with
            // demo as parent.
            Object signed = contract.newInstance(9000 + i, WinDialogTest.field(kid, "parent").get(kid), kid, "0,0,0,0,2");
            // Status 9 is the value this test gives a contract to count it as signed.
            WinDialogTest.field(signed, "status").setInt(signed, 9);
            contracts.add(signed);
        }
        Activity report = Nav.click(Nav.route("/child/TeamDaySalaryViewActivity"), R.id.tvSalaryReport);
        RecyclerView list = report.findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = report.findViewById(R.id.smartRefreshLayout);
        // Waits for the first page of 20 rows and for the refresh layout to be idle. autoLoadMore
        // only starts from the idle state.
        AppStart.waitFor(() -> list.getAdapter().getItemCount() == 20 && refresh.getState() == RefreshState.None);
        refresh.autoLoadMore();
        // Stops waiting on either outcome, more rows or the no-more footer, so the next assert
        // reports the actual count.
        AppStart.waitFor(() -> list.getAdapter().getItemCount() > 20 || AppStart.screen(report).contains("No More Data"));
        // Demo's own contract plus 20 members' contracts makes 21 rows: a full page of 20 and one
        // more.
        assertEquals(21, list.getAdapter().getItemCount());
        // findViewByPosition only returns views that are attached, so the list is scrolled until
        // row 21 is bound.
        list.scrollToPosition(20);
        AppStart.waitFor(() -> list.getLayoutManager().findViewByPosition(20) != null);
        assertTrue(Nav.texts(list.getLayoutManager().findViewByPosition(20)).contains("kid20"));
    }
}
