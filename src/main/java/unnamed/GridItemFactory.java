package unnamed;

// SKELETON
public class GridItemFactory {
}
