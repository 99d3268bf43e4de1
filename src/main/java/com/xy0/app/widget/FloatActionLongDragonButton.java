package com.xy0.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The floating button over the bet page that opens the long-dragon (changlong) and road charts;
 * a {@link DragView} lets the user move it.
 */
public class FloatActionLongDragonButton extends AppCompatImageView {
    public FloatActionLongDragonButton(Context context) {
        this(context, null);
    }

    public FloatActionLongDragonButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }
}
