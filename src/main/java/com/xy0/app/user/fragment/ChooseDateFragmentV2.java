/*
 * Shows a bottom-sheet dialog listing four fixed date ranges, with the row at mCurrentPos
 * highlighted. The host passes the starting row under CURRENT_POS and may register a time-select
 * listener and up to two menu titles through the setters. Tapping a row moves the highlight at
 * once. After 500 ms it reports the range's two dates to the listener, copies the row's title onto
 * each menu title that is set, and closes the dialog. The cancel image, the shared onClick and a
 * touch outside the sheet close the dialog without reporting.
 */
package com.xy0.app.user.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.prinora.jackknife.widget.CommonAdapter;
import com.prinora.jackknife.widget.ViewHolder;
import com.xy.libcommon.util.DateUtils2;
import com.xy0.app.widget.DateMenuPopTitle;
import com.xy0.app.widget.DateMenuTitleV2;
import com.xy0.app.widget.picker.view.TimePickerView;
import com.velrifen.vbenf.R;

import java.util.ArrayList;
import java.util.List;

public class ChooseDateFragmentV2 extends DialogFragment implements  View.OnClickListener {
    private TimePickerView.OnTimeSelectListener mOnTimeSelectListener;
    private DateMenuTitleV2 mDateMenuTitle;
    private DateMenuPopTitle mDateMenuPopTitle;
    /**
     * Row labels in display order. An index here is the same number as mCurrentPos and as the
     * branch taken in the delayed report, so reordering them changes which range each label
     * reports.
     */
    private List<String> mTitles;
    private DateSelectDialogFragment mDateFragment;
    /**
     * Index of the highlighted row, set from the arguments and then overwritten by each row tap. A
     * value outside 0–3 matches no position, so no row is highlighted and no branch reports.
     */
    private int mCurrentPos;

