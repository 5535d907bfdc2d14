package unnamed;

import java.util.concurrent.TimeUnit;

// The sync manager's statics, read by the sync result mappers: the period of the foreground sync run.
public final class SyncLogger {
    public static final LogTag tag = new LogTag(24L, TimeUnit.HOURS);

    // Runs the sync work of one worker run, by the worker's id.
    public interface Worker {
        ListenableFuture h(java.util.UUID id);
    }

    public final Worker d;

    public SyncLogger(Worker worker) {
        this.d = worker;
    }
}
