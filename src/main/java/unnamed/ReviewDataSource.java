package unnamed;

// SKELETON
public class ReviewDataSource {
}
