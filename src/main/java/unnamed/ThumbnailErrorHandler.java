package unnamed;

// SKELETON
public class ThumbnailErrorHandler {
}
