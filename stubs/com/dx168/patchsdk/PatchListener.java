// Stand-in for the patch SDK (com.dx168.patchsdk): the steps of a patch query: query, download,
// patch, load.
package com.dx168.patchsdk;

public interface PatchListener {
    void onQuerySuccess(String response);

    void onQueryFailure(Throwable e);

    void onDownloadSuccess(String path);

    void onDownloadFailure(Throwable e);

    void onPatchSuccess();

    void onPatchFailure(String error);

    void onLoadSuccess();

    void onLoadFailure(String error);
}
