package com.xy0.app.chat.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.xy0.app.main.utils.ConvertUtilsKt;
import com.chatapp.client.R;

import e.f.a.a;

import java.lang.reflect.Field;

//定制的RecylerView
public class ChatRecyclerView extends EasyRecyclerView {

    /**
     * 是否展示tips
     */
    private boolean mShowTips;

    /**
     * 第一个聊天对象的tips
     */
    TextView mPrimaryChatTextView;

    /**
     * tips文字内容
     */
    private String mTips = "";

    /**
     * 控件的宽度
     */
    private int mMeasuredWidth;

    private OnTipsClickListener mOnTipsClickListener;
    private OnTipsVisibleChangeListener mOnTipsVisibleChangeListener;

    public ChatRecyclerView(Context context) {
        this(context, null);
    }

    public ChatRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }


    /**
     * Builds the tips TextView as an extra child of the list. The overrides below measure, lay
     * out, draw and hit-test it, apart from the list items.
     */
    private void init(Context context) {

        mPrimaryChatTextView = new TextView(context);

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        mPrimaryChatTextView.setLayoutParams(params);

        Drawable drawable = getResources().getDrawable(R.drawable.shape_shadow_tips);

        mPrimaryChatTextView.setBackground(drawable);

        int padding = ConvertUtilsKt.px(5);

        mPrimaryChatTextView.setPadding(padding, padding, padding, padding);
        mPrimaryChatTextView.setTextColor(Color.WHITE);
        addView(mPrimaryChatTextView);

        initListener();

    }


    private void initListener() {

        mPrimaryChatTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // The tip hides on click only when a click listener is registered.
                if (mOnTipsClickListener != null) {

                    mOnTipsClickListener.onTipsClick(mTips);

                    hideTips();

                }
            }
        });


        // Every event is consumed here, so the normal click detection never runs. Instead, a click
        // is produced on ACTION_UP when the finger moved less than 10 raw pixels on both axes
        // since ACTION_DOWN.
        mPrimaryChatTextView.setOnTouchListener(new OnTouchListener() {

            int x;
            int y;

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        x = (int) event.getRawX();
                        y = (int) event.getRawY();
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        float x2 = event.getRawX();
                        float y2 = event.getRawY();

                        if (Math.abs(x2 - x) < 10 && Math.abs(y2 - y) < 10) {
                            try {
                                // Reads the listener set through setOnClickListener above from
                                // View's private fields. Any exception is swallowed, and the tap
                                // then does nothing.
                                Field field = View.class.getDeclaredField("mListenerInfo");
                                field.setAccessible(true);

                                Object object = field.get(v);

                                field = object.getClass().getDeclaredField("mOnClickListener");
                                field.setAccessible(true);
                                object = field.get(object);
                                if (object != null && object instanceof View.OnClickListener) {
                                    View.OnClickListener onClick = (View.OnClickListener) object;
                                    onClick.onClick(v);
                                }

                            } catch (Exception ignored) {

                            }

                        }
                        break;
                    }
                    default:
                        break;
                }

                return true;
            }
        });
    }


    /**
     * Hears every layout pass of the list, e.g. when the keyboard opening makes it shorter.
     */
    public void addOnGlobalLayoutListener(android.view.ViewTreeObserver.OnGlobalLayoutListener listener) {
        getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    public void setOnTipsClickListener(OnTipsClickListener l) {
        this.mOnTipsClickListener = l;
    }

    public void setOnTipsVisibleChangeListener(OnTipsVisibleChangeListener l) {
        this.mOnTipsVisibleChangeListener = l;
    }


    /**
     * A count of zero or less hides the tips.
     */
    public void updateNum(int num) {

        if (num > 0) {
            showTips("您有" + num + "条私聊消息");
        } else {
            hideTips();
        }

    }


    /**
     * 更新提示
     */
    public void showTips(String tips) {

        mShowTips = true;

        this.mTips = tips;
        mPrimaryChatTextView.setText(tips);

        invalidate();

    }


    public void hideTips() {

        mShowTips = false;

        // Asks for a new layout so onLayout shrinks the tip to an empty box and reports the
        // change.
        requestLayout();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The tip is measured only while shown. mMeasuredWidth keeps the list width from the last
        // shown pass, and onLayout uses it to center the tip.
        if (mShowTips) {
            mMeasuredWidth = getMeasuredWidth();
            measureChild(mPrimaryChatTextView, widthMeasureSpec, heightMeasureSpec);
        }

    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The hit box starts at the visible rect's left and top, and its size comes from the
        // measured size. The check below compares it with the event's raw screen coordinates.
        Rect outRect = new Rect();
        getChildVisibleRect(mPrimaryChatTextView, outRect, null);
        outRect.right = outRect.left + mPrimaryChatTextView.getMeasuredWidth();
        outRect.bottom = outRect.top + mPrimaryChatTextView.getMeasuredHeight();

        a.debug("ChatRecyclerView", outRect.toString());

        // While shown, touches inside the tip go only to the tip and never reach the list. Such a
        // touch is still consumed when the security filter rejects it.
        if (mShowTips && ev.getRawX() > outRect.left && ev.getRawX() < outRect.right && ev.getRawY() > outRect.top && ev.getRawY() < outRect.bottom) {

            if (onFilterTouchEventForSecurity(ev)) {
                mPrimaryChatTextView.dispatchTouchEvent(ev);
            }

            return true;
        }
        return super.dispatchTouchEvent(ev);
    }


    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        if (mShowTips) {
            // The tip is drawn after the list children so it sits on top of them.
            drawChild(canvas, mPrimaryChatTextView, mPrimaryChatTextView.getDrawingTime());
        }


    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();


    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        if (mShowTips) {

            int textWidth = mPrimaryChatTextView.getMeasuredWidth();
            int textHeight = mPrimaryChatTextView.getMeasuredHeight();


            // Example: with mMeasuredWidth 1080 and a tip 300 wide, tL = 390 and tR = 690. The
            // tip's bottom sits px(10) above b.
            int tL = (mMeasuredWidth - textWidth) / 2;
            int tT = b - ConvertUtilsKt.px(10) - textHeight;
            int tR = tL + textWidth;
            int tB = tT + textHeight;

            mPrimaryChatTextView.layout(tL, tT, tR, tB);

            // The visibility callback fires only on passes where changed is true.
            if (mOnTipsVisibleChangeListener != null && changed) {
                mOnTipsVisibleChangeListener.onChanged(true);
            }

        } else {

            // A hidden tip gets a zero-size box at the origin, so it takes no space.
            mPrimaryChatTextView.layout(0, 0, 0, 0);

            if (mOnTipsVisibleChangeListener != null && changed) {
                mOnTipsVisibleChangeListener.onChanged(false);
            }

        }

    }


    /**
     * Whether the list shows its last item, i.e. it can't scroll further down.
     */
    public boolean isVisBottom() {
        return !mRecycler.canScrollVertically(1);
    }

    /**
     * 设置下拉刷新是否可用
     */
    public void refreshEnable(boolean isEnable) {
        mPtrLayout.setEnabled(isEnable);
    }

    public interface OnTipsClickListener {
        void onTipsClick(String tips);
    }

    public interface OnTipsVisibleChangeListener {
        void onChanged(boolean visible);
    }

}
