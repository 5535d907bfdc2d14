package unnamed;

// SyncRecord.
public final class SyncRecord {
}
