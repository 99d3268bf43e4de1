package com.xy0.app.chat.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text of a chat message. Emoji in it are unicode characters, drawn as the system draws them.
 */
public class GifTextView extends AppCompatTextView {

    public GifTextView(Context context) {
        super(context);
    }

    public GifTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows text with its emoji. handler and isGif belong to animated emoji, which unicode emoji
     * don't need.
     */
    public void setSpanText(Handler handler, String text, boolean isGif) {
        setText(text == null ? "" : text);
    }
}
