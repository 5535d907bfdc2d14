package unnamed;

// SKELETON
public class SyncEntry {
}
