/*
 * Converts dp and sp to pixels using the display metrics of a stored application context, and
 * reads screen, status-bar and navigation-bar sizes from a passed Context. dip2px, dp2px and sp2px
 * use the static context, so init must run before them.
 */
package com.xy.libcommon.util;

import android.app.Application;
import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * 屏幕尺寸与单位换算，init 之后才能使用不带 Context 的方法
 */
public class ScreenUtil {
    private static Context context;

    public static void init(Application application) {
        context = application;
    }

    private static DisplayMetrics metrics() {
        return context.getResources().getDisplayMetrics();
    }

    public static int dip2px(float dp) {
        // Adding 0.5 before the cast rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5 =
        // 28 px.
        return (int) (dp * metrics().density + 0.5f);
    }

    public static int dp2px(float dp) {
        return dip2px(dp);
    }

    public static int sp2px(float sp) {
        // scaledDensity also follows the user's font-size setting.
        return (int) (sp * metrics().scaledDensity + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusHeight(Context context) {
        // Looks up the framework dimen by name; gives 0 when no such resource exists.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * 虚拟导航栏高度：屏幕实际高度减去可用高度
     */
    public static int getVirtualBarHeigh(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point real = new Point();
        Point size = new Point();
        wm.getDefaultDisplay().getRealSize(real);
        wm.getDefaultDisplay().getSize(size);
        // getRealSize includes system decorations and getSize excludes them, so a real height of
        // 2340 and a usable height of 2214 give 126 px; 0 when no bar takes space.
        return real.y - size.y;
    }
}
