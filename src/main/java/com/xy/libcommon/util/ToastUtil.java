package com.xy.libcommon.util;

import android.widget.Toast;

import com.tencent.bugly.crashreport.CrashReport;

import es.dmoral.toasty.Toasty;

/**
 * Shows short Toasty toasts styled as error, success, info or warning on the application context.
 */
public class ToastUtil {

    public static void showError(String text) {
        // Any exception from building or showing the toast is caught here, so callers never see
        // it.
        try {
            Toasty.error(AppContext.getContext(), text, Toast.LENGTH_SHORT, true).show();
        }catch (Exception e){
            // Reports the failure to Bugly with the method name, the exception message and the
            // toast text, so the failed message can still be traced.
            CrashReport.postCatchedException(new Throwable("ToastUtil  showError :"+e.getMessage() + "," + text));
        }
    }

    public static void showSuccess(String text) {
        try {
            Toasty.success(AppContext.getContext(), text, Toast.LENGTH_SHORT, true).show();
        }catch (Exception e){
            CrashReport.postCatchedException(new Throwable("ToastUtil  showSuccess :"+e.getMessage() + "," + text));
        }
    }

    public static void showInfo(String text) {
        try {
            Toasty.info(AppContext.getContext(), text, Toast.LENGTH_SHORT, true).show();
        }catch (Exception e){
            CrashReport.postCatchedException(new Throwable("ToastUtil  showInfo :"+e.getMessage() + "," + text));
        }
    }

    public static void showWarning(String text) {
        try {
            Toasty.warning(AppContext.getContext(), text, Toast.LENGTH_SHORT, true).show();
        }catch (Exception e){
            CrashReport.postCatchedException(new Throwable("ToastUtil  showWarning :"+e.getMessage() + "," + text));
        }
    }
}
