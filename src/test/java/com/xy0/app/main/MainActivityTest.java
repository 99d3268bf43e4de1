package com.xy0.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.xy0.app.App;
import com.xy0.app.AppStart;
import com.xy0.app.ViewIds;
import com.xy0.app.chat.manager.ChatRoomState;
import com.velrifen.vbenf.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void start() throws Exception {
        AppStart.pointAtServer();
    }

    @After
    public void stop() {
        server.DefaultActions.latestVersion = null;
        AppStart.stop();
        App.Companion.getInstance().logout();
    }

    /** Each tab shows its page; back from another tab returns home, twice back on home exits. */
    @Test
    public void tabsAndBackToExit() {
        MainActivity main = MainStart.open();
        BottomNavigationView bnv = main.findViewById(ViewIds.bnv);
        ViewPager pages = main.findViewById(ViewIds.vp_content);
        int[] tabs = {R.id.menu_home, R.id.menu_game, R.id.menu_lottery, R.id.menu_discount, R.id.menu_mine};
        for (int i = tabs.length - 1; i >= 0; i--) {
            AppStart.tap(bnv.findViewById(tabs[i]));
            assertEquals(i, pages.getCurrentItem());
        }
        AppStart.tap(bnv.findViewById(R.id.menu_lottery));
        main.onBackPressed();
        assertEquals(0, pages.getCurrentItem());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        AppStart.waitFor(() -> toastSays("再按一次退出"));
        assertTrue(toastSays("再按一次退出"));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        AppStart.waitFor(main::isFinishing);
        assertTrue(main.isFinishing());
    }

    /** At the start the config is saved, the app alert's entries fill the quick menu and a newer version is offered. */
    @Test
    public void startLoadsConfigAlertAndVersion() {
        server.DefaultActions.latestVersion = "2.1.2";
        MainActivity main = MainStart.open();

        assertEquals(server.Main.wsAddress(), ChatRoomState.getInstance().getWsAddress());
        assertTrue(ChatRoomState.getInstance().isChatEnabled());
        // logged out: login and register, then the alert's last two entries
        assertTrue(MainStart.home(main), MainStart.home(main).contains("登录\n注册\n走势\n客服"));

        AppStart.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("检测到有最新版本（v2.1.2），是否现在下载更新？",
                ((TextView) update.findViewById(android.R.id.message)).getText().toString());
        // yes: the download's progress dialog (DownloadingDialog) shows the versions
        AppStart.tap(update.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        AppStart.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.xy0.app.widget.DownloadingDialog);
        android.app.Dialog downloading = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("正在下载中...v2.1.1--->v2.1.2", ((TextView) downloading.findViewById(R.id.tvDownLoading)).getText().toString());
    }

    /** Logged in, the quick menu holds all the alert's entries; the same version as the app's offers no update. */
    @Test
    public void loggedInMenuAndNoUpdate() {
        AppStart.login();
        MainActivity main = MainStart.open();
        assertTrue(MainStart.home(main), MainStart.home(main).contains("充值\n提现\n走势\n客服"));
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }

    /** A shown toast's message view says text (toasts of other views, e.g. a plain one, are passed over). */
    private static boolean toastSays(String text) {
        for (android.widget.Toast toast : org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts()) {
            android.view.View msg = toast.getView() == null ? null : toast.getView().findViewById(ViewIds.tv_msg);
            if (msg instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) msg).getText())) return true;
        }
        return false;
    }
}
