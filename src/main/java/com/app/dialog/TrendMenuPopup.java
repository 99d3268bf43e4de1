/*
 * Configures the option popup base with a white bordered background, LotteryItem as the row class
 * with its holder, and half the screen width. It adds no rows itself, so rows come only from calls
 * made after construction.
 */
package com.app.dialog;

import android.content.Context;

import com.xy.libcommon.util.ScreenUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.dialog.holder.TrendMenuPopupHolder;
import com.app.main.model.LotteryItem;
import com.velrifen.vbenf.R;

public class TrendMenuPopup extends OptionPopupBase {
    public TrendMenuPopup(Context context) {
        super(context);
    }

    @Override
    protected int getBackgroundResource() {
        return R.drawable.bg_white_gray_border;
    }

    @Override
    protected Class<?> getDataClass() {
        return LotteryItem.class;
    }

    @Override
    protected Class<? extends RecyclerAdapter.BaseViewHolder> getDataHolder() {
        return TrendMenuPopupHolder.class;
    }

    @Override
    protected int getWidth() {
        // Integer halving, so 1080px gives 540px.
        return ScreenUtil.getScreenWidth(getContext())/2;
    }
}
