/*
 * Models the version-check response and turns its data into an upgrade dialog when a newer version
 * with a matching download URL is listed.
 */
package com.app.main.model

import com.allenliu.versionchecklib.v2.builder.UIData
import com.xy0.app.user.presenter.VersionPresenter

//版本检测

data class CheckVersionModel(
    var `data`: Data?,
    var errno: Int,
    var errstr: Any
) {
    data class Data(
        var latest: String?,
        var versions: List<Version>
    ) {
        data class Version(
            var is_full: Int,
            var url: String,
            var version: String
        )

        /**
         * Returns null when latest is missing, is not newer than the local version, or has no
         * entry in versions with the same version string.
         */
        fun getUpgradeDialogData(): UIData? {
            /**
             * Returning here first keeps compareWithLocal from reaching latest!! with a null
             * value.
             */
            val latestVersion = latest ?: return null
            if (compareWithLocal() != 1) return null
            var url: String? = null
            /**
             * Scans every entry with no early exit, so when several entries share the version
             * string, the last one's url wins.
             */
            versions.forEach {
                if (latestVersion == it.version)
                    url = it.url
            }
            return url?.let {
                UIData.create().setTitle("更新提示")
                    .setContent("检测到有最新版本（v$latestVersion），是否现在下载更新？")
                    .setDownloadUrl(it)
            }
        }

        // Compares the latest version with the local version "2.1.1": 1 newer, -1 older, 0 same
        private fun compareWithLocal(): Int {
            // Segments are compared in order, so "2.1.2" against "2.1.1" gives 1. Non-digits throw
            // NumberFormatException.
            return VersionPresenter.compareVersion(latest!!, "2.1.1")
        }
    }
}
