package unnamed;

// How often an account's sync runs and the items it syncs.
public final class SyncMetadata {
    public final long periodMillis;
    public final Object items;
    // How long one run may take before it is cut off: one period.
    public final long timeoutMillis;

    public SyncMetadata(long periodMillis, Object items) {
        this.periodMillis = periodMillis;
        this.items = items;
        this.timeoutMillis = periodMillis;
    }
}
