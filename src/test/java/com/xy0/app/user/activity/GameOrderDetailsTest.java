package com.xy0.app.user.activity;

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
        Activity notes = play(4, "体育游戏");
        Nav.shows(notes, "联赛3");
        assertTrue(Nav.tapRow(notes.getWindow().getDecorView(), "联赛3"));
        Activity normal = Nav.next();
        assertTrue(normal instanceof SportNormalDetailActivity);
        assertTrue(Nav.shows(normal, "主队").contains("联赛3"));

        AppStart.tap(notes.findViewById(R.id.checkInPassOrder));
        Activity parlays = Nav.next();
        Nav.shows(parlays, "1串1");
        assertTrue(Nav.tapRow(parlays.getWindow().getDecorView(), "1串1"));
        Activity detail = Nav.next();
        assertTrue(detail instanceof SportDetailActivity);
        assertTrue(Nav.shows(detail, "联赛3").contains("客队"));
    }

    /** Moves 50 into the transfer picker's entry (the platform played); its totals strip opens on 更多 to both totals in full; then opens its record. */
    private static Activity playAndOpen(int entry, String category) {
        Activity notes = play(entry, category);
        Nav.shows(notes, "50.00");
        assertTrue(Nav.tap(notes.getWindow().getDecorView(), "更多"));
        android.view.View bet = notes.findViewById(R.id.tvTotalBetMoney), loss = notes.findViewById(R.id.tvTotalProfitLoss);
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
        TransferAmountActivity transfer = Robolectric.buildActivity(TransferAmountActivity.class).setup().get();
        AppStart.waitFor(() -> AppStart.screen(transfer).contains("开元棋牌"));
        Screens.idle();
        AppStart.tap(transfer.findViewById(R.id.inClickLL));
        Dialog picker = ShadowDialog.getLatestDialog();
        Screens.collectIn(picker, WheelView.class).get(0).setCurrentItem(entry);
        Screens.click("确定");
        Screens.idle();
        ((EditText) transfer.findViewById(R.id.editMoney)).setText("50");
        AppStart.tap(transfer.findViewById(R.id.btConfirm));
        AppStart.waitFor(() -> ((android.widget.TextView) transfer.findViewById(R.id.tvTotalBalance)).getText().toString().startsWith("950"));

        Activity notes = Nav.route("/child/NoteListActivity");
        AppStart.tap(notes.findViewById(R.id.tvTitle));
        android.view.View popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AppStart.waitFor(() -> Nav.texts(popup).contains(category));
        assertTrue(Nav.tapRow(popup, category));
        return notes;
    }
}
