// Stand-in for the flag store's per-key entry: one inner key and the values written under it.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class NestedEntry implements Comparable<Object> {
    public final String key;
    private final List<byte[]> values = new ArrayList<>();

    public NestedEntry(String key, byte[] value) {
        this.key = key;
        values.add(value);
    }

    // A persistent write replaces what was there; otherwise a new distinct value is kept beside the old.
    public synchronized void update(byte[] value, boolean persistent) {
        if (persistent) {
            values.clear();
            values.add(value);
            return;
        }
        for (byte[] old : values) {
            if (Arrays.equals(old, value)) {
                return;
            }
        }
        values.add(value);
    }

    public synchronized void collectInto(String subKey, MediaSetBuilder items) {
        if (key.equals(subKey)) {
            for (byte[] value : values) {
                items.add(value);
            }
        }
    }

    // Arrays of entries are binary searched by inner key string.
    @Override
    public int compareTo(Object other) {
        String otherKey = other instanceof NestedEntry ? ((NestedEntry) other).key : (String) other;
        return key.compareTo(otherKey);
    }
}
