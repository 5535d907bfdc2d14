package unnamed;

// SKELETON
public class SmartSelectionHandler {
}
