/*
 * Places a view in the activity's content frame and moves it by changing the margins of one
 * FrameLayout.LayoutParams, which the constructor and the touch listener share. The constructor
 * takes its settings from a Builder, frees the view from any old parent and adds it; after that
 * only the listener changes the margins. A press becomes a drag only after it passes the touch
 * slop, so a shorter press ends as a click.
 */
package com.xy0.app.widget;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Puts a view over an activity's content at a position and lets the user drag it there; a tap
 * stays a click. With needNearEdge the view snaps to the nearer side edge when let go.
 */
public class DragView {
    private final View mView;
    private final FrameLayout.LayoutParams mParams;
    private boolean mNeedNearEdge;

    private DragView(Builder builder) {
        mView = builder.view;
        mNeedNearEdge = builder.needNearEdge;
        mParams = new FrameLayout.LayoutParams(builder.width, builder.height);
        mParams.leftMargin = builder.left;
        mParams.topMargin = builder.top;
        // Throws NullPointerException if the builder got no activity or no view, because both are
        // used without a check.
        ViewGroup content = builder.activity.findViewById(android.R.id.content);
        // A view can have only one parent, and addView throws if it already has one, so the old
        // parent must release it first.
        if (mView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
        content.addView(mView, mParams);
        mView.setOnTouchListener(new DragListener());
    }

    public void setNeedNearEdge(boolean needNearEdge) {
        mNeedNearEdge = needNearEdge;
    }

    public View getView() {
        return mView;
    }

    private class DragListener implements View.OnTouchListener {
        private float mDownX;
        private float mDownY;
        private int mStartLeft;
        private int mStartTop;
        private boolean mDragging;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = event.getRawX();
                    mDownY = event.getRawY();
                    mStartLeft = mParams.leftMargin;
                    mStartTop = mParams.topMargin;
                    mDragging = false;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // Raw screen coordinates are used because the view itself moves, so
                    // coordinates relative to the view would shift under the finger.
                    float dx = event.getRawX() - mDownX;
                    float dy = event.getRawY() - mDownY;
                    int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
                    // Example with an 8 px slop: an offset of 6 by 8 is 10 px away, so dragging
                    // starts. Once started, it stays on until the next press.
                    if (!mDragging && Math.hypot(dx, dy) > slop) {
                        mDragging = true;
                    }
                    if (mDragging) {
                        View parent = (View) v.getParent();
                        mParams.leftMargin = clamp(mStartLeft + (int) dx, parent.getWidth() - v.getWidth());
                        mParams.topMargin = clamp(mStartTop + (int) dy, parent.getHeight() - v.getHeight());
                        v.setLayoutParams(mParams);
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    if (!mDragging) {
                        v.performClick();
                    } else if (mNeedNearEdge) {
                        View parent = (View) v.getParent();
                        // Compares centres using integer division. In a 1080 px parent, a 120 px
                        // view at left 400 has its centre at 460, which is under 540, so it snaps
                        // to 0.
                        boolean left = mParams.leftMargin + v.getWidth() / 2 < parent.getWidth() / 2;
                        mParams.leftMargin = left ? 0 : parent.getWidth() - v.getWidth();
                        v.setLayoutParams(mParams);
                    }
                    return true;
                // ACTION_CANCEL also lands here, so a cancelled gesture neither clicks nor snaps
                // to an edge.
                default:
                    return false;
            }
        }

        private int clamp(int value, int max) {
            // Keeps value between 0 and max. If the view is larger than its parent, max is
            // negative and the result is 0. For example, clamp(-20, 300) is 0 and clamp(350, 300)
            // is 300.
            return Math.max(0, Math.min(value, Math.max(max, 0)));
        }
    }

    /**
     * Defaults are margins of 0,0, WRAP_CONTENT size and no edge snapping. build attaches the view
     * immediately, so each call to build attaches it again.
     */
    public static class Builder {
        private Activity activity;
        private View view;
        private int left;
        private int top;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean needNearEdge;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setDefaultLeft(int left) {
            this.left = left;
            return this;
        }

        public Builder setDefaultTop(int top) {
            this.top = top;
            return this;
        }

        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setNeedNearEdge(boolean needNearEdge) {
            this.needNearEdge = needNearEdge;
            return this;
        }

        public DragView build() {
            return new DragView(this);
        }
    }
}
