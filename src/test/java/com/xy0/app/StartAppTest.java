package com.xy0.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.xy0.app.main.MainActivity;
import com.xy0.app.main.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The start, as the README runs it: the server stand-in on a free loopback port, the saved host
 * pointing at it, then the app from its launcher activity to MainActivity. Prints what the screen
 * shows and saves a screenshot to target/screenshots/main.png.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    @Before
    public void pointAtServer() throws Exception {
        AppStart.pointAtServer();
    }

    @After
    public void stopServer() {
        AppStart.stop();
    }

    @Test
    public void launcherOpensMainActivity() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        View root = main.getWindow().getDecorView();
        String screen = AppStart.screen(main);
        System.out.println("== MainActivity shows:\n" + screen);
        System.out.println("== screenshot: " + AppStart.shot(root, "main").getAbsolutePath());
        // the five tabs, and the home tab filled with the stand-in's lotteries
        for (String tab : new String[]{"首页", "购彩", "开奖", "优惠", "我的"}) {
            assertTrue(tab, screen.contains(tab));
        }
        assertTrue(screen.contains("重庆时时彩"));
    }
}
