package unnamed;

// SKELETON
public class PackageTask {
}
