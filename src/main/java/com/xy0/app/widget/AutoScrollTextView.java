package com.xy0.app.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * One line of notice text that turns to the next notice of its list every few seconds while the
 * view is attached.
 */
public class AutoScrollTextView extends AppCompatTextView {
    private static final long INTERVAL = 3000;

    private final List<String> mList = new ArrayList<>();
    private int mIndex;
    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            if (mList.size() > 1) {
                mIndex = (mIndex + 1) % mList.size();
                setText(mList.get(mIndex));
                postDelayed(this, INTERVAL);
            }
        }
    };

    public AutoScrollTextView(Context context) {
        this(context, null);
    }

    public AutoScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    /** Shows the first notice of the list, and the others in turn. */
    public void setList(List<String> list) {
        removeCallbacks(mNext);
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        mIndex = 0;
        setText(mList.isEmpty() ? "" : mList.get(0));
        if (mList.size() > 1) {
            postDelayed(mNext, INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mNext);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(mNext);
        if (mList.size() > 1) {
            postDelayed(mNext, INTERVAL);
        }
    }
}
