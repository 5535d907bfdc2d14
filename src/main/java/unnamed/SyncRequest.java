package unnamed;

// A request to sync, as work specs carry it.
public final class SyncRequest {
}
