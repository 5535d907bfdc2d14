package unnamed;

// SKELETON
public class IterableWrapper {
}
