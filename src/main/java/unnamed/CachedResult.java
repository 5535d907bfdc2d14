package unnamed;

// SKELETON
public class CachedResult {
}
