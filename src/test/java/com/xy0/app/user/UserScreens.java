package com.xy0.app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velrifen.vbenf.R;
import com.xy0.app.App;
import com.xy0.app.AppStart;
import com.xy0.app.ViewIds;
import com.xy0.app.main.MainActivity;
import com.xy0.app.session.UserInfoManager;
import com.xy0.app.user.activity.BindZFBActivity;
import com.xy0.app.user.activity.SecurityPsdSettingActivity;
import com.xy0.app.user.activity.UserInfoActivity;
import com.xy0.app.main.fragment.MineFragment;
import com.xy0.app.widget.EditItemView;

import org.robolectric.Robolectric;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The user screens as a user reaches them: the mine tab, the screen a click opens, the toast shown. */
public final class UserScreens {
    private UserScreens() {
    }

    /**
     * The server stand-in, fresh, and the app pointed at it with nobody logged in (the login of a
     * test before lives on in UserInfoManager, and ARouter, made once a process, starts screens from
     * the first test's application); then, if asked, logged in as demo.
     */
    public static void start(boolean login) throws Exception {
        AppStart.pointAtServer();
        App.instance.logout();
        if (login) {
            AppStart.login();
        }
    }

    /** Sets the fund password 654321 through the user info screen, which it leaves open. */
    public static UserInfoActivity setFundPassword(View mine) {
        UserInfoActivity info = open(mine.findViewById(R.id.mine_yes_login), UserInfoActivity.class);
        SecurityPsdSettingActivity fund = open(info.findViewById(R.id.itemSafetyPassword), SecurityPsdSettingActivity.class);
        type(fund, R.id.etNewPassword, "654321");
        type(fund, R.id.etCheckPassword, "654321");
        click(fund.findViewById(R.id.btConfirm));
        AppStart.waitFor(() -> UserInfoManager.getInstance().getUserInfoBean().getIsset_secpwd() == 1);
        return info;
    }

    /** Binds an Alipay account from the user info screen, under the fund password setFundPassword set. */
    public static void bindAlipay(UserInfoActivity info, String account, String name) {
        BindZFBActivity alipay = open(info.findViewById(R.id.itemBindZFB), BindZFBActivity.class);
        type(alipay, R.id.et_zfb_account, account);
        type(alipay, R.id.et_password, "654321");
        type(alipay, R.id.et_name, name);
        click(alipay.findViewById(R.id.btConfirm));
        AppStart.waitFor(alipay::isFinishing);
    }

    /** MainActivity switched to the mine tab; returns the mine tab's view. */
    public static View mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(ViewIds.bnv)).setSelectedItemId(R.id.menu_mine);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                AppStart.waitFor(f::isResumed);
                return f.getView();
            }
        }
        throw new AssertionError("no mine tab");
    }

    /** Clicks the view and starts the screen that the click opened, which must be the given one. */
    public static <T extends Activity> T open(View clicked, Class<T> screen) {
        click(clicked);
        return next(screen);
    }

    /**
     * Clicks as a user does: after the app has handled what came before (ButterKnife drops a click
     * until then), and on the same view not within a second of the last time (the app's single-click
     * rule drops that one).
     */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        long wait = lastClicks.getOrDefault(view, 0L) + 1100 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        lastClicks.put(view, System.currentTimeMillis());
        ShadowToast.reset();
        AppStart.tap(view);
    }

    private static final java.util.Map<View, Long> lastClicks = new java.util.WeakHashMap<>();

    /** Starts the screen the app opened last, which must be the given one. */
    public static <T extends Activity> T next(Class<T> screen) {
        return starting(screen).setup().get();
    }

    /** The screen the app opened last, which must be the given one, not yet started. */
    public static <T extends Activity> ActivityController<T> starting(Class<T> screen) {
        Intent[] next = new Intent[1];
        AppStart.waitFor(() -> (next[0] = started()) != null);
        assertNotNull("no screen opened; toast: " + lastToast(), next[0]);
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(screen, next[0]);
    }

    /** The next screen of this app started, skipping intents for other apps. */
    private static Intent started() {
        Intent i;
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (i.getComponent() != null) {
                return i;
            }
        }
        return null;
    }

    /** Types into the text field with the id. */
    public static void type(Activity screen, int id, String text) {
        type(screen.getWindow().getDecorView(), id, text);
    }

    /** Types into the text field with the id under the view. */
    public static void type(View root, int id, String text) {
        View field = AppStart.tappable(root.findViewById(id));
        if (field instanceof EditItemView) {
            ((EditItemView) field).setItemValue(text);
        } else {
            ((TextView) field).setText(text);
        }
    }

    /** The text of the latest toast, once one is shown. */
    public static String toast() {
        AppStart.waitFor(() -> ShadowToast.getLatestToast() != null);
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    private static String lastToast() {
        return ShadowToast.getLatestToast() == null ? null : ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    /** Clicks the button with the text on the dialog showing it. */
    public static void clickInDialog(String text) {
        View[] button = new View[1];
        AppStart.waitFor(() -> (button[0] = inDialogs(text)) != null);
        assertNotNull("no " + text + " in a dialog; toast: " + lastToast(), button[0]);
        click(button[0]);
    }

    /** Presses the button of the one-button tip that says the text (part of its message). */
    public static void confirmTip(String text) {
        View[] button = new View[1];
        AppStart.waitFor(() -> (button[0] = tipButton(text)) != null);
        assertNotNull("no tip saying " + text + "; toast: " + lastToast(), button[0]);
        click(button[0]);
    }

    private static View tipButton(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && textOf(dialog.getWindow().getDecorView()).contains(text)) {
                return lastClickable(dialog.getWindow().getDecorView());
            }
        }
        return null;
    }

    private static String textOf(View v) {
        String own = v instanceof TextView ? ((TextView) v).getText() + "\n" : "";
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                own += textOf(((ViewGroup) v).getChildAt(i));
            }
        }
        return own;
    }

    private static View lastClickable(View v) {
        View found = v.hasOnClickListeners() ? v : null;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View inner = lastClickable(((ViewGroup) v).getChildAt(i));
                found = inner != null ? inner : found;
            }
        }
        return found;
    }

    private static View inDialogs(String text) {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            View found = shown.get(i).isShowing() ? find(shown.get(i).getWindow().getDecorView(), text) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
