/*
 * A floating action button that can be dragged over the screen and, when released after a real
 * drag, slides to the left or right edge; short or small touches go to OnPressListener as presses.
 * The screen, status bar and navigation bar sizes are read once at construction. onTouchEvent
 * keeps the last raw position, the total travel and the touch-down time across DOWN, MOVE and UP,
 * and on UP chooses between a drag and a press.
 */
package com.xy0.app.user.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.xy.libcommon.util.AppContext;
import com.xy.libcommon.util.Logger;
import com.xy.libcommon.util.ScreenUtil;

public class DragFloatActionButton extends FloatingActionButton {

    /**
     * Receives the button on a press; may stay null.
     */
    private OnPressListener onPressListener;

    private int screenWidth;// 屏幕宽度
    private int screenWidthHalf;// 屏幕宽度的一半
    private int screenHeight;
    private int statusHeight;// 状态栏高度
    private int virtualHeight;//虚拟导航栏高度

    /**
     * moveX and moveY sum the absolute per-axis travel of the current gesture; lastX and lastY
     * hold the raw position last applied; currentMS is the touch-down time.
     */
    private int moveX, moveY;
    private int lastX, lastY;
    private long currentMS;

    /**
     * True after a MOVE of at least 3 px, reset on DOWN and on smaller moves; it drives the return
     * value of onTouchEvent.
     */
    private boolean isDrag;// 判断是否进行拖动操作

    public void setonPressListener(OnPressListener onPressListener) {
        this.onPressListener = onPressListener;
    }

    public DragFloatActionButton(Context context) {
        super(context);
        initView();
    }

    public DragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Sizes come from the application context and are not recomputed afterwards.
     */
    private void initView() {
        screenWidth = ScreenUtil.getScreenWidth(AppContext.getContext());
        screenWidthHalf = screenWidth / 2;
        screenHeight = ScreenUtil.getScreenHeight(AppContext.getContext());
        statusHeight = ScreenUtil.getStatusHeight(AppContext.getContext());
        virtualHeight = ScreenUtil.getVirtualBarHeigh(AppContext.getContext());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //获取相对屏幕的坐标
        int rowX = (int) event.getRawX();
        int rowY = (int) event.getRawY();
        // ACTION_MASK removes the pointer-index bits, so only the base action is compared.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                isDrag = false;
                // Stops parent views from taking over the gesture while the button is touched.
                getParent().requestDisallowInterceptTouchEvent(true);
                lastX = rowX;
                lastY = rowY;
                moveX = 0;
                moveY = 0;
                currentMS = System.currentTimeMillis();
                Logger.e("down---->getX=" + getX() + "；screenWidthHalf=" + screenWidthHalf);
                break;
            case MotionEvent.ACTION_MOVE:
                isDrag = true;
                int dx = rowX - lastX;
                int dy = rowY - lastY;
                // Straight-line distance, for example dx 3 and dy 4 give 5.
                int distance = (int) Math.sqrt((dx * dx) + (dy * dy));
                Logger.e("distance---->" + distance);
                // lastX and lastY are not updated here, so tiny moves add up until together they
                // reach 3 px.
                if (distance < 3) {//移动距离太小，不视为拖动
                    isDrag = false;
                    break;
                }
                float x = getX() + dx;
                float y = getY() + dy;
                // Keeps x in [0, screenWidth - width]; with a 1080 px screen and a 150 px button,
                // x 1000 becomes 930.
                x = x < 0 ? 0 : x > screenWidth - getWidth() ? screenWidth - getWidth() : x;
                // y is first held in [statusHeight, screenHeight - height] and then in [0,
                // screenHeight - statusHeight - height]. With 1920, 60 and 150, y 1800 becomes
                // 1770 and then 1710, and y 10 becomes 60.
                y = y < statusHeight ? statusHeight : y + getHeight() >= screenHeight ?
                        screenHeight - getHeight() :
                        y;
                y = y < 0 ? 0 : y > screenHeight - statusHeight - getHeight() ? screenHeight - statusHeight - getHeight() : y;
                setX(x);
                setY(y);
                moveX += Math.abs(dx);
                moveY += Math.abs(dy);
                lastX = rowX;
                lastY = rowY;
                Logger.e("move---->getX=" + getX() + "；screenWidthHalf=" + screenWidthHalf + " "+isDrag+
                        "  statusHeight=" + statusHeight +" virtualHeight"+virtualHeight+" screenHeight"+screenHeight+
                        "  getHeight="+getHeight()+" y"+y);
                break;
            case MotionEvent.ACTION_UP:
                // On UP the gesture counts as a drag only if it lasted over 200 ms and travelled
                // over 20 px on one axis; a 150 ms flick is a press even if it moved.
                setPressed(false);
                //触摸时间太短 或者 移动的位置太短都认为是点击事件
                if (System.currentTimeMillis() - currentMS > 200 && (moveX > 20 || moveY > 20)) {
                    if (!isAtEdge()) {//未拖动且已停在屏幕左右边缘时不做处理
                        setPressed(false);
                        Logger.e("ACTION_UP---->getX=" + getX() + "；screenWidthHalf=" + screenWidthHalf);
                        // The side is picked by the finger's raw X, not the button centre. The
                        // right side animates by the offset that ends at screenWidth - width.
                        if (rowX >= screenWidthHalf) {// 超过屏幕一半 自动移动到右边
                            this.animate().setInterpolator(new DecelerateInterpolator())
                                    .setDuration(500)
                                    .xBy(screenWidth - getWidth() - getX())
                                    .start();
                        } else {
                            // Left side: animates the x property from its current value to 0.
                            ObjectAnimator oa = ObjectAnimator.ofFloat(this, "x", getX(), 0);
                            oa.setInterpolator(new DecelerateInterpolator());
                            oa.setDuration(500);
                            oa.start();
                        }
                    }
                } else {
                    // 可当成点击事件处理
                    if (onPressListener != null) {
                        //将此悬浮按钮View传出
                        onPressListener.onPressListener(this);
                    }
                }
                Logger.e("up---->" + isDrag);
                break;
        }

        // A drag consumes the event without calling super. UP without a drag returns false and
        // skips super, so the button's own click handling does not run. Other events go to super.
        return isDrag || (event.getAction() != MotionEvent.ACTION_UP && (isDrag || super.onTouchEvent(event)));
    }

    /**
     * True only when the last move was not a drag and the button already sits at x 0 or at the
     * right edge.
     */
    private boolean isAtEdge() {
        return !isDrag && (getX() == 0 || getX() == screenWidth - getWidth());
    }

    /**
     * Callback for a press; receives this button.
     */
    public interface OnPressListener {
        void onPressListener(View v);
    }

}
