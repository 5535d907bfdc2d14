package unnamed;

import java.util.List;
import java.util.function.Function;

// The trash reconciler's last step (kind 1): once the media store and the media table are
// written, the reconciliation's value is the per-item results it started from.
public final class TrashReconcileResultsFunction implements Function<Object, Object> {
    private final MediaStoreTrashRepository repository;
    private final List updated;
    private final List results;
    private final int kind;

    public TrashReconcileResultsFunction(MediaStoreTrashRepository repository, List updated, List results, int kind) {
        this.repository = repository;
        this.updated = updated;
        this.results = results;
        this.kind = kind;
    }

    @Override
    public Object apply(Object written) {
        if (kind != 1) {
            throw new IllegalStateException("Unknown TrashReconcileResultsFunction kind " + kind);
        }
        return results;
    }
}
