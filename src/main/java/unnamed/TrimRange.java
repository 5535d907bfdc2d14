package unnamed;

// The part of a video to keep, in microseconds; the whole video until set.
public final class TrimRange {
    public final VideoMetadata metadata;
    public long startUs;
    public long endUs;

    public TrimRange(VideoMetadata metadata) {
        this.metadata = metadata;
        this.startUs = 0L;
        this.endUs = metadata.durationUs;
    }
}
