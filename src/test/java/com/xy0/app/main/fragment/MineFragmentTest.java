/*
 * Logs a user in, opens MainActivity on the mine tab and waits for the balance of 1000 and the
 * grade to show. The tests check the grade popup, the address the QQ service opens, the balance
 * after a bet and what the tab shows after logging out. The shared controller drives
 * MainActivity's lifecycle by hand: it pauses and stops while another screen is in front and
 * restarts afterwards, as a device would.
 */
package com.xy0.app.main.fragment;

import static com.xy0.app.user.UserScreens.click;
import static com.xy0.app.user.UserScreens.clickInDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velrifen.vbenf.R;
import com.xy0.app.AppStart;
import com.xy0.app.ViewIds;
import com.xy0.app.lottery.BetLotteryActivity;
import com.xy0.app.lottery.BetLotteryActivityTest;
import com.xy0.app.main.MainActivity;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.UserScreens;
import com.xy0.app.user.activity.CommonViewActivity;
import com.xy0.app.user.activity.UserInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** The mine tab of a logged-in user: the grade details, and what stays after logging out. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    /**
     * Kept as a controller, not an activity, so tests can pause, stop and restart MainActivity.
     */
    private ActivityController<MainActivity> main;
    /**
     * Root view of MineFragment, found in start; every text lookup goes through it.
     */
    private View mine;

    @Before
    public void start() throws Exception {
        // The flag passed to UserScreens.start here is true.
        UserScreens.start(true);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        ((BottomNavigationView) main.get().findViewById(ViewIds.bnv)).setSelectedItemId(R.id.menu_mine);
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) mine = f.getView();
        }
        // Both the balance and the grade load asynchronously, so the tests start only once both
        // are on screen.
        AppStart.waitFor(() -> text(R.id.tvBalance).contains("1000") && text(R.id.left_now_grade).length() > 0);
    }

    @After
    public void stop() {
        AppStart.stop();
    }

    /** The texts that the view shows a user, one a line. */
    private static String shown(View v) {
        // A hidden view drops its whole subtree.
        if (!v.isShown()) return "";
        // Each TextView adds its text and a newline, even when empty, so a match such as
        // 账户余额\n¥995.00 needs the two texts adjacent in traversal order.
        String own = v instanceof TextView ? ((TextView) v).getText() + "\n" : "";
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) own += shown(((android.view.ViewGroup) v).getChildAt(i));
        }
        return own;
    }

    private String text(int id) {
        // Every id passed here must name a TextView, or the cast throws.
        return ((TextView) mine.findViewById(id)).getText().toString();
    }

    /** The icon beside the grade opens the grade list, headed by what is left to recharge. */
    @Test
    public void gradeDetailsPopUp() {
        assertEquals("余额: 1000.00", text(R.id.tvBalance));
        AppStart.tap(mine.findViewById(R.id.grade_details));
        android.widget.PopupWindow pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        assertTrue(((TextView) pop.getContentView().findViewById(R.id.up_grade)).getText().toString().startsWith("距离下一等级还需充值"));
    }

    /** QQ客服 asks the server for the service address and opens its page with it. */
    @Test
    public void qqServiceOpensTheServedAddress() {
        View qq = mine.findViewById(R.id.itemQQService);
        // Scrolls first so the item is on screen when it is clicked.
        AppStart.scrollTo(qq);
        click(qq);
        CommonViewActivity page = UserScreens.next(CommonViewActivity.class);
        assertEquals(server.Main.host() + "/service", page.getIntent().getStringExtra("url"));
    }

    /**
     * A bet lowers the balance a user sees: the betting screen's menu says 账户余额 ¥995.00, and back
     * on the tab (resumed, as a device resumes it) 余额 says 995.00.
     */
    @Test
    public void aBetLowersTheBalanceShown() {
        // Stopping the main screen mirrors the betting screen covering it.
        main.pause().stop();
        BetLotteryActivity bet = BetLotteryActivityTest.placeBet();
        AppStart.tap(bet.findViewById(R.id.normalTitle).findViewById(R.id.tvMenu));
        android.widget.PopupWindow menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // 1000 less the 5 the bet costs gives 995, shown with two decimals.
        AppStart.waitFor(() -> shown(menu.getContentView()).contains("账户余额\n¥995.00"));
        assertTrue(shown(menu.getContentView()), shown(menu.getContentView()).contains("账户余额\n¥995.00"));
        menu.dismiss();
        AppStart.tap(bet.findViewById(R.id.normalTitle).findViewById(R.id.tvBack));
        assertTrue(bet.isFinishing());
        // Restart, start and resume bring the tab back as a device would, and the balance is
        // reloaded then.
        main.restart().start().resume();
        AppStart.waitFor(() -> "余额: 995.00".equals(text(R.id.tvBalance)));
        assertEquals("余额: 995.00", text(R.id.tvBalance));
    }

    /** Logged out through the user info screen, the tab shows 登录/注册 and neither the name nor the balance. */
    @Test
    public void logoutLeavesNoNameOrBalance() {
        assertEquals("demo", ((TextView) mine.findViewById(R.id.normalTitle).findViewById(R.id.tvTitle)).getText().toString());
        click(mine.findViewById(R.id.mine_yes_login));
        // The main screen is stopped while user info covers it.
        main.pause().stop();
        UserInfoActivity info = UserScreens.next(UserInfoActivity.class);
        click(info.findViewById(R.id.tvLogout));
        clickInDialog("残忍拒绝");
        AppStart.waitFor(info::isFinishing);
        main.restart().resume();
        ((BottomNavigationView) main.get().findViewById(ViewIds.bnv)).setSelectedItemId(R.id.menu_mine);

        assertFalse(UserInfoManager.getInstance().isLogin());
        // The login button has to be tappable once logged out.
        AppStart.tappable(mine.findViewById(R.id.btLogin));
        assertFalse(mine.findViewById(R.id.tvBalance).isShown());
        String shown = shown(mine);
        assertFalse(shown, shown.contains("demo"));
        // Neither the user's name nor the old balance may remain anywhere in the shown texts.
        assertFalse(shown, shown.contains("1000"));
    }
}
