package com.xy0.app.chat.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The "+" button of the chat input; its background shows a red point while private messages are
 * unread (the caller swaps the background).
 */
public class RedPointView extends AppCompatImageView {

    public RedPointView(Context context) {
        super(context);
    }

    public RedPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RedPointView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
