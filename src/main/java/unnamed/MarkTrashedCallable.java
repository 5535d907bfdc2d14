package unnamed;

import java.util.List;

// A queued trash operation (kind 1): marks the items as trashed in the app's media table, at the
// time given (the same write that MarkTrashedStep does for the items a trash batch moved).
public final class MarkTrashedCallable implements AsyncCallable {
    private final Object repository;
    private final Object items;
    private final Object trashedAtMillis;
    private final int kind;

    public MarkTrashedCallable(Object repository, Object items, Object trashedAtMillis, int kind) {
        this.repository = repository;
        this.items = items;
        this.trashedAtMillis = trashedAtMillis;
        this.kind = kind;
    }

    @Override
    public ListenableFuture call() {
        if (kind != 1) {
            throw new IllegalStateException("Unknown MarkTrashedCallable kind " + kind);
        }
        return ((MediaStoreTrashRepository) repository).n.runBatch(MediaTableQueries.f((List) items), ((Number) trashedAtMillis).longValue());
    }
}
