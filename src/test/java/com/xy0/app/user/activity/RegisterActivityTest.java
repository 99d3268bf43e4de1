/*
 * Robolectric tests that register through the real screens, each run between
 * UserScreens.start(false) and AppStart.stop. registerScreen walks from the mine tab's login
 * button to the register screen. signUp fills and submits the form, then waits for the success tip
 * and a logged-in session. The first test submits an empty form before a plain sign-up. The
 * second, logged in, makes an agent link and a member link, logs out and registers with the agent
 * code, then checks that the new account is listed as a first-level agent in the team members and
 * in the team statistics.
 */
package com.xy0.app.user.activity;

import static com.xy0.app.user.UserScreens.confirmTip;
import static com.xy0.app.user.UserScreens.click;
import static com.xy0.app.user.UserScreens.open;
import static com.xy0.app.user.UserScreens.toast;
import static com.xy0.app.user.UserScreens.type;
import static com.xy0.app.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.velrifen.vbenf.R;
import com.xy0.app.App;
import com.xy0.app.AppStart;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.UserScreens;
import com.xy.libcommon.widget.VerifyCodeView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Registering from the login screen that the mine tab opens. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Before
    public void pointAtServer() throws Exception {
        UserScreens.start(false);
    }

    @After
    public void stopServer() {
        AppStart.stop();
    }

    private static RegisterActivity registerScreen() {
        // The login button on the mine tab opens LoginActivity, and its register button opens
        // RegisterActivity; both hops go through open, which returns the started screen.
        LoginActivity login = open(UserScreens.mineTab().findViewById(R.id.btLogin), LoginActivity.class);
        return open(login.findViewById(R.id.btRegister), RegisterActivity.class);
    }

    /** Fills the form (the invite code too, when one is given) and registers, which logs the new account in. */
    private static void signUp(RegisterActivity register, String name, String code) {
        // An empty code skips the invite field entirely. A null code would throw here, because
        // isEmpty is called on it.
        if (!code.isEmpty()) {
            click(register.findViewById(R.id.tvHaveInviteCode));
            type(register, R.id.etInviteCode, code);
        }
        type(register, R.id.etUserName, name);
        type(register, R.id.etPassword, "abc123");
        type(register, R.id.etCheckPassword, "abc123");
        VerifyCodeView captcha = register.findViewById(R.id.verifyCodeView);
        // Typing the captcha before the view has produced its text could type nothing, so this
        // polls until the text is non-null and non-empty.
        waitFor(() -> captcha.getVerificationText() != null && !captcha.getVerificationText().isEmpty());
        type(register, R.id.etVerifyCode, captcha.getVerificationText());
        // On the register screen the submit button carries the id btLogin.
        click(register.findViewById(R.id.btLogin));
        confirmTip("恭喜您注册成功");
        // Polling here lets callers assert on the session as soon as signUp returns.
        waitFor(() -> UserInfoManager.getInstance().isLogin());
    }

    @Test
    public void newAccountRegistersAndLogsIn() {
        RegisterActivity register = registerScreen();

        // The empty form is refused with a toast and no registration, so the same screen is reused
        // by signUp below.
        click(register.findViewById(R.id.btLogin));
        assertEquals("请输入账号", toast());

        signUp(register, "newuser01", "");
        assertTrue(UserInfoManager.getInstance().isLogin());
        assertEquals("newuser01", UserInfoManager.getInstance().getUserName());
    }

    /** 链接开户 (the member kind checked from the start): a 下级代理 link, then a 下级会员 one; the agent link still registers, an agent in 团队成员 and 团队统计 alike. */
    @Test
    public void agentLinkRegistersAnAgent() {
        AppStart.login();
        Activity link = Nav.click(Nav.route("/child/UserAgencyActivity"), R.id.itemTeamSubUser);
        // the member kind is checked from the start
        assertTrue(((android.widget.RadioButton) link.findViewById(R.id.rbInviteVip)).isChecked());
        for (String code : new String[]{"agt001", "vip001"}) {
            // Codes starting with "agt" select the agent radio button and the rest select the
            // member one, so agt001 makes an agent link and vip001 a member link.
            AppStart.tap(link.findViewById(code.startsWith("agt") ? R.id.rbInviteAgency : R.id.rbInviteVip));
            // the rebate picker opens once the screen has its tiers
            AppStart.waitFor(() -> AppStart.tap(link.findViewById(R.id.tvRebate)) && Nav.dialog().contains("确定") && ShadowDialog.getLatestDialog().isShowing());
            Nav.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
            type(link, R.id.etExpNumber, code);
            AppStart.tap(link.findViewById(R.id.btnCreateQR));
            Nav.shows(link, "code=" + code);
        }
        // Logging out lets the next registration happen as a new visitor rather than under the
        // account that made the links.
        App.instance.logout();
        // agt001 is the agent link's code made in the loop, so agent01 should join as an agent.
        signUp(registerScreen(), "agent01", "agt001");
        AppStart.login();
        Activity agency = Nav.route("/child/UserAgencyActivity");
        // The team member row must read "agent01" then "(1级代理)" on the next line.
        assertTrue(Nav.shows(Nav.click(agency, R.id.itemTeamUser), "agent01").contains("agent01\n(1级代理)"));
        Activity summary = Nav.click(agency, R.id.item_team_recharge);
        Nav.shows(summary, "下级人数");
        AppStart.tap(summary.findViewById(R.id.tvSubordinate));
        // After tvSubordinate is tapped, the statistics list shows agent01 as one generation down,
        // "(1代)".
        assertTrue(Nav.shows(summary, "agent01").contains("agent01\n(1代)"));
    }
}
