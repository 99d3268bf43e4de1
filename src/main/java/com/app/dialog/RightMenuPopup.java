/*
 * Fills an option popup with labels from a string-array resource and keeps its own list of those
 * labels, which the edit methods change. remove deletes from that list and calls notifyDataChange,
 * while update replaces one label and passes the list to refresh. getSize reports the size of this
 * list.
 */
package com.app.dialog;

import android.content.Context;
import android.view.ViewGroup;

import com.xy.libcommon.util.ScreenUtil;
import com.xy.libcommon.widget.RecyclerAdapter;
import com.xy0.app.lottery.holder.RightMenuPopupHolder;
import com.velrifen.vbenf.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RightMenuPopup extends OptionPopupBase {

    private List<String> data = new ArrayList<>();

    public RightMenuPopup(Context context) {
        super(context);
        String[] menuOption = context.getResources().getStringArray(R.array.right_menu_value);
        data.addAll(Arrays.asList(menuOption));
        addAllData(data);
    }

    @Override
    protected int getBackgroundResource() {
        return R.drawable.bg_red_gray_border;
    }

    @Override
    protected Class<?> getDataClass() {
        return String.class;
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected Class<? extends RecyclerAdapter.BaseViewHolder> getDataHolder() {
        return RightMenuPopupHolder.class;
    }

    @Override
    protected int getWidth() {
        // One third of the screen width with integer division, so 1080px gives 360px and 1000px
        // gives 333px.
        return ScreenUtil.getScreenWidth(getContext())/3;
    }

    public List<String> getData() {
        return data;
    }

    /**
     * Replaces only this field and does not tell the popup, so later remove, update and getSize
     * act on the new list.
     */
    public void setData(List<String> data) {
        this.data = data;
    }

    @Override
    public void remove(int position) {
        data.remove(position);
        notifyDataChange();
    }

    public int getSize(){
        return data.size();
    }

    public void update(int position, String newTitle) {
        data.set(position,newTitle);
        refresh(data);
    }
}
