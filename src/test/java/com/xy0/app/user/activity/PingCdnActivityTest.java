/*
 * Picks a network line from the mine tab's line list and checks that the request layer moved to
 * it. The list comes from the "cdn_api" set kept in SharedPreferences, so the test waits for that
 * set first. After the pick, RequestManager's base URL must be the server's TLS host, and a later
 * screen must still load its notices.
 */
package com.xy0.app.user.activity;

import static com.xy0.app.user.UserScreens.click;
import static com.xy0.app.user.UserScreens.next;
import static com.xy0.app.user.UserScreens.open;
import static com.xy0.app.user.UserScreens.toast;
import static com.xy0.app.user.UserScreens.type;
import static com.xy0.app.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrifen.vbenf.R;
import com.xy0.app.AppStart;
import com.xy0.app.user.UserScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Line switching from the mine tab: the lines listed, one picked. */
@RunWith(RobolectricTestRunner.class)
public class PingCdnActivityTest {

    @Before
    public void pointAtServer() throws Exception {
        UserScreens.start(true);
    }

    @After
    public void stopServer() {
        AppStart.stop();
    }

    @Test
    public void pickALine() {
        View mine = UserScreens.mineTab();
        // the lines are the config's, which the home tab loads first
        waitFor(() -> !com.xy.libcommon.util.SPUtils.getStringSet(mine.getContext(), "cdn_api").isEmpty());
        PingCdnActivity lines = open(mine.findViewById(R.id.itemCdnCheck), PingCdnActivity.class);
        RecyclerView rows = lines.findViewById(R.id.recyclerView);
        // Rows appear once the list is filled; the screen text must then hold a ping time in ms.
        waitFor(() -> rows.getChildCount() > 0);
        // the line answers a ping
        assertTrue(AppStart.screen(lines), AppStart.screen(lines).contains("ms"));

        // Clicking tvText3 in the first row picks that row's line.
        click(rows.getChildAt(0).findViewById(R.id.tvText3));

        assertEquals("线路切换成功", toast());
        // The pick must set the base URL of RequestManager's shared instance to
        // server.Main.tlsHost().
        assertEquals(server.Main.tlsHost(), com.xy.libcommon.request.RequestManager.getInstance().getBaseUrl());
        // the next job goes over the line picked, the stand-in's TLS port
        SystemMessageActivity messages = open(mine.findViewById(R.id.sysMsgMenu), SystemMessageActivity.class);
        // The system messages load through the new base URL, so seeing "系统公告" shows that the
        // switch works.
        waitFor(() -> AppStart.screen(messages).contains("系统公告"));
        assertTrue(AppStart.screen(messages).contains("系统公告"));
    }
}
