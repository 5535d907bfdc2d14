package unnamed;

// SKELETON
public class MediaError {
}
