package unnamed;

// SKELETON
public class BatchSizeProvider {
}
