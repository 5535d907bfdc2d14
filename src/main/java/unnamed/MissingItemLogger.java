package unnamed;

import java.util.HashSet;
import java.util.Set;

public class MissingItemLogger {
    private final Set<Object> reported = new HashSet<>();

    // True the first time an item is reported.
    public final synchronized boolean report(Object item) {
        return reported.add(item);
    }

    public final synchronized void evict() {
        reported.clear();
    }
}
