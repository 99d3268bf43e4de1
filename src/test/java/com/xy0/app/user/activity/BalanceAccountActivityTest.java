/*
 * Checks that the balance account screen's date menu sets the screen's date range. Before each
 * test a logged-in session starts, and after it Nav.stop ends it. The test routes to the screen,
 * taps the title menu and waits for the chooser dialog. It picks the third row and then compares
 * the activity's start and end times with DateUtils2.getNearbyDate. The chooser helper finds the
 * dialog through the DialogFragment tagged "DateMenuTitle".
 */
package com.xy0.app.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.velrifen.vbenf.R;
import com.xy.libcommon.util.DateUtils2;
import com.xy0.app.AppStart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The balance account screen's date menu (DateMenuTitle and its ChooseDateFragment). */
@RunWith(RobolectricTestRunner.class)
public class BalanceAccountActivityTest {

    @Before
    public void start() throws Exception {
        Nav.startLoggedIn();
    }

    @After
    public void stop() {
        Nav.stop();
    }

    /** 近7天 reports the seven days up to today to the screen, and the menu then reads 近7天. */
    @Test
    public void sevenDayPresetSetsTheRangeAndTheMenu() {
        BalanceAccountActivity account = (BalanceAccountActivity) Nav.route("/child/BalanceAccountActivity");
        View title = account.findViewById(R.id.normalTitle);
        assertEquals("余额账户", ((TextView) title.findViewById(R.id.tvTitle)).getText().toString());

        AppStart.tap(title.findViewById(R.id.tvMenu));
        // Waits for two things: that the dialog exists and that its ListView has laid out four
        // rows. getChildAt below only returns rows that are already attached.
        AppStart.waitFor(() -> chooser(account) != null
                && ((ListView) chooser(account).findViewById(R.id.lv_choose_date)).getChildCount() == 4);
        Dialog chooser = chooser(account);
        // Index 2 is the third row. The asserts below expect it to be 近7天.
        AppStart.tap(((ListView) chooser.findViewById(R.id.lv_choose_date)).getChildAt(2).findViewById(R.id.rl_show_date_item));
        // The start time is empty until the tap has passed the range back to the activity, so the
        // test waits before reading it.
        AppStart.waitFor(() -> !account.getGetStartTime().isEmpty());

        // Offsets 6 to 0 cover seven days counting today. For example, if today is the 10th, the
        // range runs from the 4th to the 10th.
        assertEquals(DateUtils2.getNearbyDate(6), account.getGetStartTime());
        assertEquals(DateUtils2.getNearbyDate(0), account.getGetEndTime());
        assertTrue(Nav.texts(title).contains("近7天"));
    }

    /** The date chooser that the title's menu shows (tagged with the title's class name). */
    static Dialog chooser(BalanceAccountActivity account) {
        DialogFragment f = (DialogFragment) account.getSupportFragmentManager().findFragmentByTag("DateMenuTitle");
        // Returns null while the fragment is not yet added or has no dialog, so the waitFor
        // condition above simply retries.
        return f == null ? null : f.getDialog();
    }
}
