package unnamed;

// SKELETON
public class FilterInfo {
}
