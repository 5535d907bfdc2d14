package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// Resolves selections against the keyed entries under the current policy, and commits them.
public final class SelectionResolver {
    // The keyed entries and the last committed selection.
    public static final class Lookup {
        private final Map<String, Entry> entries = new ConcurrentHashMap<>();
        private volatile Object committed;

        public Entry find(String key) {
            Entry entry = entries.get(key);
            return entry != null ? entry : new Entry(key, null, true);
        }

        public void put(Entry entry) {
            entries.put(entry.key, entry);
        }

        public ListenableFuture commit(Object selection) {
            committed = selection;
            return ImmediateVoid.VOID;
        }
    }

    public final Provider policyHolder;
    public final Lookup lookup;

    public SelectionResolver(Provider policyHolder, Lookup lookup) {
        this.policyHolder = policyHolder;
        this.lookup = lookup;
    }
}
