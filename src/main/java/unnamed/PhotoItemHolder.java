package unnamed;

// SKELETON
public class PhotoItemHolder {
}