    /**
     * Argument key for the starting row index. onCreate reads it with Bundle.getInt, so a missing
     * key yields row 0.
     */
    public static final String CURRENT_POS = "current_pos";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTitles = new ArrayList<>();
        mTitles.add("今天");
        mTitles.add("昨天");
        mTitles.add("近3天");
        mTitles.add("近7天");
        // getArguments() must be non-null here, so a Bundle has to be set on the fragment before
        // it is created.
        mCurrentPos = getArguments().getInt(CURRENT_POS);
    }

    public void setOnTimeSelectListener(TimePickerView.OnTimeSelectListener listener){
        this.mOnTimeSelectListener = listener;
    }

    /**
     * Optional; when set, it receives the chosen row's label, but only after a selection has been
     * reported to a listener.
     */
    public void setDateMenuTitle(DateMenuTitleV2 menuTitle){
        mDateMenuTitle = menuTitle;
    }
    public void setDateMenuPopTitle(DateMenuPopTitle menuTitle){
        mDateMenuPopTitle = menuTitle;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //设置dialog相关属性
        final Dialog dialog = new Dialog(getActivity(), R.style.BottomDialogShadow);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The content view is set before setupDialogViews runs because that method finds every
        // view through dialog.findViewById.
        dialog.setContentView(R.layout.include_choose_date_fragment);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.AnimBottom);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Pins the window to the bottom edge, full width and only as tall as its content.
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setupDialogViews(dialog);
        return dialog;
    }

    private void setupDialogViews(Dialog dialog) {
        TextView tv_choose_date_confirm = dialog.findViewById(R.id.tv_choose_date_confirm);
        ImageView iv_choose_date_cancel = dialog.findViewById(R.id.iv_choose_date_cancel);
        ListView lv_choose_date = dialog.findViewById(R.id.lv_choose_date);
        LinearLayout lv_data = dialog.findViewById(R.id.lv_data);
        lv_data.setBackgroundResource(R.drawable.shape_choose_date_card);
        // set handler

        iv_choose_date_cancel.setOnClickListener(this);

        lv_choose_date.setAdapter(new CommonAdapter<String>(getContext()) {
            @Override
            protected int getItemLayoutId() {
                return R.layout.item_date_choose;
            }

            @Override
            protected int[] getItemViewIds() {
                // Views the adapter prepares for each row; onBindViewHolder fetches them back by
                // these same ids.
                return new int[] {R.id.rl_show_date_item, R.id.tv_show_item, R.id.iv_red_check};
            }

            @Override
            protected List<String> initDatas() {
                return mTitles;
            }

            @Override
            protected <VIEW extends View> void onBindViewHolder(int position, String title, ViewHolder<VIEW> holder) {
                RelativeLayout rl_show_date_item = (RelativeLayout) holder.findViewById(R.id.rl_show_date_item);
                TextView tv_show_item = (TextView) holder.findViewById(R.id.tv_show_item);
                ImageView iv_red_check = (ImageView) holder.findViewById(R.id.iv_red_check);
                tv_show_item.setText(title);
                // The selected row gets the highlight colour and a visible check. The other rows
                // hide the check with INVISIBLE, which keeps its space in the row layout.
                if(mCurrentPos==position){
                    tv_show_item.setTextColor(0xFFD22018);
                    iv_red_check.setVisibility(View.VISIBLE);
                }else {
                    iv_red_check.setVisibility(View.INVISIBLE);
                    tv_show_item.setTextColor(0xFF333333);
                }
                rl_show_date_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // notifyDataSetChanged rebinds every row against the new mCurrentPos, so
                        // the check moves immediately. The report and dismissal wait 500 ms on a
                        // Handler tied to the main thread's looper, so the moved check shows
                        // before the sheet closes.
                        mCurrentPos = position;
                        notifyDataSetChanged();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Each branch passes a start offset and an end offset to
                                // getNearbyDate. The start offsets are 0, 1, 2 and 6 for positions
                                // 0 to 3; the end offset is 0, except 1 for yesterday.
                                // Without a listener nothing is reported and the titles
                                // stay as they are, but the dialog still closes.
                                if(mCurrentPos==0){
                                    // run reads mCurrentPos when it fires, not the tapped
                                    // position. If a second row is tapped within 500 ms, a second
                                    // runnable is posted, and both report the latest row.
                                    if (mOnTimeSelectListener != null) {
                                        mOnTimeSelectListener.onTimeSelect(DateUtils2.getNearbyDate(0), DateUtils2.getNearbyDate(0));
                                        // Both titles get the same label, looked up in mTitles by
                                        // the current row; for example, row 2 shows 近3天.
                                        if(mDateMenuTitle!=null)
                                            mDateMenuTitle.setMenuText(mTitles.get(mCurrentPos));
                                        if(mDateMenuPopTitle!=null)
                                            mDateMenuPopTitle.setMenuText(mTitles.get(mCurrentPos));
                                    }
                                } else if(mCurrentPos==1){
                                    if (mOnTimeSelectListener != null) {
                                        mOnTimeSelectListener.onTimeSelect(DateUtils2.getNearbyDate(1), DateUtils2.getNearbyDate(1));
                                        if(mDateMenuTitle!=null)
                                            mDateMenuTitle.setMenuText(mTitles.get(mCurrentPos));
                                        if(mDateMenuPopTitle!=null)
                                            mDateMenuPopTitle.setMenuText(mTitles.get(mCurrentPos));
                                    }
                                } else if(mCurrentPos==2){
                                    if (mOnTimeSelectListener != null) {
                                        mOnTimeSelectListener.onTimeSelect(DateUtils2.getNearbyDate(2), DateUtils2.getNearbyDate(0));
                                        if(mDateMenuTitle!=null)
                                            mDateMenuTitle.setMenuText(mTitles.get(mCurrentPos));
                                        if(mDateMenuPopTitle!=null)
                                            mDateMenuPopTitle.setMenuText(mTitles.get(mCurrentPos));
                                    }
                                } else if(mCurrentPos==3){
                                    if (mOnTimeSelectListener != null) {
                                        mOnTimeSelectListener.onTimeSelect(DateUtils2.getNearbyDate(6), DateUtils2.getNearbyDate(0));
                                        if(mDateMenuTitle!=null)
                                            mDateMenuTitle.setMenuText(mTitles.get(mCurrentPos));
                                        if(mDateMenuPopTitle!=null)
                                            mDateMenuPopTitle.setMenuText(mTitles.get(mCurrentPos));
                                    }
                                }
                                // Unlike dismiss, dismissAllowingStateLoss does not throw
                                // IllegalStateException if the host's state was saved during the
                                // 500 ms wait.
                                ChooseDateFragmentV2.this.dismissAllowingStateLoss();
                            }
                        },500);
                    }
                });

                // Set again on every row bind. Each listener only calls dismiss, with the same
                // effect as this fragment's onClick.
                iv_choose_date_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ChooseDateFragmentV2.this.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Handles the cancel image before any row is bound. Plain dismiss throws if the host's state
     * has already been saved.
     */
    @Override
    public void onClick(View v) {
        dismiss();
    }
}
