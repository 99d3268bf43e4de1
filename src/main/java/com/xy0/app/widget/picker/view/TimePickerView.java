/*
 * Shows two labelled rows of year, month and day wheels, one for the start of a range and one for
 * its end, both set to today at first. Turning a year or month wheel rebuilds that row's day wheel
 * for the new month's length. On confirm both rows are formatted as zero-padded dates and passed
 * to the listener, the earlier one first.
 */
package com.xy0.app.widget.picker.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xy0.app.widget.picker.adapter.ArrayWheelAdapter;
import com.xy0.app.widget.picker.lib.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Picks a range of dates: year, month and day wheels for its start and for its end, today at
 * first. 确定 reports both as yyyy-MM-dd, the earlier one first.
 */
public class TimePickerView extends BasePickerView {
    public enum Type {
        YEAR_MONTH_DAY
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(String startDate, String endDate);
    }

    /**
     * The year wheels cover this year and the nine years before it.
     */
    private static final int YEARS = 10;

    private final DateWheels start;
    private final DateWheels end;
    private OnTimeSelectListener listener;

    public TimePickerView(Context context, Type type) {
        super(context);
        // Each DateWheels adds its label and its row to the content as it is built, so the start
        // row appears above the end row.
        start = new DateWheels(context, "开始日期");
        end = new DateWheels(context, "结束日期");
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onConfirm() {
        if (listener == null) {
            return;
        }
        String a = start.date();
        String b = end.date();
        // Zero-padded yyyy-MM-dd strings compare in date order, so a string comparison finds the
        // earlier date; equal dates are passed unchanged.
        if (a.compareTo(b) <= 0) {
            listener.onTimeSelect(a, b);
        } else {
            listener.onTimeSelect(b, a);
        }
    }

    /** A title and three wheels: the last YEARS years, the months, the days of the month shown. */
    private class DateWheels {
        private final WheelView year;
        private final WheelView month;
        private final WheelView day;
        private final int firstYear;

        DateWheels(Context context, String title) {
            TextView label = new TextView(context);
            label.setText(title);
            label.setGravity(Gravity.CENTER);
            addContent(label);
            LinearLayout row = new LinearLayout(context);
            addContent(row);
            Calendar today = Calendar.getInstance();
            // With this year Y, the wheel shows Y-9 to Y, and index YEARS - 1 selects Y.
            firstYear = today.get(Calendar.YEAR) - YEARS + 1;
            year = wheel(context, row, numbers(firstYear, YEARS, "年"), YEARS - 1);
            // Calendar months are 0-based, matching the month wheel's indexes; days are 1-based,
            // hence the minus one for the day wheel.
            month = wheel(context, row, numbers(1, 12, "月"), today.get(Calendar.MONTH));
            day = wheel(context, row, numbers(1, daysIn(), "日"), today.get(Calendar.DAY_OF_MONTH) - 1);
            // Only the year and month wheels listen, since turning the day wheel needs no rebuild.
            year.setOnItemSelectedListener(index -> updateDays());
            month.setOnItemSelectedListener(index -> updateDays());
        }

        private WheelView wheel(Context context, LinearLayout row, List<String> items, int current) {
            WheelView wheel = new WheelView(context);
            wheel.setCyclic(false);
            wheel.setAdapter(new ArrayWheelAdapter<>(items));
            wheel.setCurrentItem(current);
            // Width 0 with weight 1 gives each of the three wheels an equal third of the row.
            row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            return wheel;
        }

        private int daysIn() {
            Calendar calendar = Calendar.getInstance();
            if (year != null) {
                calendar.clear();
                // clear() drops the current time fields before the first of the chosen month is
                // set, so getActualMaximum gives that month's length, for example 29 for a leap
                // February.
                calendar.set(firstYear + year.getCurrentItem(), month.getCurrentItem(), 1);
            }
            return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        }

        private void updateDays() {
            // Keeps the chosen day if the new month has it, otherwise its last day: with 31
            // selected, a move to a 30-day month leaves 30.
            int current = Math.min(day.getCurrentItem(), daysIn() - 1);
            // A new adapter resets the wheel, so the saved day is set again right after it.
            day.setAdapter(new ArrayWheelAdapter<>(numbers(1, daysIn(), "日")));
            day.setCurrentItem(current);
        }

        String date() {
            // Locale.US keeps the digits ASCII whatever the device locale is.
            return String.format(Locale.US, "%04d-%02d-%02d", firstYear + year.getCurrentItem(),
                    month.getCurrentItem() + 1, day.getCurrentItem() + 1);
        }
    }

    private static List<String> numbers(int from, int count, String unit) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // For example, numbers(1, 12, "月") gives "1月" to "12月".
            list.add((from + i) + unit);
        }
        return list;
    }
}
