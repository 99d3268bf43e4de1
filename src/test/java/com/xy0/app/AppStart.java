package com.xy0.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xy.libcommon.util.SPUtils;
import com.xy0.app.main.utils.EngineKt;
import com.xy0.app.main.utils.PreferencesKt;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.activity.LoginActivity;
import com.velrifen.vbenf.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * What a job needs before it starts, as the app itself does it: the server stand-in on a free
 * loopback port (fresh state each time), saved as the app's "host" setting with the engine made
 * again from it (ARouter and ButterKnife's click guard reset for the test's Application), and a
 * user logged in through LoginActivity.
 */
public final class AppStart {
    private AppStart() {
    }

    public static String pointAtServer() throws Exception {
        // ARouter keeps the Application of its first init for the JVM, while each test gets a new
        // one: point it at this test's, so that the screens it starts show up here
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        // ButterKnife takes clicks again once its posted runnable runs; one left by a test before is gone
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        server.Main.start(0);
        PreferencesKt.getPreferences(SPUtils.PREFERENCE_NAME).putString("host", server.Main.host());
        EngineKt.initEngine(RuntimeEnvironment.getApplication());
        return server.Main.host();
    }

    /** Logs in through the login screen with the stand-in's seeded account. */
    public static void login() {
        login("demo", "abc123");
    }

    public static LoginActivity login(String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.etUserName)).setText(user);
        ((TextView) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.btLogin).performClick();
        waitFor(() -> UserInfoManager.getInstance().isLogin());
        return login;
    }

    /** Runs the main looper until done holds (replies come back on other threads), at most 15 s. */
    public static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The texts that the activity shows, one a line. */
    public static String screen(Activity activity) {
        StringBuilder out = new StringBuilder();
        texts(activity.getWindow().getDecorView(), out);
        return out.toString();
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
}
