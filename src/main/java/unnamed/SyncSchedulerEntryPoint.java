package unnamed;

// Entry point SyncSchedulerEntryPoint.
public interface SyncSchedulerEntryPoint {
}
