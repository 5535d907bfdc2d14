package unnamed;

// SyncMetadata.
public final class SyncMetadata {
}
