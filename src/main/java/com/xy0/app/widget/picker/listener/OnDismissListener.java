/*
 * Single-method callback that receives one untyped Object.
 */
package com.xy0.app.widget.picker.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
