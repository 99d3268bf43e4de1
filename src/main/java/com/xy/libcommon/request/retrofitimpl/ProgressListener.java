/*
 * Callback reporting progress against a maximum and whether the transfer has finished.
 */
package com.xy.libcommon.request.retrofitimpl;

public interface ProgressListener{
    void progress(long progress, long max, boolean isFinish);
}
