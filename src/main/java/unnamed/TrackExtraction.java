package unnamed;

// SKELETON
public class TrackExtraction {
}
