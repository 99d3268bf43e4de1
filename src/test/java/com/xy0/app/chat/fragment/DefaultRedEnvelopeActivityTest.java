/*
 * Opens a chat room, routes to the game red envelope screen, and checks its two buttons. Tapping
 * the open image starts its frame animation, and tapping close finishes the activity. The shared
 * ChatRoomTest fixture is started before the test and stopped after it.
 */
package com.xy0.app.chat.fragment;

import static org.junit.Assert.assertTrue;

import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import com.app.util.ARouterUtil;
import com.velrifen.vbenf.R;
import com.xy0.app.AppStart;
import com.xy0.app.chat.DefaultRedEnvelopeActivity;
import com.xy0.app.user.UserScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The game red envelope a chat room opens: its buttons reach the screen through the data binding's click wiring. */
@RunWith(RobolectricTestRunner.class)
public class DefaultRedEnvelopeActivityTest {
    final ChatRoomTest chat = new ChatRoomTest();

    @Before
    public void start() throws Exception {
        chat.start();
    }

    @After
    public void stop() {
        chat.stop();
    }

    @Test
    public void openRunsTheAnimationAndCloseLeaves() {
        chat.openChat();
        // as the room's presenter opens a game envelope
        ARouterUtil.gotoDefaultRedEnvelope("7", 0, "恭喜发财");
        // UserScreens.next picks up the activity the route call just started, so that call has to
        // come first.
        DefaultRedEnvelopeActivity envelope = UserScreens.next(DefaultRedEnvelopeActivity.class);
        ImageView open = envelope.findViewById(R.id.ivOpen);
        // The listeners are wired after the activity is created, and a tap before they exist would
        // do nothing, so the test waits for them.
        AppStart.waitFor(open::hasOnClickListeners);

        AppStart.tap(open);
        // The cast holds only if the open image shows an AnimationDrawable; any other drawable
        // throws ClassCastException and the test fails.
        assertTrue(((AnimationDrawable) open.getDrawable()).isRunning());
        AppStart.tap(envelope.findViewById(R.id.ivClose));
        assertTrue(envelope.isFinishing());
    }
}
