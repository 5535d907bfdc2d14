// Stand-in for Guava's ImmutableMap: an insertion-ordered map without nulls that refuses changes.
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class FlagMap<K, V> extends AbstractMap<K, V> {
    private final Map<K, V> entries;

    FlagMap(Map<K, V> entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }

    public static <K, V> FlagMap<K, V> copyOf(Map<? extends K, ? extends V> map) {
        if (map instanceof FlagMap) {
            @SuppressWarnings("unchecked")
            FlagMap<K, V> same = (FlagMap<K, V>) map;
            return same;
        }
        Map<K, V> copy = new LinkedHashMap<>();
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            copy.put(check(entry.getKey()), check(entry.getValue()));
        }
        return new FlagMap<>(copy);
    }

    public static <K, V> FlagMapBuilder<K, V> builderWithExpectedSize(int size) {
        return new FlagMapBuilder<>();
    }

    public static <K, V> FlagMapBuilder<K, V> copyOf(int expectedSize) {
        return builderWithExpectedSize(expectedSize);
    }

    public static <K, V> FlagMap<K, V> of(K k1, V v1, K k2, V v2, K k3, V v3) {
        // Repeated keys keep the later value here, unlike Guava's ImmutableMap.of, which throws
        // IllegalArgumentException on a duplicate key.
        return new FlagMapBuilder<K, V>().put(k1, v1).put(k2, v2).put(k3, v3).build();
    }

    static <T> T check(T value) {
        if (value == null) {
            throw new NullPointerException("null key or value in an immutable map");
        }
        return value;
    }

    public Set<K> keys() {
        return keySet();
    }

    @Override
    public V get(Object key) {
        return entries.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return entries.containsKey(key);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return entries.entrySet();
    }
}
