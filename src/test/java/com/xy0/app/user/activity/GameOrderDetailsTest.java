package com.xy0.app.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.velrifen.vbenf.R;
import com.xy0.app.AppStart;
import com.xy0.app.lottery.Screens;
import com.xy0.app.lottery.TransferAmountActivity;
import com.xy0.app.widget.picker.lib.WheelView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A round played on a game platform (money moved into it) shows in the bet records and opens its detail (chess, e-game, live, sport). */
@RunWith(RobolectricTestRunner.class)
public class GameOrderDetailsTest {

    @Before
    public void logIn() throws Exception {
        Nav.startLoggedIn();
    }

    @After
    public void stopServer() {
        Nav.stop();
    }

    @Test
    public void chessRoundOpensItsDetail() {
        Activity detail = playAndOpen(2, "棋牌游戏");
        assertTrue(detail instanceof ChessOrderDetalisActivity);
        assertTrue(Nav.shows(detail, "50.00元").contains("游戏401"));
    }

    @Test
    public void eGameRoundOpensItsDetail() {
        Activity detail = playAndOpen(1, "电子游艺");
        assertTrue(detail instanceof ElectronOrderDetailsActivity);
        assertTrue(Nav.shows(detail, "游戏101").contains("50.00"));
    }

    @Test
    public void liveRoundOpensItsDetail() {
        Activity detail = playAndOpen(3, "真人视讯");
        assertTrue(detail instanceof OrderDetailActivity);
        assertTrue(Nav.shows(detail, "游戏201").contains("50.00"));
    }

    @Test
    public void sportRoundOpensItsDetailAndItsParlay() {
        // a list's first row keeps its texts off the left edge
        java.util.function.Predicate<Activity> inset = screen -> ((androidx.recyclerview.widget.RecyclerView) screen.findViewById(R.id.recyclerView)).getChildAt(0).getPaddingLeft() > 0;
        Activity notes = play(4, "体育游戏");
        // its row, inset from the edge, labels its figures; the round is settled on every screen, lost 0:1
        String row = Nav.shows(notes, "联赛3");
        assertTrue(row, row.contains("投注时间: ") && row.contains("已结算\n项目: \n足球\n联赛: \n联赛3") && inset.test(notes));
        assertTrue(Nav.tapRow(notes.getWindow().getDecorView(), "联赛3"));
        Activity normal = Nav.next();
        assertTrue(normal instanceof SportNormalDetailActivity);
        String bet = Nav.shows(normal, "主队");
        assertTrue(bet, bet.contains("联赛3") && bet.contains("赛果\n0:1") && bet.contains("盈利\n-50.00") && bet.endsWith("\n结算\n"));

        AppStart.tap(notes.findViewById(R.id.checkInPassOrder));
        Activity parlays = Nav.next();
        // its row names its figures: no 投注记录's 期号: over the 串关, no 投注金额: over the date
        String parlay = Nav.shows(parlays, "1串1");
        assertTrue(parlay, parlay.contains("串关: \n1串1\n时间: ") && !parlay.contains("期号") && !parlay.contains("投注金额") && !parlay.contains("未结算") && inset.test(parlays));
        assertTrue(Nav.tapRow(parlays.getWindow().getDecorView(), "1串1"));
        Activity detail = Nav.next();
        assertTrue(detail instanceof SportDetailActivity);
        // its leg reads its handicap before the odds, its 赛果 and 结算, and the parlay its 盈利
        String leg = Nav.shows(detail, "@1.9");
        assertTrue(leg, leg.contains("客队") && leg.contains("0.0/") && !leg.contains("null") && leg.contains("赛果\n0:1") && leg.contains("\n结算\n") && leg.endsWith("盈利\n-50.00\n"));
    }

