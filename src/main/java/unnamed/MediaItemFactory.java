package unnamed;

// SKELETON
public class MediaItemFactory {
}
