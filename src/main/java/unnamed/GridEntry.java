package unnamed;

// GridEntry.
public final class GridEntry {
}
