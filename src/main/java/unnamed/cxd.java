package unnamed;

// The app's trash repository on the media-store side: moves to the trash run one at a time through
// its operation queue, and trashed rows are reconciled against the media store.
public final class cxd {
    // runs the follow-up steps
    public final Executor2 h;
    // one pending operation per WorkerName
    public final cxw i;
    // deletes media-store rows
    public final epo j;
    // queries the media store
    public final AsyncContentResolver l;

    public cxd(Executor2 executor, RegionDecoderPool locks, epo mediaStore, AsyncContentResolver resolver) {
        this.h = executor;
        this.i = new cxw(locks);
        this.j = mediaStore;
        this.l = resolver;
    }
}
