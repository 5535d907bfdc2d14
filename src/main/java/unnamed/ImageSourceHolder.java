package unnamed;

// SKELETON
public class ImageSourceHolder {
}
