package unnamed;

// SKELETON
public class PackageCategory {
}
