package unnamed;

// GridValues.
public final class GridValues {
}
