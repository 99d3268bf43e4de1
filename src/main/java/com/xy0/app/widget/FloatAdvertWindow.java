/*
 * Floating advert button added directly to a window through WindowManager, either inside an
 * Activity's window or, with a non-Activity context, as a system overlay. Builder collects the
 * context, logo bitmap and click and close listeners, and the private constructor then sets up the
 * window parameters and the FloatActionImage that draws the logo. show attaches the view near the
 * right edge, showNormal and hideRight slide it by animating wmParams.x, and hide removes it. A
 * touch release does something only while the view's status is 0, which show and showNormal set.
 */
package com.xy0.app.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.util.DisplayUtil;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.xy.libcommon.util.ImageUtil;
import com.xy.libcommon.util.Logger;

@SuppressLint("ClickableViewAccessibility")
public class FloatAdvertWindow {
    private FloatActionImage mFloatLogo;
    private Context mActivity;
    private WindowManager wManager;
    private LayoutParams wmParams;
    private int mScreenWidth;
    private View.OnClickListener listener;
    private View.OnClickListener closeListner;
    private int mStatusBarHeight;
    private Bitmap mLogoRes;
    private int mBackMenuColor = 0xffe4e3e1;
    /**
     * Starts as true and is cleared only when an Activity context is given.
     */
    private boolean mNeedPermision = true;
    /**
     * Read only through getCanShow; it is written by setCanShow and cleared when the user taps the
     * close area.
     */
    private boolean canShow;

    private FloatAdvertWindow(FloatAdvertWindow.Builder builder) {
        this.mLogoRes = builder.mLogoRes;
        this.mActivity = builder.mActivity;
        this.listener = builder.onClickListener;
        this.closeListner = builder.closeListener;
        // Checked before any window setup, so a Builder with no logo throws here and never creates
        // a view.
        if (mLogoRes == null) {
            throw new IllegalArgumentException("No logo found,you can setLogo/showWithLogo to set a FloatLogo ");
        }
        initFloatWindow();
        initFloat();
    }

