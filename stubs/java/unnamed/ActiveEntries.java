// Stand-in for the image loader's ActiveResources: resources in use, held weakly by their cache key.
package unnamed;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class ActiveEntries {
    private final Map<Object, WeakReference<CachedValue>> entries = new HashMap<>();

    public synchronized void put(Object key, CachedValue value) {
        entries.put(key, new WeakReference<>(value));
    }

    // The live resource of key, or null once it was removed or collected.
    public synchronized CachedValue get(Object key) {
        WeakReference<CachedValue> ref = entries.get(key);
        CachedValue value = ref != null ? ref.get() : null;
        if (ref != null && value == null) {
            entries.remove(key);
        }
        return value;
    }

    public synchronized void remove(Object key) {
        entries.remove(key);
    }
}
