package com.xy0.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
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

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What a job needs before it starts, as the app itself does it: the server stand-in on a free
 * loopback port (fresh state each time), saved as the app's "host" setting with the engine made
 * again from it (ARouter and ButterKnife's click guard reset for the test's Application), and a
 * user logged in through LoginActivity. stop() closes the screens that the test opened, as leaving
 * them would: their timers keep posting to the main looper, which the next test shares.
 */
public final class AppStart {
    private static final List<Activity> opened = new ArrayList<>();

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
        opened.clear();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle b) { opened.add(a); }
            public void onActivityDestroyed(Activity a) { opened.remove(a); }
            public void onActivityStarted(Activity a) { }
            public void onActivityResumed(Activity a) { }
            public void onActivityPaused(Activity a) { }
            public void onActivityStopped(Activity a) { }
            public void onActivitySaveInstanceState(Activity a, Bundle b) { }
        });
        server.Main.start(0);
        // the stand-in's TLS line (the config's lines) is trusted as a device trusts its server's certificate
        System.setProperty("javax.net.ssl.trustStore", server.Tls.trustStore());
        System.setProperty("javax.net.ssl.trustStorePassword", server.Tls.TRUST_PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        PreferencesKt.getPreferences(SPUtils.PREFERENCE_NAME).putString("host", server.Main.host());
        EngineKt.initEngine(RuntimeEnvironment.getApplication());
        return server.Main.host();
    }

    /** Closes the loading dialog (kept across screens) and the test's screens, and stops the server. */
    public static void stop() {
        com.xy.libcommon.util.LoadingDialogManager.getInstance().dismissProgressDialog();
        for (Activity a : new ArrayList<>(opened)) new android.app.Instrumentation().callActivityOnDestroy(a);
        server.Main.stop();
    }

    /** Moves what the stand-in keeps in its list ("records", "bets", "envelopes") days back, as if made then. */
    public static void backDate(String list, int days) throws Exception {
        Field items = server.Main.state.getClass().getDeclaredField(list);
        items.setAccessible(true);
        for (Object o : (List<?>) items.get(server.Main.state)) {
            Field time = o.getClass().getDeclaredField("time");
            time.setAccessible(true);
            time.setLong(o, time.getLong(o) - days * 86400L);
        }
    }

    /** Taps the screen's date menu (its title's tvMenu) and the range in row (0 今天, 1 近3天, 2 近7天). */
    public static void pickRange(androidx.fragment.app.FragmentActivity screen, int row) {
        tap(screen.findViewById(R.id.normalTitle).findViewById(R.id.tvMenu));
        android.widget.ListView[] list = new android.widget.ListView[1];
        waitFor(() -> {
            for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof com.xy0.app.user.fragment.ChooseDateFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null) {
                    list[0] = ((androidx.fragment.app.DialogFragment) f).getDialog().findViewById(R.id.lv_choose_date);
                }
            }
            return list[0] != null && list[0].getChildCount() == 4;
        });
        tap(list[0].getChildAt(row).findViewById(R.id.rl_show_date_item));
    }

    /** Logs in through the login screen with the stand-in's seeded account. */
    public static void login() {
        login("demo", "abc123");
    }

    public static LoginActivity login(String user, String password) {
        // the last test's session is dropped first, so that the wait below is for this login
        UserInfoManager.getInstance().setLoginDataBean(null);
        org.robolectric.android.controller.ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = screen.get();
        ((TextView) login.findViewById(R.id.etUserName)).setText(user);
        ((TextView) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.btLogin).performClick();
        waitFor(() -> UserInfoManager.getInstance().isLogin() && login.isFinishing());
        // the screen has closed itself: destroyed, as a device does, it leaves the app's screen stack
        if (login.isFinishing()) screen.pause().stop().destroy();
        return login;
    }

    /**
     * Clicks the view as a user's tap does: only a view shown with a width and a height inside its
     * window; else the test fails naming the view.
     */
    public static boolean tap(View v) {
        return tappable(v).performClick();
    }

    /** A long press, with the same rule as tap. */
    public static boolean longTap(View v) {
        return tappable(v).performLongClick();
    }

    /** The view, once the main looper has laid it out, if a user could tap it; else the test fails. */
    public static View tappable(View v) {
        if (v == null) throw new AssertionError("no such view to tap");
        shadowOf(Looper.getMainLooper()).idle();
        android.graphics.Rect seen = new android.graphics.Rect();
        android.util.DisplayMetrics screen = v.getResources().getDisplayMetrics();
        boolean onScreen = v.isShown() && v.getWidth() > 0 && v.getHeight() > 0 && v.getGlobalVisibleRect(seen)
                && seen.intersect(0, 0, screen.widthPixels, screen.heightPixels);
        if (!onScreen) {
            throw new AssertionError("a user can't tap " + name(v) + ": shown " + v.isShown() + ", size "
                    + v.getWidth() + "x" + v.getHeight() + ", in the window " + seen.toShortString());
        }
        return v;
    }

    /**
     * Swipes the page (ScrollView or NestedScrollView) that holds the view until the view's top is
     * at the page's top, or the page's end shows, as a user's swipe does.
     */
    public static void scrollTo(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        int top = 0;
        View child = v;
        while (!(child.getParent() instanceof android.widget.ScrollView || child.getParent() instanceof androidx.core.widget.NestedScrollView)) {
            top += child.getTop();
            child = (View) child.getParent();
        }
        ((View) child.getParent()).scrollTo(0, top + child.getTop());
    }

    /** The view's id name and text, for a failure. */
    public static String name(View v) {
        String id = v.getClass().getSimpleName();
        try {
            id = v.getResources().getResourceEntryName(v.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            // no id of its own: the class names it
        }
        StringBuilder texts = new StringBuilder();
        texts(v, texts);
        return id + " \"" + texts.toString().trim().replace('\n', '|') + "\"";
    }

    /** Runs the main looper until done holds (replies come back on other threads), at most 30 s. */
    public static void waitFor(BooleanSupplier done) {
        long until = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < until && !done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Saves what the view draws to target/screenshots/[name].png (real pixels under NATIVE graphics). */
    public static File shot(View root, String name) throws java.io.IOException {
        File file = new File("target/screenshots/" + name + ".png");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The texts that the activity shows, one a line. */
    public static String screen(Activity activity) {
        StringBuilder out = new StringBuilder();
        texts(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    /** The texts that a view (a popup's, a row) shows, one a line. */
    public static String screen(View root) {
        StringBuilder out = new StringBuilder();
        texts(root, out);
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