    private void initFloatWindow() {
        // An Activity's window manager lets the view join that activity's window with the default
        // application type, so no overlay permission is needed. Any other context goes through the
        // system service and needs one of the overlay types chosen below.
        if (mActivity instanceof Activity) {
            Logger.e("传入的上下文是activity");
            Activity mActuallyActivity = ((Activity) mActivity);
            wManager = mActuallyActivity.getWindowManager();
            mNeedPermision = false;
        } else {
            Logger.e("需要权限");
            mNeedPermision = true;
            wManager = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        }
        mScreenWidth = DisplayUtil.getScreenWidth(mActivity);
        int screenHeigth = wManager.getDefaultDisplay().getHeight();
        // A fixed 25dp estimate, not a measured status bar height.
        mStatusBarHeight = dp2Px(25, mActivity);//获取状态栏高度
        //设置window type
        wmParams = new LayoutParams();
        Logger.e("是不是需要权限"+mNeedPermision);
        // SDK O and above uses TYPE_APPLICATION_OVERLAY, above M below O uses TYPE_PHONE, KITKAT
        // through M uses TYPE_TOAST, and below KITKAT uses TYPE_PHONE.
        if (mNeedPermision) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    wmParams.type = LayoutParams.TYPE_APPLICATION_OVERLAY;
                } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    wmParams.type = LayoutParams.TYPE_PHONE;
                } else {
                    wmParams.type = LayoutParams.TYPE_TOAST;
                }
            } else {
                wmParams.type = LayoutParams.TYPE_PHONE;
            }
        }

        wmParams.format = PixelFormat.RGBA_8888;
        wmParams.gravity = Gravity.LEFT | Gravity.TOP;
        // Not focusable, so key input keeps going to the window underneath. No-limits lets the
        // view sit partly outside the screen, which the hideRight position needs.
        wmParams.flags = LayoutParams.FLAG_NOT_FOCUSABLE
                | LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        // Starts two thirds of the way down the area below the status bar. For example, a height
        // of 2000 px and a status bar of 75 px (25dp at density 3) give (2000-75)*2/3 = 1283 with
        // integer division.
        wmParams.y = (screenHeigth - mStatusBarHeight) * 2 / 3;
        wmParams.alpha = 1.0f;
        wmParams.width = LayoutParams.WRAP_CONTENT;
        wmParams.height = LayoutParams.WRAP_CONTENT;
    }

    private void initFloat() {
        mFloatLogo = new FloatActionImage(mActivity, mLogoRes);
        LayoutParams p = new LayoutParams(dp2Px(50, mActivity), dp2Px(50, mActivity));
        // The 50dp size is replaced by WRAP_CONTENT, so the view's own measurement decides its
        // size.
        p.width = LayoutParams.WRAP_CONTENT;
        p.height = LayoutParams.WRAP_CONTENT;
        mFloatLogo.setLayoutParams(p);
        mFloatLogo.setBgColor(mBackMenuColor);
        mFloatLogo.setDrawDarkBg(false);
        floatBtnEvent();
    }

    public void hideRight() {
        if (mFloatLogo.getStatus() != 2) {
            mFloatLogo.setStatus(2);
            // The target leaves 30% of the logo on screen: a 1080 px screen and a 150 px logo give
            // 1080-45=1035. The status changes before the animation starts, so a second call
            // during the slide does nothing and releases stop counting as clicks right away.
            ValueAnimator va = ValueAnimator.ofFloat(wmParams.x, (int) (mScreenWidth - mFloatLogo.getWidth() * 0.3));
            va.setDuration(250);
            va.addUpdateListener(animation -> {
                wmParams.x = Math.round((float) animation.getAnimatedValue());
                updateViewPosition();
            });

            va.addListener(new Animator.AnimatorListener() {
                public void onAnimationStart(Animator animation) {
                }

                public void onAnimationEnd(Animator animation) {
                    // The logo dims only once the slide has finished.
                    mFloatLogo.setAlpha(0.4f);
                }

                public void onAnimationCancel(Animator animation) {
                }

                public void onAnimationRepeat(Animator animation) {
                }
            });
            va.start();
        }
    }

    public void showNormal() {
        if (mFloatLogo.getStatus() != 0) {
            mFloatLogo.setStatus(0);
            // Puts the whole logo back against the right edge: 1080-150=930 for the same sizes.
            ValueAnimator va = ValueAnimator.ofFloat(wmParams.x, mScreenWidth - mFloatLogo.getWidth());
            va.setDuration(250);
            va.addUpdateListener(animation -> {
                wmParams.x = Math.round((float) animation.getAnimatedValue());
                updateViewPosition();
            });

            va.addListener(new Animator.AnimatorListener() {
                public void onAnimationStart(Animator animation) {
                }

                public void onAnimationEnd(Animator animation) {
                    mFloatLogo.setAlpha(1f);
                }

                public void onAnimationCancel(Animator animation) {
                }

                public void onAnimationRepeat(Animator animation) {
                }
            });
            va.start();
        }
    }

    private void floatBtnEvent() {
        mFloatLogo.setOnTouchListener(touchListener);
    }

    private View.OnTouchListener touchListener = (v, event) -> {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP: {
                floatEventUp(event);
                break;
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still runs
        // after this.
        return false;
    };

    private void floatEventUp(MotionEvent event) {
        if (mFloatLogo.getStatus() == 0) {
            // a release on the close area closes the window, anywhere else counts as a click
            if (event.getX() > mFloatLogo.getCloseX() && event.getY() < mFloatLogo.getCloseY()) {
                if (closeListner != null) {
                    closeListner.onClick(mFloatLogo);
                }
                // Cleared so that callers who check getCanShow do not show the window again after
                // the user closes it.
                canShow=false;
                hide();
            } else {
                if (listener != null) {
                    listener.onClick(mFloatLogo);
                }
            }
        }
    }

    private void updateViewPosition() {
        try {
            // Any exception is ignored, for example when an animation frame arrives after the view
            // has been removed.
            wManager.updateViewLayout(mFloatLogo, wmParams);
        } catch (Exception e) {
        }
    }

    public void show(boolean userVisibleConent) {
        try {
            // The getParent check keeps the same view from being added twice. When
            // userVisibleConent is false, nothing is attached.
            if (wManager != null && wmParams != null && mFloatLogo != null && mFloatLogo.getParent() == null) {
                if (userVisibleConent) {
                    // The first position puts the left edge 70dp from the right side of the
                    // screen; showNormal later aligns the logo's full width to the edge instead.
                    wmParams.x = mScreenWidth - DisplayUtil.dip2px(mActivity, 70);
                    wManager.addView(mFloatLogo, wmParams);
                    mFloatLogo.setAlpha(1);
                    // Status 0 makes releases count as a click or a close.
                    mFloatLogo.setStatus(0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hide() {
        destoryFloat();
    }

    public void destoryFloat() {
        // The view is removed synchronously, and the parent check turns a repeated hide into a
        // no-op.
        mFloatLogo.clearAnimation();
        try {
            if (mFloatLogo.getParent() != null) {
                wManager.removeViewImmediate(mFloatLogo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int dp2Px(float dp, Context mContext) {
        // Truncates instead of rounding: 25dp at density 2.75 is 68.75 and becomes 68.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mContext.getResources().getDisplayMetrics());
    }


    public void setLogoTag(String img_url, String img_link) {

        // The bitmap arrives later through the Glide target and replaces the logo when ready. The
        // link tag is set right away, so it is on the view before the new image appears.
        ImageUtil.loadImage(mActivity, img_url, new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                mFloatLogo.setBitmap(resource);
            }
        });
        mFloatLogo.setTag(img_link);


    }

    public void setCanShow(boolean canShow) {
        this.canShow = canShow;
    }

    public boolean getCanShow() {
        return canShow;
    }


    public static final class Builder {
        private Context mActivity;
        private View.OnClickListener onClickListener;
        public View.OnClickListener closeListener;
        private Bitmap mLogoRes;

        public Builder() {
        }

        public Builder setOnclickListener(View.OnClickListener val) {
            onClickListener = val;
            return this;
        }
        public Builder setOnCloseListener(View.OnClickListener val) {
            closeListener = val;
            return this;
        }

        public Builder logo(Bitmap val) {
            mLogoRes = val;
            return this;
        }

        /**
         * withActivity and withContext write the same field; passing an Activity is what avoids
         * the overlay window type.
         */
        public Builder withActivity(Activity val) {
            mActivity = val;
            return this;
        }
        public Builder withContext(Context val) {
            mActivity = val;
            return this;
        }

        /**
         * Builds the window and attaches it at once, while init only builds it.
         */
        public FloatAdvertWindow show(boolean userVisibleConent) {
            FloatAdvertWindow actionButton = new FloatAdvertWindow(this);
            actionButton.show(userVisibleConent);
            return actionButton;
        }
        public FloatAdvertWindow init() {
            return new FloatAdvertWindow(this);
        }
    }
}
