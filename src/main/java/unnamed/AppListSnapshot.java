package unnamed;

// The share-target activities found on the device: all resolved ones, the enabled ones and the
// visible ones, each keyed by component name.
public final class AppListSnapshot {
    public final FlagMap resolvedApps;
    public final FlagMap enabledApps;
    public final FlagMap visibleApps;

    public AppListSnapshot(FlagMap resolvedApps, FlagMap enabledApps, FlagMap visibleApps) {
        this.resolvedApps = resolvedApps;
        this.enabledApps = enabledApps;
        this.visibleApps = visibleApps;
    }
}
