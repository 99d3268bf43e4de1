/*
 * Drives the login screen from the mine tab against the test server. A missing password is refused
 * at once, and a wrong one brings back the server's message as a toast. The right password sets
 * the session and switches the mine tab's panel, and logout from the user info screen undoes both.
 * The one mine view fetched at the start is checked after each step, so its panels must update in
 * place.
 */
package com.xy0.app.user.activity;

import static com.xy0.app.user.UserScreens.clickInDialog;
import static com.xy0.app.user.UserScreens.click;
import static com.xy0.app.user.UserScreens.open;
import static com.xy0.app.user.UserScreens.toast;
import static com.xy0.app.user.UserScreens.type;
import static com.xy0.app.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.velrifen.vbenf.R;
import com.xy0.app.AppStart;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.UserScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Logging in from the mine tab, then out from the user info screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void pointAtServer() throws Exception {
        // Passes false, while the tests that open mine_yes_login straight away pass true; this
        // test logs in by itself.
        UserScreens.start(false);
    }

    @After
    public void stopServer() {
        AppStart.stop();
    }

    @Test
    public void loginFromTheMineTabThenLogout() {
        View mine = UserScreens.mineTab();
        LoginActivity login = open(mine.findViewById(R.id.btLogin), LoginActivity.class);
        type(login, R.id.etUserName, "demo");
        click(login.findViewById(R.id.btLogin));
        // No wait is taken here: the empty password is refused before any request, so the toast is
        // there when the click returns.
        assertEquals("请输入密码", toast());

        // a wrong password: the server's error comes back to the screen, and nobody is logged in
        type(login, R.id.etPassword, "abc999");
        click(login.findViewById(R.id.btLogin));
        // The server's reply comes asynchronously, so the test waits for its message before
        // asserting.
        waitFor(() -> "用户名或密码错误".equals(toast()));
        assertEquals("用户名或密码错误", toast());
        assertFalse(UserInfoManager.getInstance().isLogin());

        type(login, R.id.etPassword, "abc123");
        click(login.findViewById(R.id.btLogin));
        // Success is read from the mine view taken at the start: its logged-in panel must turn
        // visible without reopening the tab.
        waitFor(() -> mine.findViewById(R.id.mine_yes_login).getVisibility() == View.VISIBLE);
        assertTrue(UserInfoManager.getInstance().isLogin());

        UserInfoActivity info = open(mine.findViewById(R.id.mine_yes_login), UserInfoActivity.class);
        click(info.findViewById(R.id.tvLogout));
        // This button answers the logout confirmation; the session is expected to clear
        // afterwards.
        clickInDialog("残忍拒绝");
        waitFor(() -> !UserInfoManager.getInstance().isLogin());

        assertFalse(UserInfoManager.getInstance().isLogin());
        assertEquals("成功退出登录", toast());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.mine_no_login).getVisibility());
    }
}
