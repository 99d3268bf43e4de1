/*
 * Robolectric tests of the message screens opened from the mine tab. Each check waits with waitFor
 * first, because the screens fill in after their replies arrive. The first test goes through the
 * news list, the inbox and a message detail. It then deletes a message, reopens the inbox, reads
 * the remaining message and checks that the unread hint is gone. The second test empties the
 * server's notices list through reflection and refreshes the news list until it is empty and idle.
 * The third test long-presses the second inbox row and deletes it from the context menu.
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
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.velrifen.vbenf.R;
import com.xy0.app.AppStart;
import com.xy0.app.lottery.WinDialogTest;
import com.xy0.app.user.UserScreens;
import com.xy0.app.widget.MsgItemView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Messages from the mine tab: the news list and the inbox, a message opened. */
@RunWith(RobolectricTestRunner.class)
public class SystemMessageActivityTest {

    @Before
    public void pointAtServer() throws Exception {
        UserScreens.start(true);
    }

    @After
    public void stopServer() {
        AppStart.stop();
    }

    @Test
    public void newsAndInboxMessage() {
        View mine = UserScreens.mineTab();
        SystemMessageActivity messages = open(mine.findViewById(R.id.sysMsgMenu), SystemMessageActivity.class);
        // The announcement title and the unread hint are awaited separately; each marks a
        // different part of the screen being filled.
        waitFor(() -> AppStart.screen(messages).contains("系统公告"));
        waitFor(() -> AppStart.screen(messages).contains("您有最新系统消息未查看"));
        // the 站内信 row shows its icon
        android.widget.ImageView icon = messages.findViewById(R.id.msgItem).findViewById(R.id.itemView_icon);
        // All three checks must hold: shown, laid out with a width, and holding an image. A row
        // whose icon is missing or collapsed fails here.
        assertTrue(icon.isShown() && icon.getWidth() > 0 && icon.getDrawable() != null);

        TodayNewsActivity news = open(messages.findViewById(R.id.msgItemToday), TodayNewsActivity.class);
        waitFor(() -> ((RecyclerView) news.findViewById(R.id.recyclerView)).getChildCount() > 0);
        assertTrue(AppStart.screen(news).contains("系统公告"));

        SysNewsActivity inbox = open(messages.findViewById(R.id.msgItem), SysNewsActivity.class);
        RecyclerView rows = inbox.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getChildCount() > 0);
        // rows still belongs to the inbox, and the first row here is the one deleted below.
        SysNewsDetailActivity detail = open(rows.getChildAt(0), SysNewsDetailActivity.class);
        waitFor(() -> AppStart.screen(detail).contains("欢迎使用"));
        assertTrue(AppStart.screen(detail).contains("欢迎使用"));

        // deleted, with a toast that says so, it stays gone when the box is opened again
        click(rows.getChildAt(0).findViewById(R.id.newsDelete));
        // The deletion only happens once the dialog's 删除 button is clicked; the toast then reports
        // a count of 1.
        UserScreens.clickInDialog("删除");
        assertEquals("已删除1条消息", toast());
        // The inbox is opened again from the message screen, so its list is loaded afresh.
        SysNewsActivity again = open(messages.findViewById(R.id.msgItem), SysNewsActivity.class);
        waitFor(() -> AppStart.screen(again).contains("充值提醒"));
        assertTrue(AppStart.screen(again).contains("充值提醒"));
        // With 充值提醒 still listed and 系统公告 gone, the deleted first row must have been 系统公告.
        assertTrue(AppStart.screen(again), !AppStart.screen(again).contains("系统公告"));

        // the other one read too: back on 消息, the 站内信 line no longer says one is unread
        SysNewsDetailActivity read = open(((RecyclerView) again.findViewById(R.id.recyclerView)).getChildAt(0), SysNewsDetailActivity.class);
        waitFor(() -> AppStart.screen(read).contains("线下充值"));
        // Going back from the inbox returns to the message screen, whose lines are then waited on
        // until they show the new state.
        click(again.findViewById(R.id.normalTitle).findViewById(R.id.tvBack));
        waitFor(() -> AppStart.screen(messages).contains("暂无热点消息"));
        assertTrue(AppStart.screen(messages), !AppStart.screen(messages).contains("您有最新系统消息未查看"));
    }

    /** News listed, then none left: pulled to refresh, the list ends empty and done; 消息's news row says 暂无热点. */
    @Test
    public void refreshWithNoNewsLeftEmptiesTheList() throws Exception {
        TodayNewsActivity news = open(open(UserScreens.mineTab().findViewById(R.id.sysMsgMenu), SystemMessageActivity.class)
                .findViewById(R.id.msgItemToday), TodayNewsActivity.class);
        RecyclerView rows = news.findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = news.findViewById(R.id.smartRefreshLayout);
        // The refresh state must also be None, so that autoRefresh below starts from idle and not
        // during the first load.
        waitFor(() -> rows.getChildCount() > 0 && refresh.getState() == RefreshState.None);
        ((java.util.List<?>) WinDialogTest.field(server.Main.state, "notices").get(server.Main.state)).clear();
        // This reload runs after the notices list was cleared, so the server now returns none.
        refresh.autoRefresh();
        // Both conditions are needed: no rows, and a state back at None, meaning the refresh has
        // finished.
        waitFor(() -> rows.getChildCount() == 0 && refresh.getState() == RefreshState.None);
        assertEquals(0, rows.getChildCount());
        assertEquals(RefreshState.None, refresh.getState());

        SystemMessageActivity messages = open(UserScreens.mineTab().findViewById(R.id.sysMsgMenu), SystemMessageActivity.class);
        MsgItemView newsRow = messages.findViewById(R.id.msgItemToday);
        // getDes is polled because the row's description is set only after the message screen's
        // reply.
        waitFor(() -> "暂无热点".equals(newsRow.getDes()));
        assertEquals("暂无热点", newsRow.getDes());
    }

    @Test
    public void longPressDeletesThePressedMessage() {
        SystemMessageActivity messages = open(UserScreens.mineTab().findViewById(R.id.sysMsgMenu), SystemMessageActivity.class);
        SysNewsActivity inbox = open(messages.findViewById(R.id.msgItem), SysNewsActivity.class);
        RecyclerView rows = inbox.findViewById(R.id.recyclerView);
        // At least two rows are needed because the second row, index 1, is the one pressed.
        waitFor(() -> rows.getChildCount() > 1);
        AppStart.longTap(rows.getChildAt(1));
        // text1 is the first item of the long-press menu's list. Polling waits until that dialog
        // is built.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(android.R.id.text1) != null);
        View menuDelete = ShadowDialog.getLatestDialog().findViewById(android.R.id.text1);
        ((ListView) menuDelete.getParent()).performItemClick(AppStart.tappable(menuDelete), 0, 0);
        UserScreens.clickInDialog("删除");
        assertEquals("已删除1条消息", toast());
        waitFor(() -> !AppStart.screen(inbox).contains("充值提醒"));
        // 充值提醒 was the second row pressed, so it must be gone while 系统公告 in the first row stays.
        assertTrue(AppStart.screen(inbox), AppStart.screen(inbox).contains("系统公告") && !AppStart.screen(inbox).contains("充值提醒"));
    }
}
