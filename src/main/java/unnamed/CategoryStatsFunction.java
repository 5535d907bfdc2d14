package unnamed;

// SKELETON
public class CategoryStatsFunction {
}
