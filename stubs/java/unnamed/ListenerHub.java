// Stand-in for the framework's tracked-future hub: keeps each registered future under its tag until it finishes.
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class ListenerHub {
    private final Map<Object, Set<ListenableFuture>> pending = new HashMap<>();

    public void register(Object tag, ListenableFuture future) {
        synchronized (pending) {
            pending.computeIfAbsent(tag, k -> new LinkedHashSet<>()).add(future);
        }
        future.addListener(() -> {
            synchronized (pending) {
                Set<ListenableFuture> set = pending.get(tag);
                if (set != null) {
                    set.remove(future);
                    if (set.isEmpty()) {
                        pending.remove(tag);
                    }
                }
            }
        }, DirectExecutor.INSTANCE);
    }

}
