package unnamed;

// SKELETON
public class TrashCleanupFunction {
}
