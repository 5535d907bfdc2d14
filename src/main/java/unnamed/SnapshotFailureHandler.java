/*
 * Records each failed snapshot write with its cause and logs it. Both methods lock the handler, so
 * failed and causes grow in step, and failed() returns a consistent copy that callers can keep.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// Collects the records whose snapshot could not be written, for the store's next pass.
public final class SnapshotFailureHandler {
    public final SnapshotStore store;
    private final List<Object> failed = new ArrayList<>();
    private final List<Throwable> causes = new ArrayList<>();

    public SnapshotFailureHandler(SnapshotStore store) {
        this.store = store;
    }

    public synchronized void onFailure(Object record, Throwable cause) {
        this.failed.add(record);
        this.causes.add(cause);
        Logger.logError(cause instanceof Exception ? (Exception) cause : new RuntimeException(cause),
                "SnapshotStore: failed to write snapshot of %s", record);
    }

    public synchronized List<Object> failed() {
        return new ArrayList<>(this.failed);
    }
}
