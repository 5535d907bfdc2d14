package unnamed;

// SKELETON
public class ValueGuard {
}
