/*
 * Opens the order, message, game and web screens through ARouter routes and the app's route
 * helpers, each built by Nav from the intent the app started. The order test first posts a bet
 * through a BasePresenter subclass so the list has a row. It then finds the pager page being shown
 * and taps the row in it. Each test logs in first, and Nav.stop waits 1.5 seconds for pending
 * requests before AppStart.stop().
 */
package com.xy0.app.user.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.util.ARouterUtil;
import com.velrifen.vbenf.R;
import com.xy0.app.AppStart;

import com.xy.libcommon.base.model.BaseBean;
import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.RequestParams;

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
        Nav.startLoggedIn();
    }

    @After
    public void stopServer() {
        Nav.stop();
    }

    @Test
    public void lotteryOrderAndItsDetail() {
        // A one-slot array, because the anonymous callback can only reach effectively final
        // locals; it stays null until the bet succeeds.
        String[] placed = new String[1];
        // The orders screen is routed here only to give the presenter a view, and the cast needs
        // it to be a LoadingView. It is routed again after the bet, so that list loads with the
        // bet in it.
        new Bet((app.ui.loading.LoadingView) Nav.route("/child/LotteryOrderActivity")).place(placed);
        AppStart.waitFor(() -> placed[0] != null);
        Activity orders = Nav.route("/child/LotteryOrderActivity");
        assertTrue(Nav.shows(orders, "重庆时时彩").contains("重庆时时彩"));
        // the row on the page shown (全部); the pager's other pages list it too, off the screen
        androidx.viewpager.widget.ViewPager pages = orders.findViewById(R.id.viewPager);
        android.view.View shown = null;
        // The shown page is the child whose left edge equals the pager's scrollX. With pages at 0,
        // 1080 and 2160 and scrollX 1080, that is the second; if none matches, shown stays null.
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getLeft() == pages.getScrollX()) shown = pages.getChildAt(i);
        }
        // Copied into an effectively final local for the lambda below.
        android.view.View page = shown;
        AppStart.waitFor(() -> Nav.texts(page).contains("重庆时时彩"));
        // tapRow climbs from the matching text to the ancestor directly under a RecyclerView and
        // clicks that row.
        assertTrue(Nav.tapRow(page, "重庆时时彩"));
        Activity detail = Nav.next();
        assertTrue(detail instanceof LotteryOrderDetailActivity);
        assertTrue(Nav.shows(detail, "定位胆").contains("定位胆"));
    }

    /** A bet on the open issue, sent through the app's own request layer as the bet screens send it. */
    static class Bet extends BasePresenter<app.ui.loading.LoadingView> {
        Bet(app.ui.loading.LoadingView view) {
            super(view);
        }

        /**
         * Only onSuccess is overridden, so placed[0] becomes "ok" when the post to the game/play
         * action succeeds and stays null otherwise.
         */
        void place(String[] placed) {
            Map<String, Object> param = new HashMap<>();
            param.put("lottery_id", 1);
            param.put("codes", "101:1");
            param.put("multiple", 1);
            doPost(RequestParams.getAction(RequestParams.getCA("game", "play")), param, new ResponseCallBack<BaseBean>() {
                @Override
                public void onSuccess(BaseBean bean) {
                    placed[0] = "ok";
                }
            });
        }
    }

    @Test
    public void receiveBoxListsNotices() {
        Activity box = Nav.route("/child/SysNewsActivity");
        assertTrue(Nav.shows(box, "系统公告").contains("系统公告"));
    }

    @Test
    public void gamePlatformOpensInWebView() {
        // The screen must be ChessGameWebViewActivity, and its WebView's last loaded URL must be
        // the one given.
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
        // Unlike the routes around it, no title is passed, so "操作教程" has to come from the screen
        // itself.
        ARouterUtil.gotoInstructions("<p>步骤</p>");
        assertTrue(Nav.shows(Nav.next(), "操作教程").contains("操作教程"));
        ARouter.getInstance().build("/child/ImageWebViewActivity").withString("html", "<div>活动</div>").withString("title", "优惠活动详情").navigation();
        Activity image = Nav.next();
        assertTrue(Nav.shows(image, "优惠活动详情").contains("优惠活动详情"));
        // its menu pops up copy and open; copying says whether there was a link to copy
        AppStart.tap(image.findViewById(R.id.tvMenu));
        android.view.View pop = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(Nav.texts(pop), Nav.texts(pop).contains("浏览器打开"));
        // tv_1 is the copy entry; its toast mentions "复制" whether or not there was a link.
        AppStart.tap(pop.findViewById(R.id.tv_1));
        assertTrue(Nav.toast(), Nav.toast().contains("复制"));
    }
}
