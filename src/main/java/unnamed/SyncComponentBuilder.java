package unnamed;

// Collects what a sync component is built from: its parent component and the sync type.
public final class SyncComponentBuilder {
    public Object parent;
    public Object syncType;

    public SyncComponentBuilder(Object parent) {
        this.parent = parent;
    }
}
