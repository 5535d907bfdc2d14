package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The photo grid peer's pending work: entries waiting for the grid's next load, and that load;
 * leaving the screen drops the entries and cancels the load.
 */
public final class PeerHelper {
    public final Set pendingItems = new LinkedHashSet();
    public ListenableFuture pendingLoad = Futures.immediateVoidFuture();

    // A new load replaces (and cancels) the one still running.
    public void track(ListenableFuture load) {
        pendingLoad.cancel(true);
        pendingLoad = load;
    }
}
