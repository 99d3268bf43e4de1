/*
 * Bottom-sheet dialog that lets the user pick a date range from four preset titles and reports it
 * to a TimePickerView.OnTimeSelectListener. The caller must pass the selected index under
 * CURRENT_POS, and set the listener and title widgets through the setters before showing it.
 * Tapping a row marks it. Half a second later the dialog either reports a start and end date built
 * from DateUtils2.getNearbyDate, or, for the last row, opens DateSelectDialogFragment with the
 * same listener. The chosen title is then copied to both title widgets, and the sheet closes.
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
import com.xy0.app.widget.DateMenuTitle;
import com.xy0.app.widget.picker.view.TimePickerView;
import com.velrifen.vbenf.R;

import java.util.ArrayList;
import java.util.List;

public class ChooseDateFragment extends DialogFragment implements View.OnClickListener {
    /**
     * These are set by the caller and may stay null; every use below checks them, except handing
     * the listener to DateSelectDialogFragment.
     */
    private TimePickerView.OnTimeSelectListener mOnTimeSelectListener;
    private DateMenuTitle mDateMenuTitle;
    private DateMenuPopTitle mDateMenuPopTitle;
    private List<String> mTitles;
    /**
     * Index into mTitles of the highlighted row, read from the arguments and changed on each row
     * tap.
     */
    private int mCurrentPos;
    public static final String CURRENT_POS = "current_pos";
    private DateSelectDialogFragment mDateFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Row order matters: the click handler picks the date range by index 0 to 3, and index 3
        // opens the custom picker.
        mTitles = new ArrayList<>();
        mTitles.add("今天");
        mTitles.add("近3天");
        mTitles.add("近7天");
        mTitles.add("自定义");
        // getArguments() is used without a null check, so the fragment must be created with a
        // Bundle; a missing CURRENT_POS key gives 0, the first row.
        mCurrentPos = getArguments().getInt(CURRENT_POS);
    }

    public void setOnTimeSelectListener(TimePickerView.OnTimeSelectListener listener) {
        mOnTimeSelectListener = listener;
    }

    public void setDateMenuTitle(DateMenuTitle dateMenuTitle) {
        mDateMenuTitle = dateMenuTitle;
    }

    public void setDateMenuPopTitle(DateMenuPopTitle dateMenuPopTitle) {
        mDateMenuPopTitle = dateMenuPopTitle;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog window is pinned to the bottom, full width and as tall as its content, and
        // slides in with the AnimBottom style.
        final Dialog dialog = new Dialog(getActivity(), R.style.BottomDialogShadow);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.include_choose_date_fragment);
        dialog.setCanceledOnTouchOutside(true);

        final Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.AnimBottom);//底部进入动画
        final WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        initDialogViews(dialog);
        return dialog;
    }

    private void initDialogViews(final Dialog dialog) {
        TextView choose_date_confirm= dialog.findViewById(R.id.tv_choose_date_confirm);
        ImageView iv_choose_date_cancel = dialog.findViewById(R.id.iv_choose_date_cancel);
        ListView lv_choose_date = dialog.findViewById(R.id.lv_choose_date);
        LinearLayout lv_data =dialog.findViewById(R.id.lv_data);
        lv_data.setBackgroundResource(R.drawable.shape_choose_date_card);
        // This listener is replaced on every row bind below by one that also dismisses.
        iv_choose_date_cancel.setOnClickListener(this);
        // The adapter uses mTitles as its data and compares each position with mCurrentPos to
        // decide which row is highlighted.
        lv_choose_date.setAdapter(new CommonAdapter<String>(getContext()) {
            @Override
            protected int getItemLayoutId() {
                return R.layout.item_date_choose;
            }

            @Override
            protected int[] getItemViewIds() {
                return new int[]{R.id.rl_show_date_item, R.id.tv_show_item, R.id.iv_red_check};
            }

            @Override
            protected List<String> initDatas() {
                return mTitles;
            }

            @Override
            protected <VIEW extends View> void onBindViewHolder(final int position, String title, ViewHolder<VIEW> holder) {
                RelativeLayout rl_show_date_item = holder.findViewById(R.id.rl_show_date_item);
                TextView tv_show_item = holder.findViewById(R.id.tv_show_item);
                ImageView iv_red_check = holder.findViewById(R.id.iv_red_check);
                tv_show_item.setText(title);
                // Only the row at mCurrentPos gets the highlight color and a visible check; the
                // other checks are INVISIBLE, so every row keeps the same layout.
                if (mCurrentPos == position) {
                    tv_show_item.setTextColor(0xFFD22018);
                    iv_red_check.setVisibility(View.VISIBLE);
                } else {
                    tv_show_item.setTextColor(0xFF333333);
                    iv_red_check.setVisibility(View.INVISIBLE);
                }
                rl_show_date_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is stored and the list redrawn first, so the check mark
                        // moves before the dialog closes.
                        mCurrentPos = position;
                        notifyDataSetChanged();
                        // The 500 ms delay lets the new mark be seen. The Handler is created on
                        // the click's thread, so the Runnable runs on that thread.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Example: index 1 reports start getNearbyDate(2) and end
                                // getNearbyDate(0); index 0 uses 0 for both, and index 2 uses 6
                                // and 0. For these three rows the titles are updated only when a
                                // listener is set.
                                if (mCurrentPos == 0) {
                                    if (mOnTimeSelectListener != null) {

                                        mOnTimeSelectListener.onTimeSelect(DateUtils2.getNearbyDate(0), DateUtils2.getNearbyDate(0));
                                        if (mDateMenuTitle != null) {
                                            mDateMenuTitle.setMenuText(mTitles.get(mCurrentPos));
                                        }
                                        if (mDateMenuPopTitle != null) {
                                            mDateMenuPopTitle.setMenuText(mTitles.get(mCurrentPos));
                                        }
                                    }
                                } else if (mCurrentPos == 1) {
                                    if (mOnTimeSelectListener != null) {

                                        mOnTimeSelectListener.onTimeSelect(DateUtils2.getNearbyDate(2), DateUtils2.getNearbyDate(0));
                                        if (mDateMenuTitle != null) {
                                            mDateMenuTitle.setMenuText(mTitles.get(mCurrentPos));
                                        }
                                        if (mDateMenuPopTitle != null) {
                                            mDateMenuPopTitle.setMenuText(mTitles.get(mCurrentPos));
                                        }
                                    }
                                } else if (mCurrentPos == 2) {
                                    if (mOnTimeSelectListener != null) {

                                        mOnTimeSelectListener.onTimeSelect(DateUtils2.getNearbyDate(6), DateUtils2.getNearbyDate(0));
                                        if (mDateMenuTitle != null) {
                                            mDateMenuTitle.setMenuText(mTitles.get(mCurrentPos));
                                        }
                                        if (mDateMenuPopTitle != null) {
                                            mDateMenuPopTitle.setMenuText(mTitles.get(mCurrentPos));
                                        }
                                    }
                                } else if (mCurrentPos == 3) {
                                    // The custom row hands the listener to a new
                                    // DateSelectDialogFragment, added without a back-stack entry;
                                    // its titles are set even when there is no listener.
                                    mDateFragment = new DateSelectDialogFragment();
                                    mDateFragment.setOnTimeSelectListener(mOnTimeSelectListener);
                                    if (getFragmentManager() != null) {
                                        // This runs from a delayed Runnable that may fire after
                                        // the host has saved its state, so the commit and the
                                        // dismiss below allow state loss instead of throwing.
                                        getFragmentManager().beginTransaction().add(mDateFragment, DateSelectDialogFragment.class.getSimpleName()).commitAllowingStateLoss();
                                    }
                                    if (mDateMenuTitle != null) {
                                        mDateMenuTitle.setMenuText(mTitles.get(mCurrentPos));
                                    }
                                    if (mDateMenuPopTitle != null) {
                                        mDateMenuPopTitle.setMenuText(mTitles.get(mCurrentPos));
                                    }
                                }
                                // Every branch ends by closing this sheet, including the custom
                                // one whose picker was just added.
                                dismissAllowingStateLoss();
                            }
                        }, 500);
                    }
                });

                // Each row bind sets this same dismiss listener on the cancel icon again.
                iv_choose_date_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
