/*
 * Shows a bottom-anchored dialog with a date picker spanning from two calendar months back up to
 * the picker's default CalendarDay. It stores the picked single day or range as "yyyy-MM-dd"
 * strings and hands them to a listener when confirm is tapped. onCreateDialog inflates the layout
 * and then calls setupDialogViews, whose picker callbacks write the shared mStartDate/mEndDate
 * fields that the confirm button later reads. If no listener was set, confirm just dismisses.
 */
package com.xy0.app.user.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.prinora.jackknife.widget.calendar.CalendarDay;
import com.prinora.jackknife.widget.calendar.DateAdapter;
import com.xy0.app.widget.calendar.DatePickerController;
import com.prinora.jackknife.widget.calendar.DatePickerView;
import com.prinora.jackknife.widget.calendar.SelectedDays;
import com.xy0.app.main.utils.ConvertUtilsKt;
import com.xy0.app.widget.picker.view.TimePickerView;
import com.velrifen.vbenf.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateSelectDialogFragment extends DialogFragment {
    private DatePickerView dpv;
    /**
     * Both start empty, so tapping confirm before choosing any date reports two empty strings. A
     * single-day tap sets both to the same day.
     */
    private String mStartDate="";//开始时间
    private String mEndDate="";//结束时间

    /**
     * Epoch millis of the range ends, earliest first. Only onDateRangeSelected writes them, so a
     * single-day tap leaves them unchanged.
     */
    private long millTimeStart;
    private long millTimeEnd;


    /**
     * Stays null until setOnTimeSelectListener is called; while it is null, confirm only closes
     * the dialog.
     */
    private TimePickerView.OnTimeSelectListener mOnTimeSelectListener;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        // Android requires the window feature to be requested before setContentView adds content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //inflate 一个布局文件
        dialog.setContentView(R.layout.fragment_date);
        dialog.setCanceledOnTouchOutside(true);
        // Runs after setContentView, because it looks up views by id in the inflated layout.
        setupDialogViews(dialog);
        Window dialogWindow = dialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setWindowAnimations(R.style.AnimBottom);

        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        //获得窗体的属性
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Integer math multiplies before dividing: a 1920 px display gives 1920 * 3 / 4 = 1440,
        // plus the value of ConvertUtilsKt.px(10).
        layoutParams.height = getActivity().getWindowManager().getDefaultDisplay().getHeight() * 3 / 4 + ConvertUtilsKt.px(10);
        dialogWindow.setAttributes(layoutParams);
        return dialog;
    }

    public void setOnTimeSelectListener(TimePickerView.OnTimeSelectListener onTimeSelectListener){
        this.mOnTimeSelectListener=onTimeSelectListener;
    }

    private void setupDialogViews(final Dialog dialog){
        dpv = dialog.findViewById(R.id.dpv);

        // The lower bound is two calendar months before the current time.
        Calendar lastDate = Calendar.getInstance();
        lastDate.add(Calendar.MONTH, -2);
        CalendarDay minDate = new CalendarDay(lastDate);
        CalendarDay maxDate = new CalendarDay();
        DateAdapter dateAdapter;

        dateAdapter = new DateAdapter(getContext(), minDate, maxDate);
        dateAdapter.setDatePickerController(new DatePickerController() {
            @Override
            public void onDateSelected(int year, int month, int day) {
                CalendarDay clickDate = new CalendarDay();
                clickDate.set(year, month, day);
                // The date format uses the default locale, so the string's digits and the day
                // boundaries follow device settings.
                String date = new SimpleDateFormat("yyyy-MM-dd").format(clickDate.getDate());
                mStartDate=date;
                mEndDate=date;
            }

            @Override
            public void onDateRangeSelected(SelectedDays<CalendarDay> selectedDays) {
                CalendarDay startTime=selectedDays.getFirst();
                CalendarDay endTime=selectedDays.getLast();
                String startDate = new SimpleDateFormat("yyyy-MM-dd").format(startTime.getDate());
                String endDate = new SimpleDateFormat("yyyy-MM-dd").format(endTime.getDate());
                 // Both ends are formatted and then parsed back, so the comparison works at
                 // whole-day precision, and swapping keeps start no later than end. For example,
                 // first = the 15th and last = the 3rd gives mStartDate = the 3rd and mEndDate =
                 // the 15th.
                 DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                 try {
                     Date date1=format.parse(startDate);
                     Date date2=format.parse(endDate);
                     if(date1.getTime()>date2.getTime()){
                         mStartDate=endDate;
                         mEndDate=startDate;
                         millTimeStart=date2.getTime();
                         millTimeEnd=date1.getTime();
                     }else if(date1.getTime()<date2.getTime()){
                         mStartDate=startDate;
                         mEndDate=endDate;
                         millTimeStart=date1.getTime();
                         millTimeEnd=date2.getTime();
                     }else {
                         mStartDate=startDate;
                         mEndDate=endDate;
                         millTimeStart=date1.getTime();
                         millTimeEnd=date2.getTime();
                     }

                 }catch (Exception e){

                 }
            }
        });

        // The controller is attached before the adapter is handed to the view, so callbacks are
        // live from the first tap.
        dpv.setDateAdapter(dateAdapter);

        dialog.findViewById(R.id.tv_choose_date_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel dismisses without notifying the listener.
                dismiss();
            }
        });

        dialog.findViewById(R.id.tv_choose_date_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm passes whatever the fields hold, including the initial empty strings,
                // and then dismisses.
                if (mOnTimeSelectListener != null){
                    mOnTimeSelectListener.onTimeSelect(mStartDate, mEndDate);
                }
                dismiss();
            }
        });

    }

}
