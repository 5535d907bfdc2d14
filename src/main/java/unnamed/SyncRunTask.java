package unnamed;

// One run of a registered sync (kind 10): key and entry of the sync; the run is recorded as the
// key's last sync time once it succeeds.
public final class SyncRunTask implements AsyncCallable<Object> {
    private final SyncKey key;
    private final SyncEntry entry;
    private final int kind;

    public SyncRunTask(Object key, Object entry, int kind, Object marker) {
        this.key = (SyncKey) key;
        this.entry = (SyncEntry) entry;
        this.kind = kind;
    }

    @Override
    public ListenableFuture<Object> call() {
        return entry.run();
    }
}
