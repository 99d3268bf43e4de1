// Stand-in for Realm (io.realm): a transaction running on a background thread.
package io.realm;

import java.util.concurrent.Future;

public class RealmAsyncTask {

    private final Future<?> future;
    private volatile boolean cancelled;

    RealmAsyncTask(Future<?> future) {
        this.future = future;
    }

    public void cancel() {
        cancelled = true;
        future.cancel(true);
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
