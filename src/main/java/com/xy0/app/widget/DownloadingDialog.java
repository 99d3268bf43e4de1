/*
 * A dialog with the given theme and layout that a touch outside its window does not dismiss.
 */
package com.xy0.app.widget;

import android.app.Dialog;
import android.content.Context;

public class DownloadingDialog extends Dialog {

    public DownloadingDialog(Context context, int theme, int res) {
        super(context, theme);
        setContentView(res);
        setCanceledOnTouchOutside(false);
    }
}
