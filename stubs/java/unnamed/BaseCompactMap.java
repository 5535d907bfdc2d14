// Stand-in for Guava's compact hash map base: an insertion-ordered hash map.
package unnamed;

import java.util.LinkedHashMap;

public class BaseCompactMap<K, V> extends LinkedHashMap<K, V> {
    public BaseCompactMap(int expectedSize) {
        super(Math.max(16, (int) (expectedSize / 0.75f) + 1));
    }
}
