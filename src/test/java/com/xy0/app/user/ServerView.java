/*
 * Acts as the LoadingView a presenter talks to in tests. The constructor starts the local server
 * once per process, points RequestManager at it and sets up a bare AppCompatActivity that serves
 * as both context and lifecycle owner. Every show call appends its hint to shown, and waitFor
 * pumps the main looper until the replies arrive. A ServerView must be built before the presenter
 * sends its first request.
 */
package com.xy0.app.user;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.xy.libcommon.request.RequestManager;
import com.xy.libcommon.util.AppContext;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ui.loading.LoadingView;

/**
 * The screen side of a presenter under test: a started activity gives it its context and
 * lifecycle, the requests go to the server stand-in, and what the presenter shows is recorded.
 */
public class ServerView implements LoadingView {
    /**
     * Zero means no server yet. Being static, it makes later instances in the same JVM reuse the
     * server started first.
     */
    private static int port;

    protected final AppCompatActivity activity;
    public final List<String> shown = new ArrayList<>();

    public ServerView() {
        if (port == 0) {
            try {
                // start returns the port the server listens on, which is kept here for every base
                // URL.
                port = server.Main.start(0);
            } catch (java.io.IOException e) {
                // Wrapped unchecked because the constructor declares no exceptions.
                throw new IllegalStateException(e);
            }
        }
        AppContext.init(RuntimeEnvironment.getApplication());
        RequestManager.getInstance().setBaseUrl("http://127.0.0.1:" + port);
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** Runs the main looper until the condition holds; the replies come back on other threads. */
    public static void waitFor(BooleanSupplier done) {
        // At most 300 rounds of 50 ms looper time plus 20 ms real sleep, about 6 s of wall clock.
        // It returns silently at the limit, so the caller must assert the condition itself.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag; the loop goes on, and later sleeps then throw at
                // once.
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * The loading calls record nothing; only messages land in shown.
     */
    @Override
    public void loading() {
    }

    @Override
    public void loadingNotDismiss() {
    }

    @Override
    public void dismiss() {
    }

    @Override
    public void showSuccess(String hint) {
        shown.add(hint);
    }

    @Override
    public void showError(int type, String hint) {
        // The type is dropped, so shown cannot tell an error from a success message.
        shown.add(hint);
    }

    @Override
    public void showInfo(String hint) {
        shown.add(hint);
    }

    @Override
    public void showWarning(String hint) {
        shown.add(hint);
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return activity;
    }
}
