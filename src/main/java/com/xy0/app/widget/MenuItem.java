/*
 * Text view that centres its title and shows the icon above it, 6 dp apart.
 */
package com.xy0.app.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A menu cell of the mine tab: an icon over its title.
 */
public class MenuItem extends AppCompatTextView {
    public MenuItem(Context context) {
        this(context, null);
    }

    public MenuItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setCompoundDrawablePadding((int) (6 * context.getResources().getDisplayMetrics().density));
    }

    public void setTitle(CharSequence title) {
        setText(title);
    }

    public void setIcon(Drawable icon) {
        // Icon goes in the top slot at its intrinsic size; passing null removes it.
        setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
    }
}
