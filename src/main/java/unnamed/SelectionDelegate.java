package unnamed;

// SKELETON
public class SelectionDelegate {
}
