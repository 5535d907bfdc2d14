package unnamed;

// SKELETON
public class PhotoItem {
}
