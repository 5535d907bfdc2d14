package unnamed;

// SKELETON
public class ListItemFactory {
}
