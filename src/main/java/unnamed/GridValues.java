package unnamed;

// Decoding of packed grid cell values.
public final class GridValues {
    private GridValues() {
    }

    // The stored cells hold their values as they are.
    public static int decode(int cell) {
        return cell;
    }
}
