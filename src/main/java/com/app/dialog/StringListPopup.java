/*
 * Option popup that shows String rows with AfterNoPeriodsHolder on a bordered background, half the
 * screen wide; the height stays at the base class's third of the screen.
 */
package com.app.dialog;

import android.content.Context;

import com.xy.libcommon.util.ScreenUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.dialog.holder.AfterNoPeriodsHolder;
import com.velrifen.vbenf.R;

public class StringListPopup extends OptionPopupBase {
    public StringListPopup(final Context context) {
        super(context);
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
        // Integer division: a 1080-px screen gives 540.
        return ScreenUtil.getScreenWidth(getContext()) / 2;
    }
}
