package unnamed;

// One slot of a pool's table (ViewHelper's pool form keeps 32): a key and the value pooled under it.
public final class PoolEntry {
    public final Object key;
    public Object value;

    public PoolEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
