/*
 * Base for simple option popups. It binds every item of the subclass's data class to the
 * option_text_view layout and the subclass's holder, and defaults to a rounded, bordered
 * background a third of the screen in each direction. Subclasses supply getDataClass and
 * getDataHolder and may override the size or background.
 */
package com.app.dialog;

import android.content.Context;
import android.util.SparseArray;

import com.xy.libcommon.util.ScreenUtil;
import com.xy.libcommon.widget.ListPopupwindow;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.velrifen.vbenf.R;

import java.util.HashMap;
import java.util.Map;

public abstract class OptionPopupBase extends ListPopupwindow {
    public OptionPopupBase(final Context context) {
        super(context);
    }

    @Override
    protected int getBackgroundResource() {
        return R.drawable.bg_white_corner_gray_border;
    }

    @Override
    public Map<Class<?>, Integer> getItemViewType() {
        Map<Class<?>, Integer> map = new HashMap<>();
        map.put(getDataClass(), R.layout.option_text_view);
        return map;
    }

    @Override
    public SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> getViewHolder() {
        SparseArray<Class<? extends RecyclerAdapter.BaseViewHolder>> map = new SparseArray<>();
        map.put(R.layout.option_text_view, getDataHolder());
        return map;
    }

    @Override
    protected int getWidth() {
        // Integer division: a 1080-px-wide screen gives 360.
        return ScreenUtil.getScreenWidth(getContext()) / 3;
    }

    @Override
    protected int getHeight() {
        return ScreenUtil.getScreenHeight(getContext()) / 3;
    }

    /**
     * Holder class used for every row.
     */
    protected abstract Class<? extends RecyclerAdapter.BaseViewHolder> getDataHolder();

    protected abstract Class<?> getDataClass();
}
