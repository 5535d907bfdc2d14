package unnamed;

// Entry point of the activity or application component (Hilt style) for sync manager (the account graph gives it).
public interface SyncManagerEntryPoint {
    Object syncManager();
}
