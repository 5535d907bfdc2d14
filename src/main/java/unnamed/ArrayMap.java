package unnamed;

// SKELETON
public class ArrayMap {
}
