/*
 * Option popup that lists the values of a string-array resource as String rows with
 * AfterNoPeriodsHolder. It uses a bordered background, a fixed width of 140 dp and a height that
 * wraps its content.
 */
package com.app.dialog;

import android.content.Context;
import android.view.WindowManager;

import com.xy.libcommon.util.ScreenUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.dialog.holder.AfterNoPeriodsHolder;
import com.velrifen.vbenf.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DaySalaryFilterPopup extends OptionPopupBase {
    /**
     * getData returns this list itself, not a copy.
     */
    private List<String> data = new ArrayList<>();

    public DaySalaryFilterPopup(final Context context) {
        super(context);
        String[] title = context.getResources().getStringArray(R.array.day_salary_filter_value);
        data.addAll(Arrays.asList(title));
        addAllData(data);
    }

    @Override
    protected int getBackgroundResource() {
        return R.drawable.bg_white_gray_border;
    }

    @Override
    protected Class<?> getDataClass() {
        return String.class;
    }

    @Override
    protected Class<? extends RecyclerAdapter.BaseViewHolder> getDataHolder() {
        return AfterNoPeriodsHolder.class;
    }

    @Override
    protected int getWidth() {
        // A fixed 140 dp converted to pixels, independent of screen width, unlike the base class's
        // third of the screen.
        return ScreenUtil.dip2px(140);
    }

    @Override
    protected int getHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public List<String> getData() {
        return data;
    }
}
