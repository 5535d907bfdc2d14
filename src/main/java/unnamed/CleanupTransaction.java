package unnamed;

// SKELETON
public class CleanupTransaction {
}
