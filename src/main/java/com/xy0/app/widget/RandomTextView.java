package com.xy0.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Random;

/**
 * Shows a draw code rolling: on {@link #start()} each digit of the text turns through random
 * digits, then stops on its own digit. Digit i rolls maxLine turns plus i times the offset
 * (pianyilian), so the digits stop one after another from the left; the other characters stay.
 * When the last digit stops the finish listener is told.
 */
public class RandomTextView extends AppCompatTextView {
    private static final long FRAME = 50;

    public interface FinishListener {
        void onFinish();
    }

    private final Random mRandom = new Random();
    private String mText = "";
    private int mMaxLine = 10;
    private int mPianyilian = 0;
    private int mFrame;
    private boolean mRunning;
    private FinishListener mFinishListener;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mFrame++;
            boolean done = true;
            StringBuilder shown = new StringBuilder(mText.length());
            int digit = 0;
            for (int i = 0; i < mText.length(); i++) {
                char c = mText.charAt(i);
                if (Character.isDigit(c)) {
                    if (mFrame < mMaxLine + digit * mPianyilian) {
                        c = (char) ('0' + mRandom.nextInt(10));
                        done = false;
                    }
                    digit++;
                }
                shown.append(c);
            }
            RandomTextView.super.setText(shown, BufferType.NORMAL);
            if (done) {
                mRunning = false;
                if (mFinishListener != null) {
                    mFinishListener.onFinish();
                }
            } else {
                postDelayed(this, FRAME);
            }
        }
    };

    public RandomTextView(Context context) {
        this(context, null);
    }

    public RandomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The code it stops on (shown at once until start). */
    public void setText(String text) {
        mText = text == null ? "" : text;
        super.setText(mText, BufferType.NORMAL);
    }

    /** Turns of the first digit. */
    public void setMaxLine(int maxLine) {
        mMaxLine = maxLine;
    }

    /** Further turns of each next digit. */
    public void setPianyilian(int pianyilian) {
        mPianyilian = pianyilian;
    }

    public void setFinishListener(FinishListener listener) {
        mFinishListener = listener;
    }

    public void start() {
        removeCallbacks(mTick);
        mFrame = 0;
        mRunning = true;
        post(mTick);
    }

    public boolean isRunning() {
        return mRunning;
    }

    /** Stops rolling and shows the code. */
    public void destroy() {
        removeCallbacks(mTick);
        mRunning = false;
        super.setText(mText, BufferType.NORMAL);
    }
}
