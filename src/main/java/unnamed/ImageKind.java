package unnamed;

// SKELETON
public class ImageKind {
}
