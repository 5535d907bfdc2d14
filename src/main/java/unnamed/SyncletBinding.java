package unnamed;

// SKELETON
public class SyncletBinding {
}
