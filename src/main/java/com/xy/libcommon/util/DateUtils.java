/*
 * Small date helpers: parsing with a given pattern, reading a date's year in the default calendar,
 * and formatting seconds by delegating to DateUtils2.
 */
package com.xy.libcommon.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * 按 format 解析，失败为 null
     */
    public static Date getDateInString(String date, String format) {
        try {
            return new SimpleDateFormat(format, Locale.getDefault()).parse(date);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    public static int getYear(Date date) {
        // Calendar.getInstance uses the default time zone, so the year is the local year of that
        // instant.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

    public static String secToTime(int seconds) {
        return DateUtils2.secToTime(seconds);
    }
}
