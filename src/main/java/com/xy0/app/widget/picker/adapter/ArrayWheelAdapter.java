/*
 * Serves wheel items from the list given to the constructor, which is kept as is, so later changes
 * to that list show on the wheel.
 */
package com.xy0.app.widget.picker.adapter;

import java.util.List;

/**
 * The items of a wheel from a list.
 */
public class ArrayWheelAdapter<T> implements WheelAdapter<T> {
    private final List<T> mItems;

    public ArrayWheelAdapter(List<T> items) {
        mItems = items;
    }

    @Override
    public T getItem(int index) {
        // An index outside the list gives null instead of throwing, and WheelView draws a null
        // item as empty text.
        return index >= 0 && index < mItems.size() ? mItems.get(index) : null;
    }

    @Override
    public int getItemsCount() {
        return mItems.size();
    }

    @Override
    public int indexOf(T object) {
        return mItems.indexOf(object);
    }
}
