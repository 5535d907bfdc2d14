// Stand-in for androidx ArrayMap: a SimpleArrayMap that callers also use as a Map; count is its size.
package unnamed;

public class ArrayMap<K, V> extends SimpleArrayMap<K, V> {
    public int count;

    public ArrayMap(int capacity, int unused) {
        super(Math.max(capacity, 4));
    }

    @Override
    public V put(K key, V value) {
        V old = super.put(key, value);
        count = size();
        return old;
    }

    @SuppressWarnings("unchecked")
    public V put(String key, int value) {
        return put((K) key, (V) Integer.valueOf(value));
    }

    @Override
    public V remove(Object key) {
        V old = super.remove(key);
        count = size();
        return old;
    }

    @Override
    public void clear() {
        super.clear();
        count = 0;
    }
}
