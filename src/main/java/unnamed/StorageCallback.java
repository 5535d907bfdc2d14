package unnamed;

// The storage step of one kind that the sync coordinator defers to: the media database it works
// on and the lifecycle host it works for.
public final class StorageCallback {
    public final RegionDecoderPool database;
    public final LifecycleOwner host;
    public final int kind;

    public StorageCallback(RegionDecoderPool database, LifecycleOwner host, int kind) {
        this.database = database;
        this.host = host;
        this.kind = kind;
    }

    // The host is gone once its lifecycle is destroyed; the step is then skipped.
    public boolean isHostActive() {
        return host == null || host.getLifecycle().getCurrentState() != LifecycleStage.DESTROYED;
    }
}
