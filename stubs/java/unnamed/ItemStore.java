// Stand-in for a small keyed store of items in insertion order.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ItemStore {
    private final Map<Object, Object> items = new LinkedHashMap<>();

    public synchronized Object get(Object key) {
        return items.get(key);
    }

    public synchronized Object put(Object key, Object item) {
        return items.put(key, item);
    }

    public synchronized Object remove(Object key) {
        return items.remove(key);
    }

    public synchronized List<Object> all() {
        return new ArrayList<>(items.values());
    }

    public synchronized int size() {
        return items.size();
    }
}
