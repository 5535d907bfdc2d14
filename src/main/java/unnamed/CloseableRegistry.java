package unnamed;

// SKELETON
public class CloseableRegistry {
}
