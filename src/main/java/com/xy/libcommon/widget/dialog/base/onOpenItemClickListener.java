/*
 * Receives the tapped ActionSheetDialog row, with AdapterView's parent, view, position and id.
 */
package com.xy.libcommon.widget.dialog.base;

import android.view.View;
import android.widget.AdapterView;

public interface onOpenItemClickListener {
    void onOpenItemClick(AdapterView<?> parent, View view, int position, long id);
}
