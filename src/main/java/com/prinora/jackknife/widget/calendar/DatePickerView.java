package com.prinora.jackknife.widget.calendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrifen.vbenf.R;

/**
 * Scrolling list of months from a {@link DateAdapter}; a tap picks a day, a second tap the other
 * end of a range. XML attributes dpv_markerColor and dpv_disabledDateTextColor colour the picked
 * days and the days out of range (read through the app's R: the attr numbers in this library's R
 * can't be kept by aapt).
 */
public class DatePickerView extends RecyclerView {
    private int mMarkerColor = 0xFFD22018;
    private int mDisabledColor = 0xFFCCCCCC;

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DatePickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DatePickerView);
            mMarkerColor = a.getColor(R.styleable.DatePickerView_dpv_markerColor, mMarkerColor);
            mDisabledColor = a.getColor(R.styleable.DatePickerView_dpv_disabledDateTextColor, mDisabledColor);
            a.recycle();
        }
        setLayoutManager(new LinearLayoutManager(context));
    }

    public void setDateAdapter(DateAdapter adapter) {
        adapter.setColors(mMarkerColor, mDisabledColor);
        setAdapter(adapter);
        // the newest month (the one holding the last day) is shown first
        scrollToPosition(Math.max(adapter.getItemCount() - 1, 0));
    }
}
