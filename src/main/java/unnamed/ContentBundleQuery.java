package unnamed;

// SKELETON
public class ContentBundleQuery {
}
