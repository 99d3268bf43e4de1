package com.xy0.app.user.model;

import com.prinora.jackknife.widget.wheelview.IPickerViewData;

/**
 * One choice of a filter picker; the picker shows its name.
 */
public class FilterItem implements IPickerViewData {
    private String name;

    public FilterItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
