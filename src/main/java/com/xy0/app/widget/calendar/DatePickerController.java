/*
 * Callback contract that reports either one picked date as year, month and day, or a whole
 * selected range.
 */
package com.xy0.app.widget.calendar;

import com.prinora.jackknife.widget.calendar.CalendarDay;
import com.prinora.jackknife.widget.calendar.SelectedDays;

public interface DatePickerController {
    void onDateSelected(int year, int month, int day);

    void onDateRangeSelected(SelectedDays<CalendarDay> selectedDays);
}
