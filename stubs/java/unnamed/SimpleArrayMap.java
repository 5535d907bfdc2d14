// Stand-in for androidx SimpleArrayMap: a small key/value map.
package unnamed;

import java.util.HashMap;

public class SimpleArrayMap<K, V> extends HashMap<K, V> {
    public SimpleArrayMap() {
    }

    public SimpleArrayMap(int capacity) {
        super(capacity);
    }
}
