/*
 * Extends LinkedHashMap, so iteration follows insertion order, and adds a mutable flag that clear,
 * put, putAll and remove check first, throwing UnsupportedOperationException once makeImmutable
 * has run. put and putAll reject null keys and values with NullPointerException. equals and
 * hashCode treat byte-array values by content rather than identity, so two maps holding arrays
 * with the same contents are equal. EMPTY is a shared map frozen during class initialization, and
 * mutableCopy gives a fresh mutable map from any instance.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A linked map that rejects null keys and values and can be made immutable.
 */
public final class ImmutableLinkedMap extends LinkedHashMap {

    public static final ImmutableLinkedMap EMPTY = new ImmutableLinkedMap();

    static {
        // Freezing EMPTY here means any put, putAll, remove or clear on the shared instance
        // throws.
        EMPTY.makeImmutable();
    }

    public boolean mutable;

    /** Constructs a mutable map. */
    private ImmutableLinkedMap() {
        this.mutable = true;
    }

    private ImmutableLinkedMap(Map map) {
        super(map);
        this.mutable = true;
    }

    /** Returns a mutable map copying the contents of this map. */
    public final ImmutableLinkedMap mutableCopy() {
        // The copy is mutable even when this map is frozen, and an empty source skips copying.
        return isEmpty() ? new ImmutableLinkedMap() : new ImmutableLinkedMap(this);
    }

    public final void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    /** Makes the map immutable. */
    public final void makeImmutable() {
        mutable = false;
    }

    @Override
    public final void clear() {
        ensureMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        // An empty map returns the shared empty set instead of a view.
        return isEmpty() ? Collections.EMPTY_SET : super.entrySet();
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Map)) {
            return false;
        }
        Map map = (Map) o;
        if (this == map) {
            return true;
        }

        if (size() != map.size()) {
            return false;
        }

        for (Map.Entry entry : (Iterable<Map.Entry>) entrySet()) {
            if (!map.containsKey(entry.getKey())) {
                return false;
            }
            Object value = entry.getValue();
            Object valueFromMap = map.get(entry.getKey());
            // Example: two maps holding separate byte arrays with the same contents under one key
            // compare equal, where Object.equals on the arrays would not.
            boolean equal = (value instanceof byte[] && valueFromMap instanceof byte[])
                    ? Arrays.equals((byte[]) value, (byte[]) valueFromMap)
                    : value.equals(valueFromMap);
            if (!equal) {
                return false;
            }
        }
        return true;
    }

    private static int hashObject(Object o) {
        int i;
        if (o instanceof byte[]) {
            byte[] bytes = (byte[]) o;
            byte[] data = ByteHashing.EMPTY_BYTES;
            i = ByteHashing.partialHash(bytes.length, bytes, 0, bytes.length);
            // A content hash of zero is replaced by 1.
            return i == 0 ? 1 : i;
        }
        if (o instanceof EnumNumber) {
            throw new UnsupportedOperationException();
        }
        return o.hashCode();
    }

    @Override
    public final int hashCode() {
        int total = 0;
        for (Iterator iterator = entrySet().iterator(); iterator.hasNext();) {
            Map.Entry entry = (Map.Entry) iterator.next();
            int keyHash = hashObject(entry.getKey());
            // Summing key-hash XOR value-hash over the entries makes the result independent of
            // iteration order.
            total += hashObject(entry.getValue()) ^ keyHash;
        }
        return total;
    }

    @Override
    public final Object put(Object key, Object value) {
        ensureMutable();
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map map) {
        ensureMutable();
        // Every entry is checked before super.putAll, so a null key or value throws before
        // anything is inserted.
        for (Object k : map.keySet()) {
            k.getClass();
            map.get(k).getClass();
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(Object key) {
        ensureMutable();
        return super.remove(key);
    }
}
