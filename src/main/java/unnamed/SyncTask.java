package unnamed;

// SKELETON
public class SyncTask {
}
