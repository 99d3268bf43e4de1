/*
 * Robolectric test that binds a bank card and an Alipay account and then withdraws, with the same
 * per-test start and stop as the user info tests. The card form is first confirmed empty, then
 * filled, and given a bank picked from the bank list screen. After the bind, a withdraw screen
 * opened with only the card shows the card holder's name and hides the method choice. Once Alipay
 * is also bound, a fresh withdraw screen shows the Alipay name, submits 200 and closes after its
 * tip is confirmed.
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
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.xy0.app.AppStart;
import com.velrifen.vbenf.R;
import com.xy0.app.user.UserScreens;
import com.xy0.app.widget.ItemView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A bank card and Alipay bound from the user info screen, then a withdrawal to the card from the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawActivityTest {

    @Before
    public void pointAtServer() throws Exception {
        UserScreens.start(true);
    }

    @After
    public void stopServer() {
        AppStart.stop();
    }

    @Test
    public void bindACardAndWithdraw() {
        View mine = UserScreens.mineTab();
        UserInfoActivity info = UserScreens.setFundPassword(mine);

        BindBankActivity bind = open(info.findViewById(R.id.itemBindCard), BindBankActivity.class);
        // Confirming before any field is filled checks the card-number prompt first.
        click(bind.findViewById(R.id.btConfirm));
        assertEquals("请输入银行卡号", toast());
        type(bind, R.id.etCardNum, "6222021234567890123");
        BankListActivity banks = open(bind.findViewById(R.id.itemBank), BankListActivity.class);
        RecyclerView rows = banks.findViewById(R.id.refreshRecycler);
        // The bank rows load after the screen opens, so the test waits until the list has at least
        // one row before tapping.
        waitFor(() -> rows.getChildCount() > 0);
        // Row 1, the second row, is the bank that the assertion below expects, 建设银行.
        click(rows.getChildAt(1));
        // Robolectric does not deliver a finished activity's result by itself, so the bank list's
        // result code and intent are handed to the bind screen here.
        shadowOf(bind).receiveResult(banks.getIntent(), shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        assertEquals("建设银行", ((ItemView) bind.findViewById(R.id.itemBank)).getDes());
        type(bind, R.id.etProvince, "广东");
        type(bind, R.id.etCity, "广州");
        type(bind, R.id.etBankUserName, "张三");
        type(bind, R.id.etSecPwd, "654321");
        click(bind.findViewById(R.id.btConfirm));
        assertEquals("银行卡已绑定：建设银行", toast());
        // The bind screen closes itself after a successful bind, and the test waits for that
        // before using the mine tab again.
        waitFor(bind::isFinishing);
        assertTrue(bind.isFinishing());
        // with only the card bound, 真实姓名 is the card's holder
        WithdrawActivity cardOnly = open(mine.findViewById(R.id.withdrawMenu), WithdrawActivity.class);
        assertEquals("张三", ((ItemView) cardOnly.findViewById(R.id.itemRealName)).getDes());
        // only the bound card is offered: no choice of an Alipay account not bound
        assertEquals(View.GONE, cardOnly.findViewById(R.id.itemWithdrawalMethod).getVisibility());
        UserScreens.bindAlipay(info, "lisi@example.com", "李四");

        // This screen is opened anew after the Alipay bind, and it is the one expected to show
        // both the card and the Alipay name.
        WithdrawActivity withdraw = open(mine.findViewById(R.id.withdrawMenu), WithdrawActivity.class);
        assertTrue(com.xy0.app.AppStart.screen(withdraw).contains("建设银行"));
        // 真实姓名 is the name given with the Alipay account
        assertEquals("李四", ((ItemView) withdraw.findViewById(R.id.itemRealName)).getDes());
        type(withdraw, R.id.itemWithdrawMoney, "200");
        type(withdraw, R.id.itemSafetyPassword, "654321");
        click(withdraw.findViewById(R.id.btConfirm));
        // the tip says the server's result
        waitFor(() -> Nav.dialog().contains("提现申请已提交"));
        // The dialog text is used as the assertion message, so a failure shows what the tip said.
        // The 200 typed comes back as 200.00.
        assertTrue(Nav.dialog(), Nav.dialog().contains("200.00元"));
        // Confirming the tip titled 温馨提示 is what closes the withdraw screen, as the next line
        // checks.
        confirmTip("温馨提示");
        assertTrue(withdraw.isFinishing());
    }
}
