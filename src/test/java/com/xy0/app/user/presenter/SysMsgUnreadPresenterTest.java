package com.xy0.app.user.presenter;

import static org.junit.Assert.assertEquals;

import com.xy0.app.user.ServerView;
import com.xy0.app.user.view.UnreadCountView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The unread-message count asked of the inbox: refused without a login, and asked at most once a second. */
@RunWith(RobolectricTestRunner.class)
public class SysMsgUnreadPresenterTest {

    static class Badge extends ServerView implements UnreadCountView {
        int unread = -1;

        @Override public void onUnread(int totalElements) { unread = totalElements; }
    }

    @Test
    public void withoutLoginTheServerRefusesAndARepeatWithinASecondIsNotSent() {
        Badge view = new Badge();
        SysMsgUnreadPresenter presenter = new SysMsgUnreadPresenter(view);

        presenter.getUnreadCount();
        presenter.getUnreadCount();
        ServerView.waitFor(() -> !view.shown.isEmpty());
        ServerView.waitFor(() -> view.shown.size() > 1);

        assertEquals(1, view.shown.size());
        assertEquals("请先登录", view.shown.get(0));
        assertEquals(-1, view.unread);
    }
}
