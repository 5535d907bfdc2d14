package unnamed;

// The component of one sync type, under its parent component.
public final class SyncComponent {
    public final Object parent;
    public final SyncType syncType;

    public SyncComponent(Object parent, SyncType syncType) {
        this.parent = parent;
        this.syncType = syncType;
    }
}
