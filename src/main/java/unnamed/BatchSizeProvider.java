package unnamed;

// How many items a partial load of the viewer's pages reads first; the rest come in the full load.
public final class BatchSizeProvider {
    private final int batchSize;

    public BatchSizeProvider(int batchSize) {
        if (batchSize <= 0) {
            throw new IllegalArgumentException("batch size must be positive: " + batchSize);
        }
        this.batchSize = batchSize;
    }

    public int getBatchSize() {
        return batchSize;
    }
}
