package unnamed;

// SKELETON
public class PackageSource {
}
