package unnamed;

// SKELETON
public class CachedReader {
}
