// Stand-in for the task that logs a notification backoff event (android.util.Log; no server).
package unnamed;

import android.util.Log;

public final class BackoffLogTask implements AsyncCallable<Void> {
    private final BackoffLogger logger;
    private final Object notification;

    public BackoffLogTask(BackoffLogger logger, Object notification, int kind) {
        this.logger = logger;
        this.notification = notification;
    }

    @Override
    public ListenableFuture<Void> call() {
        Log.i(Logger.TAG, "notification backoff: " + notification);
        return Futures.immediateVoidFuture();
    }
}
