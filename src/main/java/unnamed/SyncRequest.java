package unnamed;

// SyncRequest.
public final class SyncRequest {
}
