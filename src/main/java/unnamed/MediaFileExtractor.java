package unnamed;

// SKELETON
public class MediaFileExtractor {
}
