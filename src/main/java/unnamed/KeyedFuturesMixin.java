package unnamed;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

// A fragment's futures mixin in its keyed form: the callbacks by key (b), the requests whose
// futures have not been delivered yet (c), and whether results may be delivered now (e, set while
// the fragment is started).
public final class KeyedFuturesMixin {
    public boolean e;
    public final Set<FuturesMixinRequest> c = new LinkedHashSet<>();
    public final Callbacks b = new Callbacks();

    public static final class Callbacks {
        private final Map<Object, ResultCallback2> byKey = new HashMap<>();

        // A key takes one callback, registered once.
        public synchronized void register(Object key, ResultCallback2 callback) {
            if (byKey.putIfAbsent(key, callback) != null) {
                throw new IllegalStateException("Callback already registered for " + key);
            }
        }

        public synchronized ResultCallback2 a(Object key) {
            ResultCallback2 callback = byKey.get(key);
            if (callback == null) {
                throw new IllegalStateException("No callback registered for " + key);
            }
            return callback;
        }
    }
}
