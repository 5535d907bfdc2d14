package unnamed;

// Entry point SyncManagerEntryPoint.
public interface SyncManagerEntryPoint {
}
