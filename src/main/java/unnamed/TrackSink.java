package unnamed;

// SKELETON
public class TrackSink {
}
