package unnamed;

// SKELETON
public class TrackSourceException {
}
