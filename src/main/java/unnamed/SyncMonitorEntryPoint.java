package unnamed;

// Entry point of the activity or application component (Hilt style) for sync monitor.
public interface SyncMonitorEntryPoint {
    Object syncSystemMonitor();
}
