package com.xy0.app.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.velrifen.vbenf.R;
import com.xy0.app.AppStart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The live and e-game platform lists, each listing the server's platforms and opening one in its web view. */
@RunWith(RobolectricTestRunner.class)
public class GamePlatformsTest {

    @Before
    public void logIn() throws Exception {
        Nav.startLoggedIn();
    }

    @After
    public void stopServer() {
        Nav.stop();
    }

    @Test
    public void livePlatformOpensInWebView() {
        Activity live = Robolectric.buildActivity(RealPersonGameActivity.class).setup().get();
        RecyclerView rv = live.findViewById(R.id.rv);
        AppStart.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        assertEquals(1, rv.getAdapter().getItemCount());
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        rv.getChildAt(0).performClick();
        Activity game = Nav.next();
        assertTrue(game instanceof ChessGameWebViewActivity);
        android.webkit.WebView web = game.findViewById(R.id.webView);
        assertTrue(org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl().contains("game_id=2"));
    }

    @Test
    public void eGamePlatformListsItsGamesAndOpensOne() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/child/NewEGameActivity").withInt("chose", 1).navigation();
        Activity egames = Nav.next();
        assertTrue(Nav.shows(egames, "游戏101").contains("MW电子"));
        assertTrue(Nav.tapRow(egames.getWindow().getDecorView(), "游戏101"));
        Activity game = Nav.next();
        assertTrue(game instanceof ChessGameWebViewActivity);
        android.webkit.WebView web = game.findViewById(R.id.webView);
        assertTrue(org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl().contains("game_code=101"));
    }
}
