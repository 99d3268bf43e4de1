/*
 * Static holder of the application context, set by init, together with helpers that use it. The
 * helpers cover a random request token, a client version string, drawable lookup by name, the HTTP
 * cache directory, clipboard copy, keyboard hiding, and clearing input method references to a
 * closing activity. Helpers that read context must run after init.
 */
package com.xy.libcommon.util;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.lang.reflect.Field;
import java.util.UUID;

/**
 * 全局上下文及常用的系统操作
 */
public class AppContext {
    /**
     * Holds the Application rather than an activity, so keeping it in a static field does not keep
     * a screen alive.
     */
    public static Context context;

    public static void init(Application application) {
        context = application;
    }

    public static Context getContext() {
        return context;
    }

    /**
     * 每次请求唯一的防重复提交标识
     */
    public static String getToken() {
        // 32 hex characters: a random UUID with its four hyphens removed.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * 追加在 User-Agent 之后的客户端标识：android + 版本号
     */
    public static String getSystemNum() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // A versionName of 1.2.0 gives "android/1.2.0"; any lookup failure falls back to
            // "android".
            return "android/" + info.versionName;
        } catch (Exception e) {
            return "android";
        }
    }

    /**
     * 按名称取图片资源 id
     */
    public static int getResourcesId(String name) {
        // Searches only the mipmap type and returns 0 when no resource has that name.
        return context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
    }

    public static File getCachePath() {
        return new File(context.getCacheDir(), "http");
    }

    public static void copy(String text, Context context) {
        // Uses the passed context for the clipboard service, not the stored one.
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText(null, text));
        ToastUtil.showSuccess("复制成功");
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 输入法持有已关闭页面的 View，关闭页面时清掉这些引用
     */
    public static void fixInputMethodManagerLeak(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // These are platform internals. A field that does not exist throws, and the catch skips
        // it.
        for (String name : new String[]{"mCurRootView", "mServedView", "mNextServedView"}) {
            try {
                Field field = InputMethodManager.class.getDeclaredField(name);
                field.setAccessible(true);
                Object value = field.get(imm);
                // Clears a view only when it belongs to this activity, leaving views of other
                // windows in place.
                if (value instanceof View && ((View) value).getContext() == activity) {
                    field.set(imm, null);
                }
            } catch (Throwable ignored) {
            }
        }
    }
}
