package unnamed;

// Two values kept together; a video's metadata makes a (trim range, metadata) pair.
public final class ValuePair {
    public final Object first;
    public final Object second;
    // The same value as second, under the name some callers use.
    public final Object secondary;

    public ValuePair(VideoMetadata metadata) {
        this(new TrimRange(metadata), metadata, (byte[]) null);
    }

    public ValuePair(Object first, Object second, byte[] unused) {
        this.first = first;
        this.second = second;
        this.secondary = second;
    }

    public ValuePair(Object first, Object second) {
        this(first, second, (byte[]) null);
    }
}
