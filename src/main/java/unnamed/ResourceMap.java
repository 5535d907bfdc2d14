package unnamed;

import java.util.HashMap;
import java.util.Map;

// Resources by key (downloaders, cached files), filled as they are made.
public final class ResourceMap {
    private final Map<Object, Object> resources = new HashMap<>();

    public synchronized Object get(Object key) {
        return resources.get(key);
    }

    public synchronized void put(Object key, Object resource) {
        resources.put(key, resource);
    }
}
