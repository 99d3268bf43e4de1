/*
 * Action for one NormalDialog button, run just before the dialog closes.
 */
package com.xy.libcommon.widget.dialog.base;

public interface OnBtnClickL {
    void onBtnClick();
}
