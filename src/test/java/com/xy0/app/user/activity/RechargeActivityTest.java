package com.xy0.app.user.activity;

import static com.xy0.app.user.UserScreens.click;
import static com.xy0.app.user.UserScreens.confirmTip;
import static com.xy0.app.user.UserScreens.open;
import static com.xy0.app.user.UserScreens.toast;
import static com.xy0.app.user.UserScreens.type;
import static com.xy0.app.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.dialog.RechargeAlertQRDialog;
import com.velrifen.vbenf.R;
import com.xy.libcommon.widget.dialog.ActionSheetDialog;
import com.xy0.app.AppStart;
import com.xy0.app.lottery.Screens;
import com.xy0.app.user.UserScreens;
import com.xy0.app.user.fragment.RechargeCompanyFragment;
import com.xy0.app.user.fragment.RechargeOnlineFragment;
import com.xy0.app.widget.BankCardView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Recharging from the mine tab: offline to the company account, then online by QR code and by a bank pay page, the order looked up. */
@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {

    @Before
    public void pointAtServer() throws Exception {
        UserScreens.start(true);
    }

    @After
    public void stopServer() {
        AppStart.stop();
    }

    @Test
    public void offlineThenQrRecharge() {
        View mine = UserScreens.mineTab();
        RechargeActivity recharge = open(mine.findViewById(R.id.rechargeMenu), RechargeActivity.class);
        waitFor(() -> tab(recharge, RechargeCompanyFragment.class) != null);
        View company = tab(recharge, RechargeCompanyFragment.class);
        // the bank card holds one copy button for each of its rows (收款人, 所属支行, 卡号)
        BankCardView card = company.findViewById(R.id.bcv_recharge_company);
        assertEquals(3, card.getChildCount());
        // drawn, then laid out again, it keeps its height
        int height = card.getHeight();
        card.draw(new Canvas(Bitmap.createBitmap(card.getWidth(), height, Bitmap.Config.ARGB_8888)));
        card.requestLayout();
        waitFor(() -> !card.isLayoutRequested());
        assertEquals(height, card.getHeight());
        // the channel's course, at the foot of the form: a swipe up brings it in, its instructions open in their own page
        View courseLink = company.findViewById(R.id.rechargeInstructionsDetails);
        AppStart.scrollTo(courseLink);
        InstructionsWebViewActivity course = open(courseLink, InstructionsWebViewActivity.class);
        assertTrue(course.getIntent().getStringExtra("html").contains("收款人"));

        click(company.findViewById(R.id.btConfirm));
        assertEquals("充值金额必须大于0", toast());
        type(company, R.id.etPayMoney, "300");
        type(company, R.id.etPayName, "张三");
        click(company.findViewById(R.id.btConfirm));
        confirmTip("已生成充值订单");

        // a swipe to the online tab
        ViewPager tabs = recharge.findViewById(R.id.viewPager);
        tabs.beginFakeDrag();
        tabs.fakeDragBy(-tabs.getWidth());
        tabs.endFakeDrag();
        View online = tab(recharge, RechargeOnlineFragment.class);
        waitFor(() -> online.findViewById(R.id.ivQR).getVisibility() == View.VISIBLE);
        type(online, R.id.etPayMoney, "200");
        click(online.findViewById(R.id.btConfirm));
        ActivityController<RechargeQrActivity> qr = UserScreens.starting(RechargeQrActivity.class).setup();
        // back from the payment app: the order is looked up
        qr.pause().stop().restart().start().resume();
        confirmTip("恭喜，充值成功！");
        // a QR screen with a code image: a long press saves it, also when it is left and opened again for the same image
        Intent withCode = new Intent(qr.get().getIntent()).putExtra("qrUrl", server.Main.host() + "/static/qr.png");
        for (int i = 0; i < 2; i++) {
            ActivityController<RechargeQrActivity> shown = Robolectric.buildActivity(RechargeQrActivity.class, withCode).setup();
            waitFor(() -> !AppStart.longTap(shown.get().findViewById(R.id.ivQR)) && ShadowDialog.getLatestDialog() instanceof ActionSheetDialog && ShadowDialog.getLatestDialog().isShowing());
            ShadowToast.reset();
            ListView save = Screens.collectIn(ShadowDialog.getLatestDialog(), ListView.class).get(0);
            save.performItemClick(save.getChildAt(0), 0, 0);
            assertTrue(toast(), toast().startsWith("二维码已保存到: "));
            shown.pause().stop().destroy();
        }

        // a channel without a QR image of its own: the code to scan comes back in a dialog, a tap on it looks the order up
        waitFor(() -> Nav.tapRow(online, "扫码转账"));
        waitFor(() -> online.findViewById(R.id.ivQR).getVisibility() == View.GONE);
        type(online, R.id.etPayMoney, "100");
        click(online.findViewById(R.id.btConfirm));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof RechargeAlertQRDialog && ShadowDialog.getLatestDialog().isShowing());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ivUserAlert));
        waitFor(() -> "恭喜，充值成功！".equals(toast()));
        assertEquals("恭喜，充值成功！", toast());

        // the bank channel's pay page opens in the web screen; back from paying, the order is looked up
        waitFor(() -> Nav.tapRow(online, "网银支付"));
        type(online, R.id.etPayMoney, "50");
        click(online.findViewById(R.id.btConfirm));
        ActivityController<AgentWebRechargeActivity> web = UserScreens.starting(AgentWebRechargeActivity.class).setup();
        android.webkit.WebView page = web.get().findViewById(R.id.webView);
        assertTrue(org.robolectric.Shadows.shadowOf(page).getLastLoadDataWithBaseURL().data.contains("金额 50.00"));
        web.pause().stop().restart().start().resume();
        confirmTip("恭喜，充值成功！");
    }

    /** Back from paying by QR code (the recharge screen resumed, as a device resumes it), its 账户余额 shows the raised balance. */
    @Test
    public void aRechargeRaisesTheBalanceShown() {
        View mine = UserScreens.mineTab();
        click(mine.findViewById(R.id.rechargeMenu));
        ActivityController<RechargeActivity> recharge = UserScreens.starting(RechargeActivity.class).setup();
        waitFor(() -> tab(recharge.get(), RechargeOnlineFragment.class) != null);
        // an offline order under the bank card's minimum is refused (the balance below stays 1000 + 200)
        View company = tab(recharge.get(), RechargeCompanyFragment.class);
        type(company, R.id.etPayMoney, "5");
        type(company, R.id.etPayName, "张三");
        click(company.findViewById(R.id.btConfirm));
        assertEquals("最低充值10元", toast());
        ViewPager tabs = recharge.get().findViewById(R.id.viewPager);
        tabs.beginFakeDrag();
        tabs.fakeDragBy(-tabs.getWidth());
        tabs.endFakeDrag();
        View online = tab(recharge.get(), RechargeOnlineFragment.class);
        waitFor(() -> online.findViewById(R.id.ivQR).getVisibility() == View.VISIBLE);
        assertEquals("账户余额: 1000.00元", balance(online));
        type(online, R.id.etPayMoney, "200");
        click(online.findViewById(R.id.btConfirm));
        recharge.pause().stop();
        ActivityController<RechargeQrActivity> qr = UserScreens.starting(RechargeQrActivity.class).setup();
        qr.pause().stop().restart().start().resume();
        confirmTip("恭喜，充值成功！");
        // the success reaches the mine tab, which fetches the user's info again
        waitFor(() -> ((TextView) mine.findViewById(R.id.tvBalance)).getText().toString().contains("1200.00"));
        click(qr.get().findViewById(R.id.normalTitle).findViewById(R.id.tvBack));
        assertTrue(qr.get().isFinishing());
        qr.pause().stop().destroy();
        recharge.restart().start().resume();
        assertEquals("账户余额: 1200.00元", balance(online));
    }

    private static String balance(View online) {
        return ((TextView) online.findViewById(R.id.tvBalance)).getText().toString();
    }

    private static View tab(RechargeActivity recharge, Class<?> kind) {
        for (Fragment f : recharge.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f)) {
                return f.getView();
            }
        }
        return null;
    }
}
