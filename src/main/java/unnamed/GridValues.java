package unnamed;

// Decoding of packed grid cell values.
public final class GridValues {
}
