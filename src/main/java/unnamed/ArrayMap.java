package unnamed;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

// A small map that keeps insertion order; count is its size.
public final class ArrayMap extends AbstractMap<Object, Object> {
    private final LinkedHashMap<Object, Object> entries;
    public int count;

    public ArrayMap(int capacity, int unused) {
        this.entries = new LinkedHashMap<>(Math.max(capacity, 4));
    }

    @Override
    public Object put(Object key, Object value) {
        Object old = entries.put(key, value);
        count = entries.size();
        return old;
    }

    public Object put(String key, int value) {
        return put((Object) key, Integer.valueOf(value));
    }

    @Override
    public Object remove(Object key) {
        Object old = entries.remove(key);
        count = entries.size();
        return old;
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return entries.entrySet();
    }
}
