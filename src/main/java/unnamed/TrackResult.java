package unnamed;

// What an extraction reports back for one track: the format written and the measured value
// (the track's duration in seconds).
public final class TrackResult {
    public Object format;
    public Object value;
}
