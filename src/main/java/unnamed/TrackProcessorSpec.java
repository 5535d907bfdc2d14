package unnamed;

// Assigns a processor to the tracks of one type in an export.
public final class TrackProcessorSpec {
    public final int priority;
    public final TrackType trackType;
    public final DefaultTrackProcessor processor;

    public TrackProcessorSpec(int priority, TrackType trackType, DefaultTrackProcessor processor) {
        this.priority = priority;
        this.trackType = trackType;
        this.processor = processor;
    }
}
