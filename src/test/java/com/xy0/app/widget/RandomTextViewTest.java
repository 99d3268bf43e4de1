/*
 * Robolectric tests of two animated text widgets, driven by advancing the main looper's clock
 * rather than waiting in real time. RandomTextView should roll, land on the given code and call
 * its finish listener once. When destroyed mid-roll, it should stop on the code without calling
 * the listener. AutoScrollView should scroll its content up and make each scroll change on the
 * main thread.
 */
package com.xy0.app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

/** A draw code rolls digit by digit, stops on the code and tells its listener once. */
@RunWith(RobolectricTestRunner.class)
public class RandomTextViewTest {

    @Test
    public void rollsThenStopsOnTheCodeAndReportsOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RandomTextView view = new RandomTextView(activity);
        activity.setContentView(view);
        // The AtomicInteger counts listener calls, and its incrementAndGet serves as the listener
        // through a method reference.
        AtomicInteger finished = new AtomicInteger();
        view.setMaxLine(20);
        view.setText("03,15,27");
        view.setPianyilian(2);
        view.setFinishListener(finished::incrementAndGet);

        view.start();
        // idleFor moves Robolectric's clock on by 100 ms and runs the main-thread work due by
        // then. The roll is not done yet, so the count is still 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(0, finished.get());
        // Index 2 is the first comma of 03,15,27, and it is already in place mid-roll, so
        // separators are not rolled with the digits.
        assertEquals(',', view.getText().charAt(2));

        // Five more seconds let the roll run out: the text is then exactly the code, and the
        // listener ran once, not once per digit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("03,15,27", view.getText().toString());
        assertEquals(1, finished.get());
    }

    @Test
    public void destroyStopsRollingOnTheCode() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RandomTextView view = new RandomTextView(activity);
        activity.setContentView(view);
        AtomicInteger finished = new AtomicInteger();
        view.setText("8");
        // A max line of 1000 keeps the roll going well past the 200 ms before destroy.
        view.setMaxLine(1000);
        view.setFinishListener(finished::incrementAndGet);
        view.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        // After destroy, a full minute of clock shows the text settled on 8 and no finish
        // reported.
        view.destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("8", view.getText().toString());
        assertEquals(0, finished.get());
    }

    /** AutoScrollView rolls its content up on the screen's own thread, tick by tick. */
    @Test
    public void autoScrollRollsTheContentUp() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Scroll changes are recorded in a thread-safe list, so a change made off the main thread
        // would still be recorded and then fail the check below.
        java.util.List<Thread> scrolledOn = new java.util.concurrent.CopyOnWriteArrayList<>();
        AutoScrollView view = new AutoScrollView(activity) {
            @Override
            protected void onScrollChanged(int l, int t, int oldl, int oldt) {
                scrolledOn.add(Thread.currentThread());
                super.onScrollChanged(l, t, oldl, oldt);
            }
        };
        android.widget.TextView content = new android.widget.TextView(activity);
        // 3000 px of content leaves room to scroll up.
        content.setHeight(3000);
        view.addView(content);
        activity.setContentView(view);
        view.setSpeed(10);
        view.startRoll();
        // Each pass sleeps 10 ms of real time and then advances the looper 10 ms, so work timed by
        // either clock gets to run.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        int rolled = view.getScrollY();
        view.stopRoll();
        assertTrue(String.valueOf(rolled), rolled > 0);
        // Every recorded scroll change must have come on the main looper's thread.
        for (Thread t : scrolledOn) assertEquals(Looper.getMainLooper().getThread(), t);
    }
}
