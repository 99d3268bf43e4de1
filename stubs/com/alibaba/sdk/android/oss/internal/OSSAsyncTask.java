// Stand-in for the Alibaba Cloud OSS SDK (com.alibaba.sdk.android.oss): a running request that can
// be cancelled or waited for.
package com.alibaba.sdk.android.oss.internal;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class OSSAsyncTask<T> {
    private final Future<T> future;

    public OSSAsyncTask(Future<T> future) {
        this.future = future;
    }

    public void cancel() {
        future.cancel(true);
    }

    public boolean isCompleted() {
        return future.isDone();
    }

    public T getResult() throws InterruptedException, ExecutionException {
        return future.get();
    }
}
