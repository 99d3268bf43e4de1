/*
 * Moves 100 from a 1000 balance into a wallet picked on a wheel, then checks that the total reads
 * 900.00 and that the server's success text was toasted. A second transfer of 5000 must be refused
 * with 余额不足, leaving 900.00 unchanged.
 */
package com.xy0.app.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.xy0.app.AppStart;
import com.xy0.app.widget.picker.lib.WheelView;
import com.velrifen.vbenf.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Moving money from the lottery balance into a game wallet. */
@RunWith(RobolectricTestRunner.class)
public class TransferAmountActivityTest {

    @After
    public void stop() {
        AppStart.stop();
    }

    @Test
    public void transferMovesMoneyIntoAGameWallet() throws Exception {
        AppStart.pointAtServer();
        AppStart.login();
        Screens.idle();
        TransferAmountActivity activity = Robolectric.buildActivity(TransferAmountActivity.class).setup().get();
        TextView total = activity.findViewById(R.id.tvTotalBalance);
        // startsWith tolerates the decimals while waiting for the starting balance of 1000.
        AppStart.waitFor(() -> total.getText().toString().startsWith("1000"));

        Screens.idle();
        AppStart.tap(activity.findViewById(R.id.inClickLL));
        Dialog picker = ShadowDialog.getLatestDialog();
        // Selects index 1 of the first wheel in the picker dialog; 确定 then confirms it.
        Screens.collectIn(picker, WheelView.class).get(0).setCurrentItem(1);
        Screens.click("确定");
        Screens.idle();
        ((EditText) activity.findViewById(R.id.editMoney)).setText("100");
        AppStart.tap(activity.findViewById(R.id.btConfirm));

        // 1000 minus 100 gives 900; the wait matches the prefix, and the next line fixes the
        // two-decimal form.
        AppStart.waitFor(() -> total.getText().toString().startsWith("900"));
        assertEquals("900.00", total.getText().toString());
        // the server's result text
        assertTrue(com.xy0.app.user.UserScreens.toast(), com.xy0.app.user.UserScreens.toast().startsWith("转账成功"));

        // more than the account holds: the server refuses, and the balance stays
        ((EditText) activity.findViewById(R.id.editMoney)).setText("5000");
        AppStart.tap(activity.findViewById(R.id.btConfirm));
        // 5000 exceeds the 900 now held, so only the refusal toast is awaited.
        AppStart.waitFor(() -> "余额不足".equals(com.xy0.app.user.UserScreens.toast()));
        assertEquals("余额不足", com.xy0.app.user.UserScreens.toast());
        // A refused transfer must not change the shown total.
        assertEquals("900.00", total.getText().toString());
    }
}
