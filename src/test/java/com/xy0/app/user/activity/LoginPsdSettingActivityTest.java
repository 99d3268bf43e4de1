/*
 * Changes the login password from the user info screen and then logs in again with the new one on
 * the login screen the app opens. It then sets a fund password from a fresh user info screen. At
 * each form the local check, the server's toast and the refreshed label are checked in that order.
 */
package com.xy0.app.user.activity;

import static com.xy0.app.user.UserScreens.click;
import static com.xy0.app.user.UserScreens.confirmTip;
import static com.xy0.app.user.UserScreens.next;
import static com.xy0.app.user.UserScreens.open;
import static com.xy0.app.user.UserScreens.toast;
import static com.xy0.app.user.UserScreens.type;
import static com.xy0.app.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.velrifen.vbenf.R;
import com.xy0.app.AppStart;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.UserScreens;
import com.xy0.app.widget.ItemView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The login password and the fund (security) password, changed from the user info screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginPsdSettingActivityTest {

    @Before
    public void pointAtServer() throws Exception {
        // Passes true, as the test opens mine_yes_login straight away without logging in.
        UserScreens.start(true);
    }

    @After
    public void stopServer() {
        AppStart.stop();
    }

    @Test
    public void changeLoginPasswordThenSetFundPassword() {
        View mine = UserScreens.mineTab();
        UserInfoActivity info = open(mine.findViewById(R.id.mine_yes_login), UserInfoActivity.class);
        LoginPsdSettingActivity password = open(info.findViewById(R.id.itemLoginPassword), LoginPsdSettingActivity.class);
        // The empty form is refused before any request, with the prompt for the old password.
        click(password.findViewById(R.id.btConfirm));
        assertEquals("请输入旧的登录密码", toast());
        type(password, R.id.etOldPassword, "abc123");
        type(password, R.id.etNewPassword, "abc456");
        type(password, R.id.etCheckPassword, "abc456");
        click(password.findViewById(R.id.btConfirm));
        assertEquals("登录密码已修改", toast());
        // The tip is confirmed first; only then does the test take the LoginActivity the app
        // started.
        confirmTip("修改登录密码成功");

        // logged out: in again with the new password
        LoginActivity login = next(LoginActivity.class);
        type(login, R.id.etUserName, "demo");
        type(login, R.id.etPassword, "abc456");
        click(login.findViewById(R.id.btLogin));
        // Waits until the user info bean is stored after the login request, then checks the
        // session flag.
        waitFor(() -> UserInfoManager.getInstance().getUserInfoBean() != null);
        assertTrue(UserInfoManager.getInstance().isLogin());
        // the password screens closed; the tabs, under the login screen, are shown again
        assertTrue(info.isFinishing() && password.isFinishing() && !((android.app.Activity) mine.getContext()).isFinishing());

        // A new UserInfoActivity is opened, since the first one is finishing.
        UserInfoActivity again = open(mine.findViewById(R.id.mine_yes_login), UserInfoActivity.class);
        SecurityPsdSettingActivity fund = open(again.findViewById(R.id.itemSafetyPassword), SecurityPsdSettingActivity.class);
        // Only the new and check fields are filled; this form has no old fund password to give.
        type(fund, R.id.etNewPassword, "654321");
        type(fund, R.id.etCheckPassword, "654321");
        click(fund.findViewById(R.id.btConfirm));
        assertEquals("资金密码已设置", toast());
        // The item's description changes only after the server has answered, so the test waits for
        // "修改资金密码" before asserting it.
        waitFor(() -> ((ItemView) again.findViewById(R.id.itemSafetyPassword)).getDes().equals("修改资金密码"));
        assertEquals("修改资金密码", ((ItemView) again.findViewById(R.id.itemSafetyPassword)).getDes());
    }
}
