/*
 * A single Robolectric test makes a recharge of 300 and then finds 300.00 in the account records
 * opened from the mine tab. It back-dates the records by one day, so that re-picking the range
 * shows the empty message. It then opens the type picker and reads every item of its wheel,
 * checking that 全部 comes first and appears only once. The private wheel helper finds that wheel by
 * searching the dialog's view tree.
 */
package com.xy0.app.user.activity;

import static com.xy0.app.user.UserScreens.click;
import static com.xy0.app.user.UserScreens.confirmTip;
import static com.xy0.app.user.UserScreens.open;
import static com.xy0.app.user.UserScreens.toast;
import static com.xy0.app.user.UserScreens.type;
import static com.xy0.app.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velrifen.vbenf.R;
import com.xy0.app.AppStart;
import com.xy0.app.user.UserScreens;
import com.xy0.app.widget.picker.lib.WheelView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The account records from the mine tab, after a recharge made one, and their type picker. */
@RunWith(RobolectricTestRunner.class)
public class UserChangeActivityTest {

    @Before
    public void pointAtServer() throws Exception {
        UserScreens.start(true);
    }

    @After
    public void stopServer() {
        AppStart.stop();
    }

    @Test
    public void rechargeShowsInTheRecords() throws Exception {
        View mine = UserScreens.mineTab();
        RechargeActivity recharge = open(mine.findViewById(R.id.rechargeMenu), RechargeActivity.class);
        // The recharge form is typed into only once its amount field exists.
        waitFor(() -> recharge.findViewById(R.id.etPayMoney) != null);
        type(recharge, R.id.etPayMoney, "300");
        type(recharge, R.id.etPayName, "张三");
        click(recharge.findViewById(R.id.btConfirm));
        // The order tip is confirmed before the records are opened, so the recharge record exists
        // when they load.
        confirmTip("已生成充值订单");

        UserChangeActivity records = open(mine.findViewById(R.id.userChangeMenu), UserChangeActivity.class);
        RecyclerView rows = records.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getChildCount() > 0);
        assertTrue(AppStart.screen(records).contains("300.00"));
        // made yesterday, it is no longer in today's range
        AppStart.backDate("records", 1);
        // Picking row 0 again reloads the list, now with the record dated a day earlier.
        AppStart.pickRange(records, 0);
        waitFor(() -> AppStart.screen(rows).contains("无相关信息"));
        assertTrue(AppStart.screen(rows), AppStart.screen(rows).contains("无相关信息"));

        // the type picker lists 全部 once, first
        click(records.findViewById(R.id.llType));
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        WheelView wheel = wheel(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        java.util.List<Object> types = new java.util.ArrayList<>();
        // Items are read through the adapter up to getItemsCount, so every entry counts, not only
        // those the wheel is drawing.
        for (int i = 0; i < wheel.getItemsCount(); i++) {
            types.add(wheel.getAdapter().getItem(i));
        }
        assertEquals("全部", types.get(0));
        // A count of exactly 1 fails if 全部 is added twice. The message prints the whole list.
        assertEquals(types.toString(), 1, java.util.Collections.frequency(types, "全部"));
    }

    private static WheelView wheel(View v) {
        // The search is depth-first in child order. For a view that is not a ViewGroup, the loop
        // condition fails at once.
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            WheelView w = wheel(((android.view.ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        // Returns the first WheelView found in tree order, or null when the tree holds none; a
        // leaf returns itself if it is one.
        return v instanceof WheelView ? (WheelView) v : null;
    }
}
