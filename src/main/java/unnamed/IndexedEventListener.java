package unnamed;

// SKELETON
public class IndexedEventListener {
}
