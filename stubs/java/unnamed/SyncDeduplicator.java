// Stand-in for the sync library's deduplicator: one running sync per key; a second request joins the running one.
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public final class SyncDeduplicator {
    private final Map<Object, ListenableFuture> running = new HashMap<>();

    public synchronized ListenableFuture run(Object key, Supplier<ListenableFuture> sync) {
        ListenableFuture current = running.get(key);
        if (current != null && !current.isDone()) {
            return current;
        }
        ListenableFuture started = sync.get();
        running.put(key, started);
        return started;
    }
}
