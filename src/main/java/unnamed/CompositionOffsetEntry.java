package unnamed;

// One ctts run: count samples shown offset ticks after their decode time.
public final class CompositionOffsetEntry {
    public final int count;
    public final int offset;

    public CompositionOffsetEntry(int count, int offset) {
        this.count = count;
        this.offset = offset;
    }
}
