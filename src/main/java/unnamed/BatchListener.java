package unnamed;

// SKELETON
public class BatchListener {
}
