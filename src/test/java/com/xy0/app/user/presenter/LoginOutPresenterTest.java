package com.xy0.app.user.presenter;

import static org.junit.Assert.assertTrue;

import com.xy0.app.user.ServerView;
import com.xy0.app.user.view.LogoutView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Logging out through the mine tab's logout presenter. */
@RunWith(RobolectricTestRunner.class)
public class LoginOutPresenterTest {

    static class Mine extends ServerView implements LogoutView {
        boolean loggedOut;

        @Override public void logout() { loggedOut = true; }
    }

    @Test
    public void logoutReplyTellsTheScreen() {
        Mine view = new Mine();

        new LoginOutPresenter(view).loginOut();
        ServerView.waitFor(() -> view.loggedOut);

        assertTrue(view.loggedOut);
    }
}
