package com.xy0.app.user.activity;

import static com.xy0.app.user.UserScreens.click;
import static com.xy0.app.user.UserScreens.clickInDialog;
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

/** The balance (savings) screen from the mine tab: its rules, and money moved in. */
@RunWith(RobolectricTestRunner.class)
public class BalanceActivityTest {

    @Before
    public void pointAtServer() throws Exception {
        UserScreens.start(true);
    }

    @After
    public void stopServer() {
        AppStart.stop();
    }

    @Test
    public void rulesAndTransferIn() throws Exception {
        View mine = UserScreens.mineTab();
        UserInfoActivity info = UserScreens.setFundPassword(mine);
        // the balance screen opens only for a user with an account to withdraw to
        UserScreens.bindAlipay(info, "zhangsan@example.com", "张三");
        // the main screen again: its mine tab shows the entries of the config that the home tab loaded
        waitFor(() -> "1".equals(com.xy0.app.session.UserInfoManager.getInstance().getBalance_status()));
        mine = UserScreens.mineTab();

        BalanceActivity balance = open(mine.findViewById(R.id.itemBalance), BalanceActivity.class);
        // the title's menu opens 余额账户 on its first tap
        open(balance.findViewById(R.id.tvMenu), BalanceAccountActivity.class);
        BalanceDescriptionActivity rules = open(balance.findViewById(R.id.tv_description), BalanceDescriptionActivity.class);
        waitFor(() -> ((RecyclerView) rules.findViewById(R.id.recyclerView)).getChildCount() > 0);
        assertTrue(AppStart.screen(rules).contains("100"));

        View in = balance.getSupportFragmentManager().getFragments().get(0).getView();
        type(in, R.id.tvEditMoney, "100");
        click(balance.findViewById(R.id.btnConfirm));
        assertEquals("请输入资金密码", toast());
        // a wrong fund password is refused (the amount below stays 100.00)
        type(in, R.id.tvEditPassword, "111111");
        click(balance.findViewById(R.id.btnConfirm));
        assertEquals("资金密码错误", toast());
        type(in, R.id.tvEditPassword, "654321");
        click(balance.findViewById(R.id.btnConfirm));
        assertEquals("充值成功", toast());
        waitFor(() -> "100.00".equals(((android.widget.TextView) balance.findViewById(R.id.tv_amount)).getText().toString()));
        assertEquals("100.00", ((android.widget.TextView) balance.findViewById(R.id.tv_amount)).getText().toString());

        // transfer out asks first (ConfirmCancelDialog), then sends the withdrawal
        // a swipe to the transfer-out page
        androidx.viewpager.widget.ViewPager pages = balance.findViewById(R.id.viewPager);
        pages.beginFakeDrag();
        pages.fakeDragBy(-pages.getWidth());
        pages.endFakeDrag();
        View out = balance.getSupportFragmentManager().getFragments().get(1).getView();
        type(out, R.id.tvEditMoney, "40");
        type(out, R.id.tvEditPassword, "654321");
        click(balance.findViewById(R.id.btnConfirm));
        clickInDialog("确定");
        waitFor(() -> "提现成功".equals(toast()));
        assertEquals("提现成功", toast());
        // 确定 closed the question
        assertTrue(org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d.isShowing() && AppStart.screen(d.getWindow().getDecorView()).contains("是否确认转出")));
        // 转出 to 银行卡 goes to the bound card, of which there is none here
        click(out.findViewById(R.id.bt_Balance));
        type(out, R.id.tvEditMoney, "10");
        type(out, R.id.tvEditPassword, "654321");
        click(balance.findViewById(R.id.btnConfirm));
        clickInDialog("确定");
        assertEquals("请先绑定银行卡", toast());
        // 余额账户 lists the 余额宝's own moves, newest first, under what it holds
        BalanceAccountActivity account = open(balance.findViewById(R.id.tvMenu), BalanceAccountActivity.class);
        waitFor(() -> AppStart.screen(account).contains("转入余额宝"));
        assertTrue(AppStart.screen(account), AppStart.screen(account).contains("60.00\n-40.00\n余额宝转出\n"));
        // moved yesterday, they are not in today's range
        AppStart.backDate("records", 1);
        AppStart.pickRange(account, 0);
        waitFor(() -> AppStart.screen(account).contains("无相关信息"));
        assertTrue(AppStart.screen(account), AppStart.screen(account).contains("无相关信息"));
        // nor opened again, under the 今天 it opens on
        click(account.findViewById(R.id.normalTitle).findViewById(R.id.tvBack));
        BalanceAccountActivity again = open(balance.findViewById(R.id.tvMenu), BalanceAccountActivity.class);
        waitFor(() -> AppStart.screen(again).contains("无相关信息"));
        assertTrue(AppStart.screen(again), AppStart.screen(again).contains("今天") && !AppStart.screen(again).contains("转入余额宝"));
        System.out.println("== screenshot: " + AppStart.shot(again.getWindow().getDecorView(), "balance_account_today").getAbsolutePath());
    }
}
