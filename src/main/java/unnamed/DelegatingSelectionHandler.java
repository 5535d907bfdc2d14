package unnamed;

// SKELETON
public class DelegatingSelectionHandler {
}
