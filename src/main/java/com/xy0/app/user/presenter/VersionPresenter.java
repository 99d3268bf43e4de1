/*
 * Checks for a newer Android build and, if one exists, offers to download it through
 * AllenVersionChecker with a custom progress dialog. getVersion posts the local version "2.1.1"
 * and passes the server's latest version and version list to checkUpdate. checkUpdate uses
 * checkVersion and compareVersion to decide, picks the matching download URL, and tells the view
 * either "new version" or "up to date". showTip and showDialog thread through every step: they
 * control whether loading, info and error messages and the download dialog appear.
 */
package com.xy0.app.user.presenter;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.xy.libcommon.base.presenter.BasePresenter;
import com.xy.libcommon.request.ResponseCallBack;
import com.xy.libcommon.util.Logger;
import com.xy.libcommon.util.RequestParams;
import com.xy.libcommon.util.StringUtil;
import com.xy0.app.user.model.VersionBean;
import com.xy0.app.user.view.NewVersionView;
import com.xy0.app.widget.DownloadingDialog;
import com.velrifen.vbenf.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VersionPresenter extends BasePresenter<NewVersionView> {

    public VersionPresenter(NewVersionView iVersionView) {
        super(iVersionView);
    }

    /**请求版本信息
     *
     */
    public void getVersion(boolean showTip, boolean showDialog) {
        if ("xy79".equals("xy23test")) {
            return;
        }
        // With showTip false the check is silent: no loading indicator and no error is shown.
        if (showTip) {
            getV().loading();
        }
        Map<String, Object> action = RequestParams.getCA("default", "getAndroidAppVersion");
        Map<String, Object> param = new HashMap<>();
        // The local version literal "2.1.1" also appears in showTip, checkVersion and the download
        // dialog text, so a version change has to update all of them.
        param.put("v", "2.1.1");
        doPost(RequestParams.getAction(action), param, new ResponseCallBack<VersionBean>() {
            @Override
            public void onSuccess(VersionBean bean) {
                // A missing body or an empty latest version is treated as already up to date.
                if (bean != null && bean.getData() != null) {
                    String latest = bean.getData().getLatest();
                    if (!StringUtil.isEmpty(latest)) {
                        checkUpdate(latest, bean.getData().getVersions(), showTip, showDialog);
                    } else {
                        showTip(showTip);
                    }
                } else {
                    showTip(showTip);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (showTip) {
                    getV().showError(code, msg);
                }
            }
        });
    }

    /**
     * The info message appears only for an explicit check, but showNewVersion is always called, so
     * the view's version label is set even on silent checks.
     */
    private void showTip(boolean showTip) {
        if (showTip) {
            getV().showInfo("已经是最新版本（v2.1.1）");
        }
        getV().showNewVersion("已经是最新版本（v2.1.1）");
    }

    private void checkUpdate(String latest, List<VersionBean.VersionItem> versions, boolean showTip, boolean showDialog) {
        boolean update = checkVersion(latest, versions);
        if (update) {
            String url = "";
            // The whole list is scanned and no loop break is used, so if several entries match
            // latest, the last one's URL is used.
            for (VersionBean.VersionItem versionsBean : versions) {
                if (latest.equals(versionsBean.getVersion())) {
                    url = versionsBean.getUrl();
                }
            }
            // The download dialog needs both a URL and showDialog; showNewVersion("检测到新版本") below
            // is still called when either is missing.
            if (!StringUtil.isEmpty(url) && showDialog) {
                AllenVersionChecker.getInstance()
                        .downloadOnly(UIData.create().setTitle("更新提示").setContent("检测到有最新版本（v" + latest + "），是否现在下载更新？").setDownloadUrl(url))
                        .setForceRedownload(true)
                        .setCustomDownloadingDialogListener(new CustomDownloadingDialogListener() {

                            @Override
                            public Dialog getCustomDownloadingDialog(Context context, int progress, UIData versionBundle) {
                                // Replaces the library's own progress dialog with the app layout
                                // whose views updateUI looks up by id.
                                return new DownloadingDialog(context, R.style.default_dialog, R.layout.customer_downloading_layout);
                            }

                            @Override
                            public void updateUI(Dialog dialog, int progress, UIData versionBundle) {
                                TextView tvProgress = (TextView) dialog.findViewById(R.id.tv_progress);
                                TextView tvDownLoading = (TextView) dialog.findViewById(R.id.tvDownLoading);
                                // Produces text such as "正在下载中...v2.1.1--->v2.2.0" when latest is
                                // "2.2.0".
                                tvDownLoading.setText(String.format("%sv%s--->v%s", "正在下载中...", "2.1.1", latest));
                                ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.pb);
                                progressBar.setProgress(progress);
                                tvProgress.setText(getV().getContext().getString(R.string.versionchecklib_progress, progress));
                            }
                        })
                        .setForceUpdateListener(() -> {
                        })
                        .executeMission(getV().getContext());
            }
            getV().showNewVersion("检测到新版本");
        } else {
            showTip(showTip);
        }
    }

    private boolean checkVersion(String latest, List<VersionBean.VersionItem> versions) {
        String localVer = "2.1.1";
        // An update requires latest to be strictly newer than 2.1.1 and at least one version
        // entry; for example, latest "2.1.1" or "2.0.9" returns false.
        return compareVersion(latest, localVer) == 1 && versions != null && versions.size() > 0;
    }

    /**
     * @return 1 if version1 is newer, -1 if version2 is newer, 0 if equal
     */
    public static int compareVersion(String version1, String version2) {
        // Identical strings return 0 without parsing. Otherwise dot-separated segments are parsed
        // as integers, so a non-numeric segment throws NumberFormatException.
        if (version1.equals(version2)) {
            return 0;
        }
        String[] version1Array = version1.split("\\.");
        String[] version2Array = version2.split("\\.");
        Logger.e("version1Array==" + version1Array.length);
        Logger.e("version2Array==" + version2Array.length);
        int index = 0;
        int minLen = Math.min(version1Array.length, version2Array.length);
        int diff = 0;
        // The assignment inside the condition keeps the first non-zero segment difference.
        // Example: "2.1.10" vs "2.1.9" stops at index 2 with diff 1, giving 1.
        while (index < minLen
                && (diff = Integer.parseInt(version1Array[index]) - Integer.parseInt(version2Array[index])) == 0) {
            index++;
        }
        // Equal shared segments mean the longer version decides only through a non-zero tail
        // segment: "2.1.1" vs "2.1" returns 1, while "2.1.0" vs "2.1" returns 0.
        if (diff == 0) {
            for (int i = index; i < version1Array.length; i++) {
                if (Integer.parseInt(version1Array[i]) > 0) {
                    return 1;
                }
            }
            for (int i = index; i < version2Array.length; i++) {
                if (Integer.parseInt(version2Array[i]) > 0) {
                    return -1;
                }
            }
            return 0;
        } else {
            return diff > 0 ? 1 : -1;
        }
    }
}
