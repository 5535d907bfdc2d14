package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Where the photo grid's loaded entries arrive: they go to the grid view, and to the selection
 * as the entries that "select all" picks from.
 */
public final class ResultListener implements ComponentHolder3 {
    private final PhotoGridFragmentPeer peer;

    public ResultListener(PhotoGridFragmentPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onStarted() {
        if (peer.gridPeer != null) {
            peer.gridPeer.loading = true;
        }
    }

    @Override
    public void onSuccess(Object result) {
        show((GridData) result);
    }

    @Override
    public void onFailure(Throwable t) {
        Logger.logError(t, "PhotoGridFragmentPeer: Failed to load the photo grid.");
        show(GridData.empty());
    }

    private void show(GridData data) {
        SortMethod sort = peer.sortMethod != null ? peer.sortMethod : MediaQueryTask.sortOf(peer.args);
        if (peer.gridPeer != null) {
            peer.gridPeer.updateData(data, EmptyFlagMap.EMPTY, sort);
        }
        List entries = new ArrayList();
        for (Object item : data.items) {
            if (item instanceof ListItem && ((ListItem) item).isMedia()) {
                entries.add(item);
            }
        }
        peer.selection.setEntries(entries);
        // After a new sort order the grid starts again from the top.
        if (peer.sortChanged && peer.gridPeer != null) {
            peer.sortChanged = false;
            peer.resetScroll();
        }
        // Tells the screens above that the grid has its data (home then shows its toolbar), as the
        // folders list does.
        Checks.logEvent(new EmptyKey(0), peer.fragment);
    }
}
