package unnamed;

// SKELETON
public class PackageQuery {
}
