package unnamed;

// The result step of restoring items from the trash: passes the outcomes on (the restore's
// caller logs their counts: UriResolveTask 2).
public final class RestoreResult implements AsyncFunction {
    // The int is the decompiled constructor tag.
    public RestoreResult(Object restorer, Object ids, int tag) {
    }

    @Override
    public ListenableFuture apply(Object outcomes) {
        return Futures.immediateFuture(outcomes);
    }
}