    /** With a sport round played only, the other platforms' records show their empty row; a tap on it opens nothing. */
    @Test
    public void emptyRecordsRowOpensNothing() {
        transfer(4, 1, 50);
        for (String category : new String[]{"棋牌游戏", "电子游艺", "真人视讯"}) {
            Activity notes = records(category);
            Nav.shows(notes, "您暂时没有下注订单");
            assertTrue(Nav.tapRow(notes.getWindow().getDecorView(), "您暂时没有下注订单"));
            assertTrue(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null);
        }
    }

    /**
     * 44 chess rounds, all but the newest dated five days back: 近7天 lists every one over its
     * three pages, then 今天 lists its own first page, today's round alone.
     */
    @Test
    public void chessRecordsOpenANewRangeOnItsFirstPage() throws Exception {
        transfer(2, 44, 10);
        String today = java.time.LocalDate.now().toString(), old = playedDaysAgo(5);
        androidx.fragment.app.FragmentActivity notes = (androidx.fragment.app.FragmentActivity) records("棋牌游戏");
        android.view.View chess = everyRoundOfAWeek(notes, com.xy0.app.user.fragment.ChessOrderFragment.class, 44);
        androidx.recyclerview.widget.RecyclerView list = chess.findViewById(R.id.recyclerView);
        AppStart.pickRange(notes, 0);
        AppStart.waitFor(() -> list.getAdapter().getItemCount() < 44);
        assertTrue(Nav.texts(chess), list.getAdapter().getItemCount() == 1 && Nav.texts(chess).contains(today) && !Nav.texts(chess).contains(old));
    }

    /** 44 live rounds, all but the newest dated five days back: after 今天's one page, 近7天 lists every one over its three pages. */
    @Test
    public void liveRecordsListEveryPageOfANewRange() throws Exception {
        transfer(3, 44, 10);
        playedDaysAgo(5);
        everyRoundOfAWeek((androidx.fragment.app.FragmentActivity) records("真人视讯"), com.xy0.app.user.fragment.LiveOrderFragment.class, 44);
    }

    /** Dates every round but the newest days back (the stand-in dates a round by its start_time); returns that day. */
    @SuppressWarnings("unchecked")
    private static String playedDaysAgo(int days) throws Exception {
        String old = java.time.LocalDate.now().minusDays(days).toString();
        java.lang.reflect.Field played = Class.forName("server.PartyActions").getDeclaredField("ROUNDS");
        played.setAccessible(true);
        for (java.util.List<com.google.gson.JsonObject> rounds : ((java.util.Map<?, java.util.List<com.google.gson.JsonObject>>) played.get(null)).values()) {
            rounds.subList(1, rounds.size()).forEach(r -> r.addProperty("start_time", old + r.get("start_time").getAsString().substring(10)));
        }
        return old;
    }

