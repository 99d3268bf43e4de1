/*
 * Types text into a real EditText with a DecimalInputWatcher attached and reads back what the
 * watcher left. The cases cover the decimal cap, the cap on digits before the point, and a leading
 * point.
 */
package com.xy0.app.chat.manager;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The money fields of the red envelope screens: at most two decimals, a leading point gets a 0. */
@RunWith(RobolectricTestRunner.class)
public class DecimalInputWatcherTest {

    /**
     * The cases pass -1 as maxInteger for no limit on integer digits. setText fires the watcher
     * before getText runs, so the returned text is already trimmed.
     */
    private static String typed(int maxInteger, int maxDecimal, String text) {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.addTextChangedListener(new DecimalInputWatcher(maxInteger, maxDecimal));
        field.setText(text);
        return field.getText().toString();
    }

    @Test
    public void amountsKeepTwoDecimalsAndAnyNumberOfDigitsBeforeThePoint() {
        assertEquals("12345.67", typed(-1, 2, "12345.678"));
        assertEquals("5.5", typed(-1, 2, "5.5"));
        assertEquals("0.5", typed(-1, 2, ".5"));
    }

    @Test
    public void limitsOnDigitsBeforeThePointAndOnDecimals() {
        assertEquals("123", typed(3, 2, "12345"));
        // With zero decimals allowed, the point and everything after it go: 7.25 becomes 7.
        assertEquals("7", typed(-1, 0, "7.25"));
    }
}
