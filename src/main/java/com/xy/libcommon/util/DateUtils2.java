/*
 * Formats and parses dates with SimpleDateFormat in the default locale and time zone, and turns
 * second counts and the current year into display values.
 */
package com.xy.libcommon.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期的格式化、解析和倒计时文字
 */
public class DateUtils2 {
    private static final String FULL = "yyyy-MM-dd HH:mm:ss";

    /**
     * 距 time 已超过 24 小时（time 为 0 即从未保存时也为 true）
     */
    public static boolean isExceed24Hours(long time) {
        // The limit is 86,400,000 ms of wall-clock time, so changing the device clock moves the
        // result.
        return System.currentTimeMillis() - time > 24L * 60 * 60 * 1000;
    }

    public static String date2str(Date date, String format) {
        // A new SimpleDateFormat on every call, because that class keeps mutable state and is not
        // thread-safe.
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    public static String getDateDoubleString(long millis, String format) {
        return date2str(new Date(millis), format);
    }

    /**
     * 今天之前 days 天的日期（0 为今天），yyyy-MM-dd
     */
    public static String getNearbyDate(int days) {
        Calendar calendar = Calendar.getInstance();
        // Subtracting days rolls across month and year ends: on the 1st of March, days 1 gives the
        // last day of February.
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return date2str(calendar.getTime(), "yyyy-MM-dd");
    }

    public static boolean isToday(long millis) {
        // Compares local calendar dates as strings, so this means same local day, not within the
        // last 24 hours.
        return date2str(new Date(millis), "yyyy-MM-dd").equals(date2str(new Date(), "yyyy-MM-dd"));
    }

    public static String millis2String(long millis) {
        return date2str(new Date(millis), FULL);
    }

    /**
     * yyyy-MM-dd HH:mm:ss 转毫秒，解析失败为 0
     */
    public static long parseData(String date) {
        if (StringUtil.isEmpty(date)) {
            return 0;
        }
        try {
            // Parsed in the default time zone; a string not matching FULL gives 0, the same as
            // empty input.
            return new SimpleDateFormat(FULL, Locale.getDefault()).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * 今年生肖在 LotteryUtils.shengXiaos 中的下标：那一组以今年的生肖开头，
     * 第 0 组以鸡开头，鼠年为 3
     */
    public static int getNowIndex() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Years counted mod 12 from 1900, with the extra +12 keeping the result non-negative for
        // years before 1900; 1900 is a rat year, so zodiac 0 is the rat.
        int zodiac = ((year - 1900) % 12 + 12) % 12;
        // Shifting by 9 maps the rooster (zodiac 9) to 0; 2020 gives zodiac 0 and index (0 - 9 +
        // 12) % 12 = 3.
        return (zodiac - 9 + 12) % 12;
    }

    /**
     * 秒数转 mm:ss，满一小时为 HH:mm:ss
     */
    public static String secToTime(int seconds) {
        // Zero and negative durations both show as 00:00.
        if (seconds <= 0) {
            return "00:00";
        }
        // 3725 seconds gives hour 1, minute 2, second 5, so "01:02:05"; 125 seconds gives "02:05".
        int hour = seconds / 3600;
        int minute = seconds % 3600 / 60;
        int second = seconds % 60;
        if (hour > 0) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, second);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minute, second);
    }

    /**
     * 秒数转 HH:mm:ss
     */
    public static String secondToTime(long seconds) {
        // A negative count is clamped, giving "00:00:00".
        if (seconds < 0) {
            seconds = 0;
        }
        // Hours are not capped at 24: 90000 seconds gives "25:00:00".
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }
}
