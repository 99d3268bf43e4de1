/*
 * Value type for a day, ordered by year, then month, then day. equals uses that order, and
 * hashCode packs the three fields, so equal days hash alike. Fields are not checked, so a day like
 * 31 in a 30-day month is stored as given, and getDate lets Calendar's lenient default roll it
 * over.
 */
package com.prinora.jackknife.widget.calendar;

import java.util.Calendar;
import java.util.Date;

/**
 * One day of the calendar: year, month (0-11, as in {@link Calendar}) and day of month.
 */
public class CalendarDay implements Comparable<CalendarDay> {
    private int year;
    private int month;
    private int day;

    /** Today. */
    public CalendarDay() {
        this(Calendar.getInstance());
    }

    public CalendarDay(Calendar calendar) {
        set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    public CalendarDay(int year, int month, int day) {
        set(year, month, day);
    }

    public void set(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /** The start of this day. */
    public Date getDate() {
        Calendar calendar = Calendar.getInstance();
        // clear drops the current time fields, so the date is midnight in the default time zone.
        calendar.clear();
        calendar.set(year, month, day);
        return calendar.getTime();
    }

    @Override
    public int compareTo(CalendarDay other) {
        if (year != other.year) {
            return year < other.year ? -1 : 1;
        }
        if (month != other.month) {
            return month < other.month ? -1 : 1;
        }
        return Integer.compare(day, other.day);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CalendarDay && compareTo((CalendarDay) o) == 0;
    }

    @Override
    public int hashCode() {
        // For example, year 2024, month 0, day 5 gives (24288) * 31 + 5 = 752933.
        return (year * 12 + month) * 31 + day;
    }
}
