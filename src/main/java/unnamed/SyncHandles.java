package unnamed;

// SKELETON
public class SyncHandles {
}
