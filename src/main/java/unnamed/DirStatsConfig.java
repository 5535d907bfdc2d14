package unnamed;

// Which directory sizes a package storage metric reports: whether it captures them at all, how
// deep it walks, and the directories it keeps.
public final class DirStatsConfig {
    private final boolean capturing;
    public final int maxDepth;
    public final BlobSet dirFilters;

    public DirStatsConfig(boolean capturing, int maxDepth, BlobSet dirFilters) {
        this.capturing = capturing;
        this.maxDepth = maxDepth;
        this.dirFilters = dirFilters;
    }

    public boolean isCapturing() {
        return capturing;
    }
}
