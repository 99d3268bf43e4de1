/*
 * Supplies the text a picker shows for one data item.
 */
package com.prinora.jackknife.widget.wheelview;

public interface IPickerViewData {
    String getPickerViewText();
}
