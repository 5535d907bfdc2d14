package unnamed;

// SKELETON
public class ThumbnailCallback {
}
