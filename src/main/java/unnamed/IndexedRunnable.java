package unnamed;

// SKELETON
public class IndexedRunnable {
}
