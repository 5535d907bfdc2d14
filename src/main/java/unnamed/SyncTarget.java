package unnamed;

// SKELETON
public class SyncTarget {
}
