package com.xy0.app.user.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xy0.app.AppStart;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The screen that the app starts next, set up from the intent the app made. */
final class Nav {
    private Nav() {
    }

    /** The server stand-in, and demo logged in. */
    static void startLoggedIn() throws Exception {
        AppStart.pointAtServer();
        AppStart.login();
    }

    /** Lets the requests still on their way finish against this test's server, then AppStart.stop(). */
    static void stop() {
        long until = System.currentTimeMillis() + 1500;
        AppStart.waitFor(() -> System.currentTimeMillis() > until);
        AppStart.stop();
    }

    /** Clicks the view and sets up the activity that the click started. */
    static Activity click(Activity from, int id) {
        AppStart.tap(from.findViewById(id));
        return next();
    }

    /** Opens a route as the app's own callers do. */
    static Activity route(String path) {
        ARouter.getInstance().build(path).navigation();
        return next();
    }

    @SuppressWarnings("unchecked")
    static Activity next() {
        AppStart.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts in a view tree, one a line. */
    static String texts(android.view.View v) {
        StringBuilder out = new StringBuilder();
        texts(v, out);
        return out.toString();
    }

    private static void texts(android.view.View v, StringBuilder out) {
        if (v.getVisibility() != android.view.View.VISIBLE) return;
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().length() > 0) {
            out.append(((android.widget.TextView) v).getText()).append('\n');
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) texts(((android.view.ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Clicks the first view of the tree showing exactly this text; false if there is none. */
    static boolean tap(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) {
            return AppStart.tap(v);
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (tap(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Clicks the list row (the child of a RecyclerView) that shows this text; false if none. */
    static boolean tapRow(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().contains(text)) {
            for (android.view.View row = v; row.getParent() instanceof android.view.View; row = (android.view.View) row.getParent()) {
                if (row.getParent() instanceof androidx.recyclerview.widget.RecyclerView) return AppStart.tap(row);
            }
        }
        if (v instanceof android.view.ViewGroup && v.getVisibility() == android.view.View.VISIBLE) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (tapRow(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** What the last toast says. */
    static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) return "";
        String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        return text != null ? text : t.getView() == null ? "" : texts(t.getView());
    }

    /** The texts of the dialog shown last. */
    static String dialog() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return d == null ? "" : texts(d.getWindow().getDecorView());
    }

    /** Waits until the screen shows the text, and returns what it shows. */
    static String shows(Activity a, String text) {
        AppStart.waitFor(() -> AppStart.screen(a).contains(text));
        String screen = AppStart.screen(a);
        System.out.println("== " + a.getClass().getSimpleName() + " shows:\n" + screen);
        return screen;
    }
}
