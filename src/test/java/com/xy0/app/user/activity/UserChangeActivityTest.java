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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The account records from the mine tab, after a recharge made one. */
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
    public void rechargeShowsInTheRecords() {
        View mine = UserScreens.mineTab();
        RechargeActivity recharge = open(mine.findViewById(R.id.rechargeMenu), RechargeActivity.class);
        waitFor(() -> recharge.findViewById(R.id.etPayMoney) != null);
        type(recharge, R.id.etPayMoney, "300");
        type(recharge, R.id.etPayName, "张三");
        click(recharge.findViewById(R.id.btConfirm));
        confirmTip("已生成充值订单");

        UserChangeActivity records = open(mine.findViewById(R.id.userChangeMenu), UserChangeActivity.class);
        RecyclerView rows = records.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getChildCount() > 0);
        assertTrue(AppStart.screen(records).contains("300.00"));
    }
}
