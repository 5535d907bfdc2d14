package unnamed;

// SKELETON
public class TrackException1 {
}
