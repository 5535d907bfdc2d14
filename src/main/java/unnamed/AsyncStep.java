package unnamed;

import java.util.Set;

// The follow-up steps of the database jobs: kind 9 hands the distinct values a QueryRunner read to
// its consumer; kind 14 passes the media stats read from their store on; kind 16 runs the
// reconciliation cleanup once the stale rows have been found.
public final class AsyncStep implements AsyncFunction<Object, Object> {
    private final Object target;
    private final int kind;

    public AsyncStep(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public ListenableFuture<Object> apply(Object input) {
        switch (kind) {
            case 9:
                return ((QueryRunner) target).onValues((Set) input);
            case 14:
                return Futures.G(input);
            case 16: {
                ReconciliationCleaner cleaner = (ReconciliationCleaner) target;
                // Nothing stale: nothing to delete.
                if (input instanceof java.util.Collection && ((java.util.Collection) input).isEmpty()) {
                    return Futures.G(0);
                }
                return ((CursorDb) cleaner.sqlDatabase).transact(new CleanupTransaction(cleaner, 2));
            }
            default:
                throw new IllegalArgumentException("AsyncStep kind " + kind);
        }
    }
}
