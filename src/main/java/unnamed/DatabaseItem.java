package unnamed;

// SKELETON
public class DatabaseItem {
}
