package unnamed;

// The app's trash repository on the media-store side: moves to the trash run one at a time through
// its operation queue, and trashed rows are reconciled against the media store.
public final class MediaStoreTrashRepository {
    // runs the follow-up steps
    public final Executor2 h;
    // one pending operation per WorkerName
    public final OperationQueue i;
    // deletes media-store rows
    public final TrashMediaStore j;
    // queries the media store
    public final AsyncContentResolver l;
    // the app's media table: trashed rows are marked, failed ones set back to active
    public final ResourceHub n;

    public MediaStoreTrashRepository(Executor2 executor, RegionDecoderPool locks, TrashMediaStore mediaStore, AsyncContentResolver resolver, ResourceHub mediaTable) {
        this.h = executor;
        this.i = new OperationQueue(locks);
        this.j = mediaStore;
        this.l = resolver;
        this.n = mediaTable;
    }
}
