package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

// What the trash file cleanup runs with: its cancel flag, the trash directory, the record store and the executor.
public class TrashCleaner {
    public final Object cancelled = new AtomicBoolean(false);
    public final Object trashDirectory;
    public final Object recordStore;
    public final Object executor;

    public TrashCleaner(TrashDirectory trashDirectory, RecordStore recordStore, Executor2 executor) {
        this.trashDirectory = trashDirectory;
        this.recordStore = recordStore;
        this.executor = executor;
    }

    public void cancel() {
        ((AtomicBoolean) cancelled).set(true);
    }
}
