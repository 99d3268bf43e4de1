/*
 * Robolectric tests that drive the user info screens through the UserScreens helpers, with
 * UserScreens.start(true) before each test and AppStart.stop() after it. The first test opens the
 * info screen from the mine tab and checks the account shown. It then edits the nickname and the
 * real name through the update screen, and waits for the info rows to show the new values. The
 * second test sends a transfer once a fund password is set.
 */
package com.xy0.app.user.activity;

import static com.xy0.app.user.UserScreens.click;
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

/** The user info screen from the mine tab: the account shown, the nickname and the real name set. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    @Before
    public void pointAtServer() throws Exception {
        UserScreens.start(true);
    }

    @After
    public void stopServer() {
        // JUnit runs @After even when the test fails, so a failed test still stops what start
        // began.
        AppStart.stop();
    }

    @Test
    public void showsTheAccountAndSetsNicknameAndRealName() {
        View mine = UserScreens.mineTab();
        // The tap on the logged-in area is made only after the user info bean has loaded.
        waitFor(() -> UserInfoManager.getInstance().getUserInfoBean() != null);
        UserInfoActivity info = open(mine.findViewById(R.id.mine_yes_login), UserInfoActivity.class);
        assertTrue(AppStart.screen(info).contains("demo"));

        UserInfoUpdateActivity nick = open(info.findViewById(R.id.itemNickName), UserInfoUpdateActivity.class);
        // Confirming with the field still empty comes first, so the prompt is checked before any
        // value is typed.
        click(nick.findViewById(R.id.btConfirm));
        assertEquals("请输入昵称", toast());
        type(nick, R.id.etValue, "小明");
        click(nick.findViewById(R.id.btConfirm));
        assertEquals("昵称已修改", toast());
        // The info screen's row is polled because it may update after the toast. The assertion
        // below repeats the condition, so the test cannot pass unless the value arrived.
        waitFor(() -> "小明".equals(((ItemView) info.findViewById(R.id.itemNickName)).getDes()));
        assertEquals("小明", ((ItemView) info.findViewById(R.id.itemNickName)).getDes());

        // The real name goes through the same update screen, but this time no empty-field check or
        // toast is asserted.
        UserInfoUpdateActivity real = open(info.findViewById(R.id.itemRealName), UserInfoUpdateActivity.class);
        type(real, R.id.etValue, "张三丰");
        click(real.findViewById(R.id.btConfirm));
        waitFor(() -> "张三丰".equals(((ItemView) info.findViewById(R.id.itemRealName)).getDes()));
        assertEquals("张三丰", ((ItemView) info.findViewById(R.id.itemRealName)).getDes());
    }

    @Test
    public void transferToAnotherUser() {
        View mine = UserScreens.mineTab();
        // The test waits until the user info reports the transfer flag before it sets the fund
        // password and opens the transfer screen.
        waitFor(() -> UserInfoManager.getInstance().isIs_transfer());
        UserInfoActivity info = UserScreens.setFundPassword(mine);
        UserInfoTransferActivity transfer = open(info.findViewById(R.id.tvTransfer), UserInfoTransferActivity.class);
        type(transfer, R.id.etValue, "guest");
        type(transfer, R.id.etBalanceValue, "50");
        type(transfer, R.id.etPassword, "654321");
        click(transfer.findViewById(R.id.btConfirm));
        // The typed amount 50 comes back in the toast with two decimals, as 50.00.
        assertEquals("已向guest转账50.00元", toast());
    }
}
