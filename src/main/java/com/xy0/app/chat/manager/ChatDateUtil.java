package com.xy0.app.chat.manager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Times of chat messages. The server sends them as "yyyy-MM-dd HH:mm:ss"; the list shows a time
 * label above a message only when it is more than five minutes after the last label.
 */
public class ChatDateUtil {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final long FIVE_MINUTES = 5 * 60 * 1000L;

    private static Date parse(String time) {
        if (time == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(PATTERN, Locale.getDefault()).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * True when time is more than five minutes after lastDate, or when there is no last label yet
     * (lastDate null) or either time can't be read.
     */
    public static boolean isExceedFiveMinute(String lastDate, String time) {
        Date last = parse(lastDate);
        Date now = parse(time);
        if (last == null || now == null) {
            return true;
        }
        return now.getTime() - last.getTime() > FIVE_MINUTES;
    }

    /**
     * The label shown above a message: "HH:mm" for today, "MM-dd HH:mm" for other days of this
     * year, else the full date. An unreadable time is shown as it came.
     */
    public static String parseChatDate(String time) {
        Date date = parse(time);
        if (date == null) {
            return time;
        }
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        String pattern;
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            pattern = "yyyy-MM-dd HH:mm";
        } else if (now.get(Calendar.DAY_OF_YEAR) != then.get(Calendar.DAY_OF_YEAR)) {
            pattern = "MM-dd HH:mm";
        } else {
            pattern = "HH:mm";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
