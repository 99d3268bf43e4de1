/*
 * Reports failures to apply or load a patch to CrashReport as caught exceptions whose text carries
 * the failure message, so they appear in crash reports without stopping the app.
 */
package com.xy0.app.main.adpter;

import com.dx168.patchsdk.SimplePatchListener;
import com.tencent.bugly.crashreport.CrashReport;

import org.jetbrains.annotations.Nullable;

public final class PatchResultReporter extends SimplePatchListener {

    @Override
    public void onPatchFailure(@Nullable String msg) {

        CrashReport.postCatchedException(new Throwable("2.1.1onPatchFailure="+msg));
    }

    @Override
    public void onLoadFailure(@Nullable String msg) {
        CrashReport.postCatchedException(new Throwable("2.1.1onLoadFailure="+msg));
    }
}
