package com.xy0.app.user.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.util.ARouterUtil;
import com.velrifen.vbenf.R;
import com.xy0.app.AppStart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Orders, game platforms and web pages, each opened the way the app's callers open it. */
@RunWith(RobolectricTestRunner.class)
public class OrdersGamesWebTest {

    @Before
    public void logIn() throws Exception {
        AppStart.pointAtServer();
        AppStart.login();
        Nav.pointRouterAtApp();
    }

    @After
    public void stopServer() {
        server.Main.stop();
    }

    @Test
    public void lotteryOrdersList() {
        Activity orders = Nav.route("/child/LotteryOrderActivity");
        assertTrue(Nav.shows(orders, "待开奖").contains("追号"));
    }

    @Test
    public void receiveBoxListsNotices() {
        Activity box = Nav.route("/child/SysNewsActivity");
        assertTrue(Nav.shows(box, "系统公告").contains("系统公告"));
    }

    @Test
    public void gamePlatformOpensInWebView() {
        ARouterUtil.gotoWebGame(server.Main.host() + "/game.html", 3);
        Activity game = Nav.next();
        assertTrue(game instanceof ChessGameWebViewActivity);
        android.webkit.WebView web = game.findViewById(R.id.webView);
        assertTrue(org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl().endsWith("/game.html"));
    }

    @Test
    public void webPagesShowTheirTitles() {
        ARouter.getInstance().build("/child/WebActivityActivity").withString("url", server.Main.host()).withString("title", "在线客服").navigation();
        assertTrue(Nav.shows(Nav.next(), "在线客服").contains("在线客服"));
        ARouterUtil.gotoInstructions("<p>步骤</p>");
        assertTrue(Nav.shows(Nav.next(), "操作教程").contains("操作教程"));
        ARouter.getInstance().build("/child/ImageWebViewActivity").withString("html", "<div>活动</div>").withString("title", "优惠活动详情").navigation();
        assertTrue(Nav.shows(Nav.next(), "优惠活动详情").contains("优惠活动详情"));
    }
}
