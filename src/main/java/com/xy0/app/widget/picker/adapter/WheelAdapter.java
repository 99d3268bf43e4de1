package com.xy0.app.widget.picker.adapter;

/**
 * Adapter interface for wheel.
 */
public interface WheelAdapter<T> {

    /**
     * index runs from 0 to getItemsCount() - 1.
     */
    T getItem(int index);

    int getItemsCount();

    int indexOf(T object);
}
