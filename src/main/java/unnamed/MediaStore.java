package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

// The folders screen's hold on the media table: after the screen's first load (invalidate) the
// table is brought in line with the system's MediaStore once, off the main thread, by the sync
// engine that syncProvider gives (JobRunner case 14 runs the sync).
public final class MediaStore {
    public final Provider syncProvider;
    private final Executor executor;
    private final AtomicBoolean synced = new AtomicBoolean();

    public MediaStore(Provider syncProvider, Executor executor) {
        this.syncProvider = syncProvider;
        this.executor = executor;
    }

    public void invalidate() {
        if (!synced.compareAndSet(false, true)) {
            return;
        }
        ListenableFuture sync = Futures.submitAsync(new JobRunner(this, 14), executor);
        Futures.logOnFailure(sync, "MediaStore: the foreground sync failed");
    }
}
