package unnamed;

// Entry point SyncMonitorEntryPoint.
public interface SyncMonitorEntryPoint {
}
