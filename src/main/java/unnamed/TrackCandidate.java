package unnamed;

// SKELETON
public class TrackCandidate {
}
