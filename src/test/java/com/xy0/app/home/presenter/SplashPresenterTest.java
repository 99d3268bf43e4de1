/*
 * Before each test, starts the server from Main and points the common RequestManager at it. Each
 * test then asks SplashPresenter for a token through a TokenView that records only onToken and
 * showError. Replies land on the main looper, so awaitReply polls and idles it until one of those
 * fields is set. One test expects a token; the other expects an error once the base URL points at
 * an unused port.
 */
package com.xy0.app.home.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.xy.libcommon.request.RequestManager;
import com.xy.libcommon.util.AppContext;
import com.xy0.app.home.view.TokenView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Main;

/** The app token request of the start: RSA-encrypted key out, token back through the common request layer. */
@RunWith(RobolectricTestRunner.class)
public class SplashPresenterTest {
    private AppCompatActivity activity;
    private String token;
    private String error;

    @Before
    public void setUp() throws Exception {
        Main.start(0);
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        RequestManager.getInstance().setBaseUrl(Main.host());
        // A started AppCompatActivity serves as both the Context and the LifecycleOwner the view
        // hands to the presenter.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        Main.stop();
    }

    private TokenView view() {
        return new TokenView() {
            @Override public void onToken(String t) { token = t; }
            @Override public void loading() { }
            @Override public void loadingNotDismiss() { }
            @Override public void dismiss() { }
            @Override public void showSuccess(String hint) { }
            // The type and hint are joined by a space, so type 2 with hint x is stored as "2 x".
            @Override public void showError(int type, String hint) { error = type + " " + hint; }
            @Override public void showInfo(String hint) { }
            @Override public void showWarning(String hint) { }
            @Override public Context getContext() { return activity; }
            @Override public LifecycleOwner getLifecycleOwner() { return activity; }
        };
    }

    private void awaitReply() throws InterruptedException {
        // At most 200 rounds of 25 ms, about five seconds, ending early once a token or an error
        // is set; on timeout both stay null and the asserts fail.
        for (int i = 0; i < 200 && token == null && error == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void tokenComesBackFromTheServer() throws Exception {
        new SplashPresenter(view()).getToken();
        awaitReply();
        assertEquals(null, error);
        assertNotNull(token);
        assertFalse(token.isEmpty());
    }

    @Test
    public void unreachableServerReportsAnError() throws Exception {
        // This overrides the base URL set in setUp, so this test's request goes to port 1 instead.
        RequestManager.getInstance().setBaseUrl("http://127.0.0.1:1");
        new SplashPresenter(view()).getToken();
        awaitReply();
        assertEquals(null, token);
        assertNotNull(error);
    }
}
