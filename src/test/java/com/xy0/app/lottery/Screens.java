package com.xy0.app.lottery;

import com.xy0.app.AppStart;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** Finding shown views on a screen and the activity the app asked to start. */
public final class Screens {
    private Screens() {
    }

    /** The shown views of the activity's window that match, in layout order. */
    public static <T extends View> List<T> shown(Activity activity, Class<T> type, Predicate<T> match) {
        List<T> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), type, match, out);
        return out;
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> void collect(View v, Class<T> type, Predicate<T> match, List<T> out) {
        if (!v.isShown()) return;
        if (type.isInstance(v) && match.test((T) v)) out.add((T) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), type, match, out);
        }
    }

    /** Every view under root of the given type, shown or not. */
    public static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        every(root, type, out);
        return out;
    }

    @SuppressWarnings("unchecked")
    static <T extends View> void every(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v)) out.add((T) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) every(((ViewGroup) v).getChildAt(i), type, out);
        }
    }

    /** Runs what the main looper holds (a click's debounce is lifted this way). */
    public static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The views of a dialog's window of the given type. */
    public static <T extends View> List<T> collectIn(android.app.Dialog dialog, Class<T> type) {
        List<T> out = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), type, v -> true, out);
        return out;
    }

    /** Clicks the shown text view that says text, in the first shown dialog that has one, once there is one. */
    public static void click(String text) {
        List<android.widget.TextView> out = new ArrayList<>();
        com.xy0.app.AppStart.waitFor(() -> {
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (d.isShowing()) collect(d.getWindow().getDecorView(), android.widget.TextView.class, t -> text.contentEquals(t.getText()), out);
            }
            return !out.isEmpty();
        });
        AppStart.tap(out.get(0));
    }

    /** The first shown list whose rows show text. */
    public static androidx.recyclerview.widget.RecyclerView listShowing(Activity activity, String text) {
        return shown(activity, androidx.recyclerview.widget.RecyclerView.class, r -> {
            List<android.widget.TextView> hits = new ArrayList<>();
            collect(r, android.widget.TextView.class, t -> text.contentEquals(t.getText()), hits);
            return !hits.isEmpty();
        }).get(0);
    }

    /** The next activity the app started, left in place. */
    public static Intent peek() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /** The next activity the app started (ARouter starts them from the application). */
    public static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
