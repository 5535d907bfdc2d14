package unnamed;

// When the last sync finished (0: never).
public final class SyncRecord {
    public final long lastSyncMillis;

    public SyncRecord(long lastSyncMillis) {
        this.lastSyncMillis = lastSyncMillis;
    }
}
