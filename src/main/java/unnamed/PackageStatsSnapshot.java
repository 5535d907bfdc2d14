package unnamed;

// The package storage metric's current settings: the latest directory-stats config, if any.
public final class PackageStatsSnapshot {
    public final OptionalValue latest;

    public PackageStatsSnapshot(OptionalValue latest) {
        this.latest = latest;
    }
}
