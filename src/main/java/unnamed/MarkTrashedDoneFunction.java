package unnamed;

import java.util.function.Function;

// Ends the trash's "mark as trashed" step (kind 12): the rows are written, and the step's future
// completes with no value, like the media table's other writes.
public final class MarkTrashedDoneFunction implements Function<Object, Object> {
    private final MediaStoreTrashRepository repository;
    private final int kind;

    public MarkTrashedDoneFunction(MediaStoreTrashRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Object apply(Object written) {
        if (kind != 12) {
            throw new IllegalStateException("Unknown MarkTrashedDoneFunction kind " + kind);
        }
        return null;
    }
}
