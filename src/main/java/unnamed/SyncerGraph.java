package unnamed;

import java.util.List;

// One MediaStore sync run: the changed items it was started for, its data holder, and the sync
// engine of the app component that does the work.
public final class SyncerGraph {
    public final List items;
    public final DataHolder scope;
    public final SyncEngine syncer;

    public SyncerGraph(AppComponent component, List items, DataHolder scope) {
        this.items = items;
        this.scope = scope;
        this.syncer = (SyncEngine) component.syncProvider.get();
    }
}
