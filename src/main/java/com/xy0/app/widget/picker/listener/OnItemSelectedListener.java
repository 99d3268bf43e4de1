/*
 * Single-method callback that receives an int item index.
 */
package com.xy0.app.widget.picker.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
