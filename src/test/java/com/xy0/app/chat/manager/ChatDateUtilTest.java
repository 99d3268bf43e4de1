/*
 * Plain JVM checks of ChatDateUtil: whether the gap since the last labelled time is over five
 * minutes, and how a time string is turned into its label.
 */
package com.xy0.app.chat.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;

/** When a chat message gets a time label, and what the label says. */
public class ChatDateUtilTest {

    @Test
    public void labelOnlyAfterMoreThanFiveMinutesOrWithoutALastLabel() {
        assertTrue(ChatDateUtil.isExceedFiveMinute(null, "2026-12-14 10:00:00"));
        // A gap of exactly five minutes is not over the limit, but one second more is, so the
        // comparison is strict.
        assertFalse(ChatDateUtil.isExceedFiveMinute("2026-12-14 10:00:00", "2026-12-14 10:05:00"));
        assertTrue(ChatDateUtil.isExceedFiveMinute("2026-12-14 10:00:00", "2026-12-14 10:05:01"));
        // An unparseable current time also counts as exceeded.
        assertTrue(ChatDateUtil.isExceedFiveMinute("2026-12-14 10:00:00", "not a time"));
    }

    @Test
    public void labelShowsTimeTodayDateOtherDaysAndUnreadableTextAsItCame() {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
        // The input comes from the current clock, so it falls on today; characters 11 to 15 are
        // the HH:mm part the label keeps.
        assertEquals(now.substring(11, 16), ChatDateUtil.parseChatDate(now));
        assertEquals("2001-02-03 04:05", ChatDateUtil.parseChatDate("2001-02-03 04:05:06"));
        assertEquals("soon", ChatDateUtil.parseChatDate("soon"));
    }
}
