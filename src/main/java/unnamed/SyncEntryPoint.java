package unnamed;

// Entry point SyncEntryPoint.
public interface SyncEntryPoint {
}
