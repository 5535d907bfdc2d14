package unnamed;

// SKELETON
public class CategoryRefresher {
}
