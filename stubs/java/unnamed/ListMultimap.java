// Stand-in for Guava's ArrayListMultimap: keys in insertion order, each with the list of its values.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ListMultimap {
    private final Map<Object, List<Object>> map;
    private final int expectedValuesPerKey;
    // The number of key-value pairs and the number of keys, read directly by callers.
    public int size;
    public int capacity;

    public ListMultimap(int expectedKeys, int expectedValuesPerKey) {
        this.map = new LinkedHashMap<>(Math.max(16, expectedKeys * 2));
        this.expectedValuesPerKey = expectedValuesPerKey;
    }

    public boolean put(Object key, Object value) {
        List<Object> values = map.get(key);
        if (values == null) {
            values = new ArrayList<>(expectedValuesPerKey);
            map.put(key, values);
            capacity = map.size();
        }
        values.add(value);
        size++;
        return true;
    }

    // The values of the key (empty when it has none).
    public List get(Object key) {
        List<Object> values = map.get(key);
        return values == null ? Collections.emptyList() : Collections.unmodifiableList(values);
    }

    public Set keySet() {
        return Collections.unmodifiableSet(map.keySet());
    }

    // Other names callers use for put, keySet and get.
    public boolean putValue(Object key, Object value) {
        return put(key, value);
    }

    public Set keys() {
        return keySet();
    }

    public List valuesFor(Object key) {
        return get(key);
    }
}
