/*
 * Popup list whose rows are KeyValueBean.KeyValueItem objects drawn with option_text_view and
 * UserChangePopupHolder. It uses a rounded, bordered background a third of the screen wide and
 * high, with the same layout, background and sizes as OptionPopupBase but built directly on
 * ListPopupwindow with a fixed item class.
 */
package com.app.dialog;

import android.content.Context;
import android.util.SparseArray;

import com.xy.libcommon.util.ScreenUtil;
import com.xy.libcommon.widget.ListPopupwindow;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.dialog.holder.UserChangePopupHolder;
import com.xy0.app.user.model.KeyValueBean;
import com.velrifen.vbenf.R;

import java.util.HashMap;
import java.util.Map;

public class UserChangePopup extends ListPopupwindow {
    public UserChangePopup(final Context context) {
        super(context);
    }

    @Override
    protected int getBackgroundResource() {
        return R.drawable.bg_white_corner_gray_border;
    }

    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?>, Integer> map = new HashMap<>();
        map.put(KeyValueBean.KeyValueItem.class, R.layout.option_text_view);
        return map;
    }

    @Override
    public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> map = new SparseArray<>();
        map.put(R.layout.option_text_view, UserChangePopupHolder.class);
        return map;
    }

    @Override
    protected int getWidth() {
        // Integer division of the screen size: a 1080 x 1920 px screen gives a 360 x 640 popup.
        return ScreenUtil.getScreenWidth(getContext()) / 3;
    }

    @Override
    protected int getHeight() {
        return ScreenUtil.getScreenHeight(getContext()) / 3;
    }

}
