// Stand-in for the media extractor's chunk index: sizes, offsets, durations and times of the chunks.
package unnamed;

public final class IndexTable {
    public final int[] sizes;
    public final long[] offsets;
    public final long[] durations;
    public final long[] times;

    public IndexTable(int[] sizes, long[] offsets, long[] durations, long[] times) {
        this.sizes = sizes;
        this.offsets = offsets;
        this.durations = durations;
        this.times = times;
    }

    public int chunkCount() {
        return sizes.length;
    }

    // The last chunk that starts at or before the given time.
    public int chunkIndexForTime(long timeUs) {
        int index = java.util.Arrays.binarySearch(times, timeUs);
        return index >= 0 ? index : Math.max(0, -index - 2);
    }
}
