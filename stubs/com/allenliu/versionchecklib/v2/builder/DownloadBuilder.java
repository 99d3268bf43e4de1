// Stand-in for the version checker (com.allenliu.versionchecklib): one upgrade: asks the user, then
// downloads the package with the app's progress dialog and opens the downloaded file for
// installing.
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.download.library.DownloadImpl;
import com.download.library.DownloadListenerAdapter;
import com.download.library.Extra;

public class DownloadBuilder {
    private final UIData uiData;
    private CustomDownloadingDialogListener downloadingDialogListener;
    private ForceUpdateListener forceUpdateListener;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    /** Every download here is fresh; the flag is kept for the callers. */
    public DownloadBuilder setForceRedownload(boolean forceRedownload) {
        return this;
    }

    public DownloadBuilder setCustomDownloadingDialogListener(CustomDownloadingDialogListener listener) {
        this.downloadingDialogListener = listener;
        return this;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener listener) {
        this.forceUpdateListener = listener;
        return this;
    }

    public void executeMission(final Context context) {
        new AlertDialog.Builder(context)
                .setTitle(uiData.getTitle())
                .setMessage(uiData.getContent())
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download(context);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (forceUpdateListener != null) forceUpdateListener.onShouldForceUpdate();
                    }
                })
                .show();
    }

    /**
     * In this stub the download goes straight through the Downloader library, with no service and
     * no notification, unlike the version checker, which downloads in a service of its own and by
     * default shows the progress in a notification.
     */
    private void download(final Context context) {
        final Dialog progressDialog = downloadingDialogListener != null
                ? downloadingDialogListener.getCustomDownloadingDialog(context, 0, uiData) : null;
        if (progressDialog != null) {
            progressDialog.show();
            downloadingDialogListener.updateUI(progressDialog, 0, uiData);
        }
        DownloadImpl.getInstance().with(context).url(uiData.getDownloadUrl()).enqueue(new DownloadListenerAdapter() {
            @Override
            public void onProgress(String url, long downloaded, long length, long usedTime) {
                if (progressDialog != null && length > 0) {
                    downloadingDialogListener.updateUI(progressDialog, (int) (downloaded * 100 / length), uiData);
                }
            }

            @Override
            public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
                if (progressDialog != null) progressDialog.dismiss();
                if (throwable == null && path != null) {
                    Intent install = new Intent(Intent.ACTION_VIEW);
                    install.setDataAndType(path, "application/vnd.android.package-archive");
                    install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    context.startActivity(install);
                }
                return true;
            }
        });
    }
}
