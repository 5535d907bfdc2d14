package unnamed;

// SKELETON
public class ThumbnailParams {
}
