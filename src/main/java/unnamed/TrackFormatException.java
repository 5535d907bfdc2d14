package unnamed;

// SKELETON
public class TrackFormatException {
}
