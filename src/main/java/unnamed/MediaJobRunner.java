package unnamed;

// SKELETON
public class MediaJobRunner {
}
