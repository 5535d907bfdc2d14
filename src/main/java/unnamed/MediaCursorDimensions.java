package unnamed;

// A thumbnail kept in memory for an item: its bytes and when it was made.
public final class MediaCursorDimensions {
    public final Long timestamp;
    public final byte[] thumbnailBytes;

    public MediaCursorDimensions(long timestamp, byte[] thumbnailBytes) {
        this.timestamp = timestamp;
        this.thumbnailBytes = thumbnailBytes;
    }
}
