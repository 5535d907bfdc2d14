// Stand-in for androidx SimpleArrayMap: a small map kept in two parallel lists, read by index.
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

public class SmallArrayMap {
    private final ArrayList<Object> keys = new ArrayList<>();
    private final ArrayList<Object> values = new ArrayList<>();
    public int count;

    public boolean isEmpty() {
        return count == 0;
    }

    public int size() {
        return count;
    }

    public Object keyAt(int index) {
        return keys.get(index);
    }

    public Object valueAt(int index) {
        return values.get(index);
    }

    /**
     * A linear scan, so indices follow insertion order; androidx SimpleArrayMap orders entries by
     * key hash code, so there keyAt and valueAt can give another order.
     */
    public int indexOfKey(Object key) {
        for (int i = 0; i < count; i++) {
            if (Objects.equals(keys.get(i), key)) {
                return i;
            }
        }
        return -1;
    }

    public Object get(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? values.get(index) : null;
    }

    public Object put(Object key, Object value) {
        int index = indexOfKey(key);
        if (index >= 0) {
            return values.set(index, value);
        }
        keys.add(key);
        values.add(value);
        count++;
        return null;
    }

    public Object remove(Object key) {
        int index = indexOfKey(key);
        if (index < 0) {
            return null;
        }
        keys.remove(index);
        count--;
        return values.remove(index);
    }

    public void clear() {
        keys.clear();
        values.clear();
        count = 0;
    }
}
