package unnamed;

// SKELETON
public class SyncHolder {
}
