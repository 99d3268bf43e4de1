/*
 * Shows one loading dialog at a time for the whole app, keeping it in a lazily created singleton.
 * Each show call first dismisses any previous dialog. It then builds a new one on the given
 * Activity, and dismissing it resets RequestManager's request count to zero.
 */
package com.xy.libcommon.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.xy.libcommon.base.widget.LoadingDialog;
import com.xy.libcommon.request.RequestManager;

import java.lang.ref.WeakReference;

public class LoadingDialogManager {

    private static LoadingDialogManager instance;

    /**
     * Created lazily on first call, with no locking.
     */
    public static LoadingDialogManager getInstance() {
        if (instance == null) {
            instance = new LoadingDialogManager();
        }
        return instance;
    }

    @SuppressLint("StaticFieldLeak")
    private LoadingDialog loading;

    public void showProgressDialog(Context context) {
        showDialog(context, null, true, null);
    }

    public void showProgressDialog(Context context, String message) {
        showDialog(context, message, true, null);
    }

    public void showProgressDialog(Context context, String message, boolean cancelable) {
        showDialog(context, message, cancelable, null);
    }

    private void showDialog(final Context context, String message, boolean cancelable, final DialogInterface.OnDismissListener listener) {
        // Dismisses any earlier dialog first, so at most one dialog is held.
        dismissProgressDialog();

        // A non-Activity context shows nothing, because the finishing check below needs an
        // Activity.
        if (!(context instanceof Activity)) {
            return;
        }
        final WeakReference<Context> lastContext = new WeakReference<>(context);
        if (lastContext.get() == null) {
            return;
        }
        loading = new LoadingDialog(lastContext.get());
        loading.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Any dismissal, by code or by the user, resets the pending request count to 0.
                RequestManager.getInstance().setRequestCount(0);
            }
        });
        // The cancelable flag only controls touch-outside cancelling.
        loading.setCanceledOnTouchOutside(cancelable);
        loading.setTitleText(message);
        // Skips show when the Activity is finishing, since showing a dialog on a finishing window
        // can fail.
        if (!loading.isShowing()
                && !((Activity) context).isFinishing()) {// 避免报错，先判断一下该activity是否已经finish
            loading.show();
        }
    }

    public void dismissProgressDialog() {
        if (this.loading == null) {
            return;
        }
        if (this.loading.isShowing()) {
            this.loading.dismiss();
        }
        // Nulled after dismissal so the next show starts fresh.
        if (this.loading != null) {
            this.loading = null;
        }

    }

    public void setOnCancelListener(DialogInterface.OnDismissListener listener){
        if (this.loading == null) {
            return;
        }
        // Replaces the dismiss listener, so the request-count reset no longer runs for this
        // dialog; the next show installs it again.
        loading.setOnDismissListener(listener);
    }
}
