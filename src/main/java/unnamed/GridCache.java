package unnamed;

import java.util.HashMap;
import java.util.Map;

// The grid's loaded item data by position; cleared when the grid's data changes.
public final class GridCache {
    private final Map<Integer, Object> items = new HashMap<>();

    public synchronized Object get(int position) {
        return items.get(position);
    }

    public synchronized void put(int position, Object item) {
        items.put(position, item);
    }

    public synchronized void clear() {
        items.clear();
    }
}
