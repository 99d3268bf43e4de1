/*
 * Callback that receives the index of the item selected on a wheel.
 */
package com.prinora.jackknife.widget.wheelview.listener;

public interface OnItemSelectListener {

    void onItemSelected(int index);

}
