package unnamed;

// Entry point of the activity or application component (Hilt style) for sync scheduler.
public interface SyncSchedulerEntryPoint {
}
