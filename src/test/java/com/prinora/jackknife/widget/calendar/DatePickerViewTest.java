/*
 * Drives a DateAdapter with three taps and records the controller's callbacks as strings, checking
 * a single-day pick, then a range, then a restart.
 */
package com.prinora.jackknife.widget.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.xy0.app.widget.calendar.DatePickerController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A first tap picks a day, a second the other end of the range, a third starts again. */
@RunWith(RobolectricTestRunner.class)
public class DatePickerViewTest {

    @Test
    public void tapsPickADayThenARangeThenStartAgain() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> events = new ArrayList<>();
        // The adapter spans three consecutive months, and the assertion below expects 3 items for
        // that span.
        DateAdapter adapter = new DateAdapter(activity, new CalendarDay(2026, 9, 1), new CalendarDay(2026, 11, 14));
        adapter.setDatePickerController(new DatePickerController() {
            @Override
            public void onDateSelected(int year, int month, int day) {
                events.add("day " + year + "-" + month + "-" + day);
            }

            @Override
            public void onDateRangeSelected(SelectedDays<CalendarDay> selectedDays) {
                CalendarDay first = selectedDays.getFirst();
                CalendarDay last = selectedDays.getLast();
                events.add("range " + first.getMonth() + "/" + first.getDay() + "-" + last.getMonth() + "/" + last.getDay());
            }
        });
        DatePickerView view = new DatePickerView(activity);
        view.setDateAdapter(adapter);
        assertEquals(3, adapter.getItemCount());

        // Taps go straight to the adapter's onDayClick, so the view is needed only to hold the
        // adapter.
        adapter.onDayClick(new CalendarDay(2026, 11, 10));
        // This day is earlier than the first one, and the reported range keeps tap order: first is
        // the first tap and last is the second.
        adapter.onDayClick(new CalendarDay(2026, 10, 3));
        // A third tap reports a single day again, and the assertion on getLast shows that the end
        // of the range was cleared.
        adapter.onDayClick(new CalendarDay(2026, 9, 5));

        assertEquals("day 2026-11-10", events.get(0));
        assertEquals("range 11/10-10/3", events.get(1));
        assertEquals("day 2026-9-5", events.get(2));
        assertNull(adapter.getSelectedDays().getLast());
    }
}
