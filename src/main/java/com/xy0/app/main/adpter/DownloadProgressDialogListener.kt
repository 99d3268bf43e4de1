/*
 * Supplies the version-check library with a custom downloading dialog and refreshes that dialog as
 * download progress arrives. The library first gets the dialog from getCustomDownloadingDialog,
 * then calls updateUI with each new progress value. updateUI looks up the progress bar and both
 * text views by id on every call, so the inflated layout must contain those ids.
 */
package com.xy0.app.main.adpter

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar
import android.widget.TextView
import com.allenliu.versionchecklib.v2.builder.UIData
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener
import com.gamehall.client.R
import com.xy0.app.widget.DownloadingDialog

class DownloadProgressDialogListener(
        val context: Context,
        val version: String
) : CustomDownloadingDialogListener {
    /**
     * 这里替换你自己的dialog布局
     */
    override fun getCustomDownloadingDialog(context: Context, progress: Int, versionBundle: UIData): Dialog {
        return DownloadingDialog(context, R.style.default_dialog, R.layout.customer_downloading_layout)
    }

    /**
     * 这里控制更新你自己的dialog view
     */
    override fun updateUI(dialog: Dialog, progress: Int, versionBundle: UIData) {
        val tv_progress = dialog.findViewById<TextView>(R.id.tv_progress)
        val tvDownLoading = dialog.findViewById<TextView>(R.id.tvDownLoading)
        // The label is the prefix, then "v" and the fixed "2.1.1", then "--->v" and the target
        // version; for example, version "2.2.0" gives the prefix followed by "v2.1.1--->v2.2.0".
        val loadingVersion = String.format("%sv%s--->v%s", "正在下载中...", "2.1.1", version)
        tvDownLoading.text = loadingVersion
        val pb = dialog.findViewById<ProgressBar>(R.id.pb)
        pb.progress = progress
        tv_progress.text = context.getString(R.string.versionchecklib_progress, progress)
    }
}
