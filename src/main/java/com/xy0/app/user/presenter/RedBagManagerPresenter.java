/*
 * Drives a drop-down date-range chooser for the red packet records screen and checks a chosen
 * range before handing it to the view. A popup anchored under a TextView offers Today, three-day,
 * seven-day and custom entries. One shared click listener handles all four: it can copy the
 * entry's label into that TextView, closes the popup, and either reports a preset range through
 * the listener set by setOnTimeSelectListener or opens a year-month-day picker. checkTime then
 * tests a pair of yyyy-MM-dd strings against a one-month window and today, and either shows a tip
 * dialog or calls back into the DateRangeView.
 */
package com.xy0.app.user.presenter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.util.DateUtils2;
import com.xy.libcommon.widget.dialog.base.OnBtnClickL;
import com.xy0.app.user.view.DateRangeView;
import com.app.util.DialogUtil;
import com.xy0.app.widget.TriangleDrawable;
import com.xy0.app.widget.picker.view.TimePickerView;
import com.velrifen.vbenf.R;
import com.zyyoona7.popup.EasyPopup;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 红包管理 P层
 */

public class RedBagManagerPresenter extends BasePresenter<DateRangeView> {
    /**
     * Anchor and label target for the popup. It is replaced on each showTimePop call, and its
     * Context is used to build both the popup and the custom picker.
     */
    private TextView tvTime;
    private final int TIME_FLAG = 1;
    private final int STATE_FLAG = 2;
    /**
     * Mode from the last showTimePop call; only TIME_FLAG makes an entry click write its label
     * into tvTime.
     */
    private int flag;// 1：时间
    private EasyPopup mQQPop;
    /**
     * May stay null: preset clicks then report nothing, and the custom picker is handed null as
     * its listener.
     */
    private TimePickerView.OnTimeSelectListener onTimeSelectListener;
    /**
     * Every popup entry must be a TextView, because v is cast before the id is inspected.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TextView textView = (TextView) v;
            if (tvTime != null && flag == TIME_FLAG) {
                tvTime.setText(textView.getText());
            }
            // Dismissed for every entry, including tvCustom, before any range is reported or the
            // picker opens.
            mQQPop.dismiss();
            switch (v.getId()) {
                // Presets pass a start offset of 0, 2 or 6 to getNearbyDate and offset 0 for the
                // end, so every preset range ends on the same date as Today.
                case R.id.tvToday:
                    if (null != onTimeSelectListener)
                        onTimeSelectListener.onTimeSelect(DateUtils2.getNearbyDate(0), DateUtils2.getNearbyDate(0));
                    break;
                case R.id.tvThreeDay:
                    if (null != onTimeSelectListener)
                        onTimeSelectListener.onTimeSelect(DateUtils2.getNearbyDate(2), DateUtils2.getNearbyDate(0));
                    break;
                case R.id.tvSevenDay:
                    if (null != onTimeSelectListener)
                        onTimeSelectListener.onTimeSelect(DateUtils2.getNearbyDate(6), DateUtils2.getNearbyDate(0));
                    break;
                case R.id.tvCustom:
                    TimePickerView pickerView = new TimePickerView(tvTime.getContext(), TimePickerView.Type.YEAR_MONTH_DAY);
                    pickerView.setOnTimeSelectListener(onTimeSelectListener);
                    pickerView.show();
                    break;
            }
        }
    };

    /**
     * Leaves mQQPop unset, so showTimePop can only be used after the two-argument constructor,
     * which builds the popup.
     */
    public RedBagManagerPresenter(DateRangeView iRecordView) {
        super(iRecordView);
    }

    public RedBagManagerPresenter(TextView textView, DateRangeView iRecordView) {
        super(iRecordView);
        this.tvTime = textView;
        initPop();
    }

    /**
     * The same popup is reused and only re-anchored below the new textView; type selects whether
     * entry labels are copied into it.
     */
    public void showTimePop(TextView textView, int type) {
        this.flag = type;
        tvTime = textView;
        mQQPop.showAsDropDown(textView);
    }

    public void setOnTimeSelectListener(TimePickerView.OnTimeSelectListener onTimeSelectListener) {
        this.onTimeSelectListener = onTimeSelectListener;
    }

    private void initPop() {
        mQQPop = EasyPopup.create().setContext(tvTime.getContext())
                .setContentView(R.layout.layout_right_pop)
                .setAnimationStyle(R.style.RightTop2PopAnim)
                .setOnViewListener(new EasyPopup.OnViewListener() {

                    @Override
                    public void initViews(View view, EasyPopup basePopup) {
                        View vArrow = view.findViewById(R.id.v_arrow);
                        TextView tvToday = (TextView) view.findViewById(R.id.tvToday);
                        TextView tvThreeDay = (TextView) view.findViewById(R.id.tvThreeDay);
                        TextView tvSevenDay = (TextView) view.findViewById(R.id.tvSevenDay);
                        TextView tvCustom = (TextView) view.findViewById(R.id.tvCustom);
                        vArrow.setBackground(new TriangleDrawable(12, Color.parseColor("#ffffff")));
                        tvToday.setOnClickListener(listener);
                        tvThreeDay.setOnClickListener(listener);
                        tvSevenDay.setOnClickListener(listener);
                        tvCustom.setOnClickListener(listener);
                    }
                })
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .apply();
    }

    public void checkTime(String start_date, String end_date) {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        // lastMonth is now minus one calendar month and keeps the current time of day; Calendar
        // clamps the day when the earlier month is shorter.
        c.add(Calendar.MONTH, -1);
        final Date lastMonth = c.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Parsed dates fall at midnight, so a start date exactly one month back is still
            // before lastMonth and is rejected. A malformed string throws ParseException, which is
            // only printed, so the view gets no callback.
            Date startChoseDate = sdf.parse(start_date);
            Date endChoseData = sdf.parse(end_date);
            // Checks stop at the first match. In the too-early case the dialog button passes
            // lastMonth as the new start, with the unchanged end_date, to getOverOneMonth.
            if (startChoseDate.before(lastMonth)) {//起始时间不能早于一个月前
                DialogUtil.showNormalTip(getV().getContext(), "只允许查询一个月内的领取记录", "确定", new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        getV().getOverOneMonth(lastMonth, end_date);
                    }
                });
            } else if (endChoseData.before(startChoseDate)) {//结束时间不能小于起始时间
                // An inverted range only shows a tip; its button callback is empty, so the view is
                // not updated.
                DialogUtil.showNormalTip(getV().getContext(), "起始日期不能超过结束日期", "确定", new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {

                    }
                });
            } else if (startChoseDate.after(new Date()) && endChoseData.after(new Date())) {//起始时间与结束时间不能晚于今日
                DialogUtil.showNormalTip(getV().getContext(), "起始日期不能超过今日", "确定", new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {

                    }
                });
            } else if (endChoseData.after(new Date())) {//结束时间不能晚于今日
                // Only the end lies beyond today here; the dialog button passes just start_date to
                // getOnlyInquireToday.
                DialogUtil.showNormalTip(getV().getContext(), "记录只能查询至今日", "确定", new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        getV().getOnlyInquireToday(start_date);
                    }
                });
            } else {//检测通过
                // Reached only when start is no more than a month back, start does not exceed end,
                // and end is not after now.
                getV().getAllowDate(start_date, end_date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
