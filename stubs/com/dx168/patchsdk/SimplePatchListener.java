// Stand-in for the patch SDK (com.dx168.patchsdk): a listener that ignores every step; subclasses
// override the steps they need.
package com.dx168.patchsdk;

public class SimplePatchListener implements PatchListener {
    @Override
    public void onQuerySuccess(String response) {
    }

    @Override
    public void onQueryFailure(Throwable e) {
    }

    @Override
    public void onDownloadSuccess(String path) {
    }

    @Override
    public void onDownloadFailure(Throwable e) {
    }

    @Override
    public void onPatchSuccess() {
    }

    @Override
    public void onPatchFailure(String error) {
    }

    @Override
    public void onLoadSuccess() {
    }

    @Override
    public void onLoadFailure(String error) {
    }
}
