package com.xy0.app.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.xy0.app.AppStart;
import com.xy0.app.main.theme.HomeMainFragment;
import com.velrifen.vbenf.R;

import org.robolectric.Robolectric;


/** MainActivity as the splash screen opens it, run until its home tab shows the stand-in's data. */
public final class MainStart {
    private MainStart() {
    }

    /** With the stand-in's default theme 1, whose hot games (with their prize pools) come last. */
    public static MainActivity open() {
        return open("奖池");
    }

    /** Runs until the home theme shows [last]. */
    public static MainActivity open(String last) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppStart.waitFor(() -> home(main).contains(last));
        return main;
    }

    /** The theme fragment that HomeMainFragment installed from the config's theme. */
    public static Fragment homeTheme(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeMainFragment) {
                return f.getChildFragmentManager().findFragmentById(R.id.content);
            }
        }
        return null;
    }

    /** The texts that the home theme shows, one a line. */
    public static String home(MainActivity main) {
        Fragment theme = homeTheme(main);
        StringBuilder out = new StringBuilder();
        if (theme != null && theme.getView() != null) texts(theme.getView(), out);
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
