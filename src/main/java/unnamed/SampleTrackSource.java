package unnamed;

// SKELETON
public class SampleTrackSource {
}
