package com.xy0.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xy0.app.main.MainActivity;
import com.xy0.app.main.SplashActivity;
import com.xy0.app.main.utils.EngineKt;
import com.xy0.app.main.utils.PreferencesKt;
import com.xy.libcommon.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start, as the README runs it: the server stand-in on a free loopback port, the saved host
 * pointing at it, then the app from its launcher activity to MainActivity. Prints what the screen
 * shows and saves a screenshot to target/screenshots/main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    @Before
    public void pointAtServer() throws Exception {
        int port = server.Main.start(0);
        Application app = RuntimeEnvironment.getApplication();
        PreferencesKt.getPreferences(SPUtils.PREFERENCE_NAME).putString("host", "http://127.0.0.1:" + port);
        // the Application has already run initEngine with no saved host: run it again, as a
        // restart after the host was saved would
        EngineKt.initEngine(app);
    }

    @After
    public void stopServer() {
        server.Main.stop();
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
        StringBuilder screen = new StringBuilder();
        texts(root, screen);
        System.out.println("== MainActivity shows:\n" + screen);
        save(root, new File("target/screenshots/main.png"));
        // the five tabs, and the home tab filled with the stand-in's lotteries
        for (String tab : new String[]{"首页", "购彩", "开奖", "优惠", "我的"}) {
            assertTrue(tab, screen.toString().contains(tab));
        }
        assertTrue(screen.toString().contains("重庆时时彩"));
    }

    private static void texts(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static void save(View root, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + file.getAbsolutePath());
    }
}