    /**
     * Once the records show 今天 (today's round), picks 近7天 and loads more, as a swipe to the end
     * does, until the list holds every round (three pages); scrolled to its end, the last row ends
     * above the totals strip (更多). Returns the fragment's view.
     */
    private static android.view.View everyRoundOfAWeek(androidx.fragment.app.FragmentActivity notes, Class<?> type, int rounds) {
        AppStart.waitFor(() -> notes.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        android.view.View records = notes.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().getView();
        androidx.recyclerview.widget.RecyclerView list = records.findViewById(R.id.recyclerView);
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = records.findViewById(R.id.smartRefreshLayout);
        AppStart.waitFor(() -> Nav.texts(records).contains(java.time.LocalDate.now().toString()));
        AppStart.pickRange(notes, 2);
        AppStart.waitFor(() -> list.getAdapter().getItemCount() == 20);
        for (int page = 2; page <= 3; page++) {
            int shown = list.getAdapter().getItemCount();
            AppStart.waitFor(() -> refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
            refresh.autoLoadMore();
            AppStart.waitFor(() -> list.getAdapter().getItemCount() > shown);
        }
        assertEquals(rounds, list.getAdapter().getItemCount());
        list.scrollToPosition(rounds - 1);
        AppStart.waitFor(() -> list.getLayoutManager().findViewByPosition(rounds - 1) != null);
        android.view.View last = list.getLayoutManager().findViewByPosition(rounds - 1);
        android.graphics.Rect row = new android.graphics.Rect(), strip = new android.graphics.Rect();
        assertTrue(last.getGlobalVisibleRect(row) && row.height() == last.getHeight()
                && records.findViewById(R.id.tv_drawer_toggle).getGlobalVisibleRect(strip) && row.bottom <= strip.top);
        return records;
    }

    /** Moves 50 into the transfer picker's entry (the platform played); the list ends where its totals strip begins, which opens on 更多 to both totals in full; then opens its record. */
    private static Activity playAndOpen(int entry, String category) {
        Activity notes = play(entry, category);
        Nav.shows(notes, "50.00");
        android.view.View bet = notes.findViewById(R.id.tvTotalBetMoney), loss = notes.findViewById(R.id.tvTotalProfitLoss);
        // the list ends where the totals strip begins: no blank band above its 更多, no row under it
        android.graphics.Rect list = new android.graphics.Rect(), strip = new android.graphics.Rect();
        assertTrue(((android.view.View) bet.getParent().getParent().getParent()).findViewById(R.id.smartRefreshLayout).getGlobalVisibleRect(list)
                && ((android.view.View) bet.getParent()).findViewById(R.id.tv_drawer_toggle).getGlobalVisibleRect(strip) && list.bottom == strip.top);
        assertTrue(Nav.tap(notes.getWindow().getDecorView(), "更多"));
        AppStart.waitFor(() -> whole(bet) && whole(loss));
        assertTrue(whole(bet) && whole(loss) && Nav.texts((android.view.View) loss.getParent()).contains("投注金额: ¥50.00\n盈亏: ¥0.00"));
        assertTrue(Nav.tapRow(notes.getWindow().getDecorView(), "50.00"));
        return Nav.next();
    }

    /** Shown in the window from its top to its bottom. */
    private static boolean whole(android.view.View v) {
        android.graphics.Rect seen = new android.graphics.Rect();
        return v.getGlobalVisibleRect(seen) && seen.height() == v.getHeight();
    }

    /** Moves 50 into the transfer picker's entry (the platform played), then opens the bet records of its category. */
    private static Activity play(int entry, String category) {
        transfer(entry, 1, 50);
        return records(category);
    }

    /** Moves amount into the transfer picker's entry (the platform played) as many times as rounds. */
    private static void transfer(int entry, int rounds, int amount) {
        TransferAmountActivity transfer = Robolectric.buildActivity(TransferAmountActivity.class).setup().get();
        AppStart.waitFor(() -> AppStart.screen(transfer).contains("开元棋牌"));
        Screens.idle();
        AppStart.tap(transfer.findViewById(R.id.inClickLL));
        Dialog picker = ShadowDialog.getLatestDialog();
        Screens.collectIn(picker, WheelView.class).get(0).setCurrentItem(entry);
        Screens.click("确定");
        Screens.idle();
        for (int i = 1; i <= rounds; i++) {
            ((EditText) transfer.findViewById(R.id.editMoney)).setText(String.valueOf(amount));
            AppStart.tap(transfer.findViewById(R.id.btConfirm));
            String left = String.valueOf(1000 - i * amount);
            AppStart.waitFor(() -> ((android.widget.TextView) transfer.findViewById(R.id.tvTotalBalance)).getText().toString().startsWith(left));
        }
    }

    /** Opens the bet records of a platform category. */
    private static Activity records(String category) {
        Activity notes = Nav.route("/child/NoteListActivity");
        AppStart.tap(notes.findViewById(R.id.tvTitle));
        android.view.View popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AppStart.waitFor(() -> Nav.texts(popup).contains(category));
        assertTrue(Nav.tapRow(popup, category));
        return notes;
    }
}
