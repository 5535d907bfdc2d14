// Stand-in for Guava's ImmutableMap.Builder: collects entries in order, then builds a FlagMap.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class FlagMapBuilder<K, V> {
    private final Map<K, V> entries = new LinkedHashMap<>();

    public FlagMapBuilder<K, V> put(K key, V value) {
        entries.put(FlagMap.check(key), FlagMap.check(value));
        return this;
    }

    public FlagMap<K, V> build() {
        return new FlagMap<>(new LinkedHashMap<>(entries));
    }
}
