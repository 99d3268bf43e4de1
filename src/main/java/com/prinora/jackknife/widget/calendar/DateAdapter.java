/*
 * Each row is a month built in code: a header, a seven-column grid of weekday names, blank cells
 * up to the weekday of the 1st, then one cell per day. Selection lives in mSelectedDays, which the
 * controller also sees through getSelectedDays and onDateRangeSelected. onDayClick updates the
 * selection and rebinds every row, so the highlighting follows it. Each bind removes and rebuilds
 * all cells of the grid, so no day cells carry over between months.
 */
package com.prinora.jackknife.widget.calendar;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xy0.app.widget.calendar.DatePickerController;

import java.util.Calendar;
import java.util.Locale;

/**
 * One row per month from the month of minDate to the month of maxDate. Days outside
 * [minDate, maxDate] can't be picked. The first tap picks one day (onDateSelected), the second the
 * other end of a range (onDateRangeSelected); a third tap starts again.
 */
public class DateAdapter extends RecyclerView.Adapter<DateAdapter.MonthHolder> {
    /**
     * Weekday names start at Sunday, matching the blank count computed in onBindViewHolder.
     */
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final Context mContext;
    private final CalendarDay mMinDate;
    private final CalendarDay mMaxDate;
    private final SelectedDays<CalendarDay> mSelectedDays = new SelectedDays<>();
    private DatePickerController mController;
    /**
     * Default colours, which setColors replaces when the adapter is set through DatePickerView.
     */
    private int mMarkerColor = 0xFFD22018;
    private int mDisabledColor = 0xFFCCCCCC;

    public DateAdapter(Context context, CalendarDay minDate, CalendarDay maxDate) {
        mContext = context;
        mMinDate = minDate;
        mMaxDate = maxDate;
    }

    public void setDatePickerController(DatePickerController controller) {
        mController = controller;
    }

    void setColors(int markerColor, int disabledColor) {
        mMarkerColor = markerColor;
        mDisabledColor = disabledColor;
    }

    public SelectedDays<CalendarDay> getSelectedDays() {
        return mSelectedDays;
    }

    @Override
    public int getItemCount() {
        // For example, minDate in November 2023 and maxDate in February 2024 give 12 + 1 - 10 + 1
        // = 4 months.
        return (mMaxDate.getYear() - mMinDate.getYear()) * 12 + mMaxDate.getMonth() - mMinDate.getMonth() + 1;
    }

    @Override
    public MonthHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout month = new LinearLayout(mContext);
        month.setOrientation(LinearLayout.VERTICAL);
        month.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView header = new TextView(mContext);
        header.setGravity(Gravity.CENTER);
        header.setPadding(0, 16, 0, 16);
        month.addView(header);
        GridLayout days = new GridLayout(mContext);
        days.setColumnCount(7);
        month.addView(days);
        return new MonthHolder(month, header, days);
    }

    @Override
    public void onBindViewHolder(MonthHolder holder, int position) {
        // Months are counted from January of minDate's year and then split into year and month.
        // For example, minDate month 10 at position 3 gives index 13, so the next year and month
        // 1.
        int monthIndex = mMinDate.getMonth() + position;
        int year = mMinDate.getYear() + monthIndex / 12;
        int month = monthIndex % 12;
        holder.header.setText(String.format(Locale.CHINA, "%d年%02d月", year, month + 1));
        holder.days.removeAllViews();
        // Cell width is a seventh of the screen width, not of this view's width.
        int cellWidth = mContext.getResources().getDisplayMetrics().widthPixels / 7;
        for (String name : WEEK) {
            holder.days.addView(cell(name, cellWidth, Color.GRAY));
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        // DAY_OF_WEEK counts from SUNDAY as 1, so a month whose 1st is a Wednesday (4) gets three
        // blanks.
        int blanks = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        for (int i = 0; i < blanks; i++) {
            holder.days.addView(cell("", cellWidth, Color.BLACK));
        }
        int dayCount = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int day = 1; day <= dayCount; day++) {
            final CalendarDay date = new CalendarDay(year, month, day);
            // Days before minDate or after maxDate in the first and last months are drawn in the
            // disabled colour and get no click listener.
            boolean enabled = date.compareTo(mMinDate) >= 0 && date.compareTo(mMaxDate) <= 0;
            TextView cell = cell(String.valueOf(day), cellWidth, enabled ? Color.BLACK : mDisabledColor);
            if (isSelected(date)) {
                cell.setBackgroundColor(mMarkerColor);
                cell.setTextColor(Color.WHITE);
            }
            if (enabled) {
                cell.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDayClick(date);
                    }
                });
            }
            holder.days.addView(cell);
        }
    }

    private TextView cell(String text, int width, int color) {
        TextView cell = new TextView(mContext);
        cell.setText(text);
        cell.setTextColor(color);
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(0, 12, 0, 12);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        params.width = width;
        cell.setLayoutParams(params);
        return cell;
    }

    /**
     * The range is inclusive and may have been tapped in either order, so the lower end is found
     * first.
     */
    private boolean isSelected(CalendarDay date) {
        CalendarDay first = mSelectedDays.getFirst();
        CalendarDay last = mSelectedDays.getLast();
        if (first == null) {
            return false;
        }
        if (last == null) {
            return date.equals(first);
        }
        CalendarDay low = first.compareTo(last) <= 0 ? first : last;
        CalendarDay high = low == first ? last : first;
        return date.compareTo(low) >= 0 && date.compareTo(high) <= 0;
    }

    void onDayClick(CalendarDay date) {
        // A tap starts a new selection when nothing is picked or a range is already complete.
        // Otherwise it closes the range, even when it is the same day as the first tap.
        if (mSelectedDays.getFirst() == null || mSelectedDays.getLast() != null) {
            mSelectedDays.setFirst(date);
            mSelectedDays.setLast(null);
            if (mController != null) {
                mController.onDateSelected(date.getYear(), date.getMonth(), date.getDay());
            }
        } else {
            mSelectedDays.setLast(date);
            if (mController != null) {
                mController.onDateRangeSelected(mSelectedDays);
            }
        }
        // Rebinds every month, since a range can span several rows.
        notifyDataSetChanged();
    }

    static class MonthHolder extends RecyclerView.ViewHolder {
        final TextView header;
        final GridLayout days;

        MonthHolder(View itemView, TextView header, GridLayout days) {
            super(itemView);
            this.header = header;
            this.days = days;
        }
    }
}
