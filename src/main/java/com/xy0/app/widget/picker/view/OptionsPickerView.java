package com.xy0.app.widget.picker.view;

import android.content.Context;

import com.xy0.app.widget.picker.adapter.ArrayWheelAdapter;
import com.xy0.app.widget.picker.lib.WheelView;

import java.util.List;

/**
 * Picks one option of a list on a wheel; 确定 reports its index to the
 * {@link OnOptionsSelectListener} (the second and third indexes, for pickers of linked lists,
 * are 0 here).
 */
public class OptionsPickerView<T> extends BasePickerView {
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3, boolean isSetValue);
    }

    private final WheelView wheel;
    private OnOptionsSelectListener listener;

    public OptionsPickerView(Context context) {
        super(context);
        wheel = new WheelView(context);
        addContent(wheel);
    }

    public void setPicker(List<T> options) {
        wheel.setAdapter(new ArrayWheelAdapter<>(options));
    }

    public void setCyclic(boolean cyclic) {
        wheel.setCyclic(cyclic);
    }

    public void setSelectOptions(int option1) {
        wheel.setCurrentItem(option1);
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onConfirm() {
        if (listener != null && wheel.getItemsCount() > 0) {
            listener.onOptionsSelect(wheel.getCurrentItem(), 0, 0, true);
        }
    }
}
