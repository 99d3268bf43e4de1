/*
 * Indexed item source for a wheel, with lookup, count and reverse index lookup.
 */
package com.prinora.jackknife.widget.wheelview.adapter;

public interface WheelAdapter<T> {

    T getItem(int index);

    int getItemCount();

    int indexOf(T o);

}
