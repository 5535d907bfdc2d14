package unnamed;

// SKELETON
public class MediaResolver {
}
