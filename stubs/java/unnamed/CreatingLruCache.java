// Stand-in for androidx's LruCache (obfuscated pb): a size-bounded cache whose misses are made by a(key).
package unnamed;

public abstract class CreatingLruCache extends android.util.LruCache<Object, Object> {

    public CreatingLruCache(int maxSize) {
        super(maxSize);
    }

    // Makes the value of a key that is not cached.
    protected abstract Object a(Object key);

    @Override
    protected final Object create(Object key) {
        return a(key);
    }
}
