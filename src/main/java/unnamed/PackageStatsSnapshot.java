package unnamed;

// SKELETON
public class PackageStatsSnapshot {
}
