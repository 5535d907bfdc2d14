package unnamed;

// SKELETON
public class ResourceReleaser {
}
